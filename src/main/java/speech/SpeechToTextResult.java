/*
 * Represents one recognised word with a confidence, optional start and end times and optional
 * text, and converts it to and from kotlinx.serialization formats. Confidence is serialized under
 * the name "conf" and defaults to 1.0; the other three elements default to null. write$Self omits
 * any element equal to its default. deserialize records which of the four elements appeared in a
 * mask (bit 0 conf, 1 end, 2 start, 3 word), and the constructor fills the defaults for clear
 * bits. As a result, a word without conf counts as fully confident in SpeechToText.filterWords.
 */
package speech;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechToTextResult {
    public static final Companion Companion = new Companion(null);
    /**
     * A primitive double, so it is never null; it is 1.0 when absent from the input.
     */
    private final double confidence;
    private final Double end;
    private final Double start;
    private final String word;

    public static final void write$Self(SpeechToTextResult self, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(encoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // Confidence is compared against its 1.0 default, so a fully confident word normally has
        // no conf element in the output.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.confidence != 1.0d) {
            encoder.encodeDoubleElement(serialDescriptor, 0, self.confidence);
        }
        // Each timestamp and the word are written only when non-null, unless the format asks for
        // defaults.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || self.end != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, self.end);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || self.start != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, self.start);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 3) || self.word != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.word);
        }
    }

    /**
     * For example, seen1 6 (bits 1 and 2) keeps end and start, but sets confidence to 1.0 and word
     * to null, ignoring the confidence argument.
     */
    public SpeechToTextResult(int seen1, double confidence, Double end, Double start, String word, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, SpeechToTextResultSerializer.instance.getDescriptor());
        }
        if ((seen1 & 1) == 0) {
            this.confidence = 1.0d;
        } else {
            this.confidence = confidence;
        }
        if ((seen1 & 2) == 0) {
            this.end = null;
        } else {
            this.end = end;
        }
        if ((seen1 & 4) == 0) {
            this.start = null;
        } else {
            this.start = start;
        }
        if ((seen1 & 8) == 0) {
            this.word = null;
        } else {
            this.word = word;
        }
    }

    public final double getConfidence() {
        return this.confidence;
    }

    public final Double getEnd() {
        return this.end;
    }

    public final Double getStart() {
        return this.start;
    }

    public final String getWord() {
        return this.word;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Confidence is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with Double.hashCode.
        if (!(other instanceof SpeechToTextResult) || Double.compare(this.confidence, ((SpeechToTextResult) other).confidence) != 0 || !Intrinsics.areEqual(this.end, ((SpeechToTextResult) other).end) || !Intrinsics.areEqual(this.start, ((SpeechToTextResult) other).start) || !Intrinsics.areEqual(this.word, ((SpeechToTextResult) other).word)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the four field hashes in declaration order with multiplier 31, using 0 for null
        // values.
        int result = Double.hashCode(this.confidence) * 31;
        Double d = this.end;
        return ((((result + (d == null ? 0 : d.hashCode())) * 31) + (this.start == null ? 0 : this.start.hashCode())) * 31) + (this.word != null ? this.word.hashCode() : 0);
    }

    public String toString() {
        // Confidence is labelled conf, matching its serial name.
        return "SpeechToTextResult(conf=" + this.confidence + ", end=" + this.end + ", start=" + this.start + ", word=" + this.word + ")";
    }

    public static final class SpeechToTextResultSerializer implements GeneratedSerializer<SpeechToTextResult> {
        public static final SpeechToTextResultSerializer instance = new SpeechToTextResultSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private SpeechToTextResultSerializer() {
        }

        static {
            // Four optional elements. Their index order here (conf, end, start, word) is the order
            // write$Self writes and the index each decode branch expects.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("net.weltanex.belotescore.business.speechrecognition.SpeechToTextResult", instance, 4);
            pluginClassDesc.addElement("conf", true);
            pluginClassDesc.addElement("end", true);
            pluginClassDesc.addElement("start", true);
            pluginClassDesc.addElement("word", true);
            descriptor = pluginClassDesc;
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Confidence uses the non-null double serializer, while the other three are wrapped as
            // nullable to match their null defaults.
            KSerializer[] childSerializers = new KSerializer[4];
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            childSerializers[0] = doubleSerializer;
            childSerializers[1] = BuiltinSerializersKt.getNullable(doubleSerializer);
            childSerializers[2] = BuiltinSerializersKt.getNullable(doubleSerializer);
            childSerializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return childSerializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SpeechToTextResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SpeechToTextResult.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SpeechToTextResult deserialize(Decoder decoder) {
            String word;
            Double end;
            double confidence;
            int seen1;
            Double start;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential formats read all four elements in index order and mark them seen with
            // mask 15, bits 0 through 3.
            if (input.decodeSequentially()) {
                double decodedConfidence = input.decodeDoubleElement(desc, 0);
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                Double decodedEnd = input.decodeNullableSerializableElement(desc, 1, doubleSerializer, null);
                start = input.decodeNullableSerializableElement(desc, 2, doubleSerializer, null);
                word = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                end = decodedEnd;
                confidence = decodedConfidence;
                seen1 = 15;
            } else {
                // This 0.0 never reaches the object when conf is absent, because bit 0 stays clear
                // and the constructor substitutes 1.0.
                double decodedConfidence = 0.0d;
                Double decodedStart = null;
                Double decodedEnd = null;
                String decodedWord = null;
                int seenMask = 0;
                boolean loop = true;
                // Indices are processed until -1. Each one sets its own bit, a repeated index
                // overwrites the earlier value, and an unknown index throws.
                while (loop) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        loop = false;
                    } else if (index == 0) {
                        decodedConfidence = input.decodeDoubleElement(desc, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        decodedEnd = input.decodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, decodedEnd);
                        seenMask |= 2;
                    } else if (index == 2) {
                        decodedStart = input.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, decodedStart);
                        seenMask |= 4;
                    } else if (index == 3) {
                        decodedWord = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, decodedWord);
                        seenMask |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                word = decodedWord;
                end = decodedEnd;
                confidence = decodedConfidence;
                seen1 = seenMask;
                start = decodedStart;
            }
            input.endStructure(desc);
            // Fields whose bit is clear receive their defaults in the constructor instead of the
            // decoded placeholders.
            return new SpeechToTextResult(seen1, confidence, end, start, word, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the same shared serializer instance on every call.
         */
        public final KSerializer serializer() {
            return SpeechToTextResultSerializer.instance;
        }
    }
}

/*
 * Holds an optional full transcript plus a list of per-word results, with kotlinx.serialization
 * support and two helpers that inspect the words. write$Self emits each element unless it equals
 * its default. deserialize collects the elements into a two-bit seen mask, and the mask-taking
 * constructor uses it to fill the defaults: null text and an empty list. The shared serializers
 * array supplies the list serializer at index 1 to write$Self, childSerializers and deserialize
 * alike. isLongUtterance and filterWords read the start, end and confidence values of
 * SpeechToTextResult.
 */
package speech;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechToText {
    public static final Companion Companion = new Companion(null);
    /**
     * Index 0 is null because text uses the string serializer directly. Index 1 serializes the
     * result list, applying the word serializer to each entry.
     */
    private static final KSerializer[] serializers = {null, new ArrayListSerializer(SpeechToTextResult.SpeechToTextResultSerializer.instance)};
    private final String text;
    /**
     * A raw List expected to hold SpeechToTextResult entries; it is an empty list when the element
     * was absent from the input.
     */
    private final List result;

    public static final void write$Self(SpeechToText self, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(encoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // Text is written only when it is non-null, unless the format requests defaults.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.text != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.text);
        }
        // The list is skipped whenever it equals an empty list by content, so an absent list and
        // an empty one encode the same way.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(self.result, CollectionsKt.emptyList())) {
            encoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], self.result);
        }
    }

    /**
     * Bit 0 of seen1 covers text and bit 1 covers the list. For example, seen1 2 keeps the list
     * but sets text to null, and seen1 1 keeps the text but uses an empty list.
     */
    public SpeechToText(int seen1, String text, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, SpeechToTextSerializer.instance.getDescriptor());
        }
        if ((seen1 & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen1 & 2) == 0) {
            this.result = CollectionsKt.emptyList();
        } else {
            this.result = list;
        }
    }

    /**
     * Compares the first word's start with the last word's end. The result is true only when both
     * values exist and the span exceeds 18.0, in the timestamps' own units. For example, start 2.0
     * and end 21.5 give 19.5, which counts as long. An empty list, a null first start or a null
     * last end gives false.
     */
    public final boolean isLongUtterance() {
        SpeechToTextResult firstOrNull = (SpeechToTextResult) CollectionsKt.firstOrNull(this.result);
        Double startDouble = firstOrNull != null ? firstOrNull.getStart() : null;
        SpeechToTextResult lastOrNull = (SpeechToTextResult) CollectionsKt.lastOrNull(this.result);
        Double endDouble = lastOrNull != null ? lastOrNull.getEnd() : null;
        return startDouble != null && endDouble != null && endDouble.doubleValue() - startDouble.doubleValue() > 18.0d;
    }

    /**
     * Keeps only words with confidence above 0.5. A word at exactly 1.0 is kept on that basis
     * alone. Any other word must also start after its previous neighbour ends and end before its
     * next neighbour starts, where neighbours include words that are themselves dropped.
     * Neighbours come from the argument list, not from this object's result. For example, a (0.9,
     * 0.0 to 1.0) followed by b (0.8, 0.9 to 1.5) drops both because 1.0 is not below 0.9, while
     * both would be kept at confidence 1.0.
     */
    public final List<SpeechToTextResult> filterWords(List result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Iterable iterable = result;
        ArrayList destination = new ArrayList();
        int index = 0;
        for (Object item : iterable) {
            // index is the item's position in the input list; nextIndex is computed first so it
            // can also address the following word.
            int nextIndex = index + 1;
            // The Kotlin helper throws here if the counter has wrapped past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SpeechToTextResult speechToTextResult = (SpeechToTextResult) item;
            boolean keep = false;
            if (speechToTextResult.getConfidence() > 0.5d) {
                keep = true;
                // Words below full confidence must not overlap the previous word
                if (speechToTextResult.getConfidence() != 1.0d) {
                    // At index 0, getOrNull gives null, so the previous end defaults to 0.0. A
                    // missing start counts as Double.MAX_VALUE and passes. The check is a negated
                    // strict less-than, so equal times, such as a previous end of 1.2 and a start
                    // of 1.2, drop the word, and so does a NaN.
                    SpeechToTextResult previous = (SpeechToTextResult) CollectionsKt.getOrNull(result, index - 1);
                    Double previousEnd = previous != null ? previous.getEnd() : null;
                    double previousEndValue = previousEnd != null ? previousEnd.doubleValue() : 0.0d;
                    Double start = speechToTextResult.getStart();
                    if (!(previousEndValue < (start != null ? start.doubleValue() : Double.MAX_VALUE))) {
                        keep = false;
                    }
                }
                // ... nor the next one
                if (keep && speechToTextResult.getConfidence() != 1.0d) {
                    // A missing end counts as 0.0, and a missing next word or next start counts as
                    // Double.MAX_VALUE, so the last word in the list normally passes this check.
                    double endValue = 0.0d;
                    Double end = speechToTextResult.getEnd();
                    if (end != null) {
                        endValue = end.doubleValue();
                    }
                    double nextStartValue = Double.MAX_VALUE;
                    SpeechToTextResult next = (SpeechToTextResult) CollectionsKt.getOrNull(result, nextIndex);
                    if (next != null) {
                        Double nextStart = next.getStart();
                        if (nextStart != null) {
                            nextStartValue = nextStart.doubleValue();
                        }
                    }
                    if (!(endValue < nextStartValue)) {
                        keep = false;
                    }
                }
            }
            if (keep) {
                destination.add(item);
            }
            index = nextIndex;
        }
        // A new list is returned and the input list is not modified.
        return destination;
    }

    public final List getResult() {
        return this.result;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares text and the result list by content, with null-aware text equality.
        if (!(other instanceof SpeechToText) || !Intrinsics.areEqual(this.text, ((SpeechToText) other).text) || !Intrinsics.areEqual(this.result, ((SpeechToText) other).result)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computed as 31 times the text hash plus the list hash, using 0 for null text, which
        // matches equals.
        return ((this.text == null ? 0 : this.text.hashCode()) * 31) + this.result.hashCode();
    }

    public String toString() {
        return "SpeechToText(text=" + this.text + ", result=" + this.result + ")";
    }

    public static final class SpeechToTextSerializer implements GeneratedSerializer<SpeechToText> {
        public static final SpeechToTextSerializer instance = new SpeechToTextSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private SpeechToTextSerializer() {
        }

        static {
            // Two optional elements, text at index 0 and result at index 1. These indices must
            // agree with write$Self, deserialize and the serializers array.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("net.weltanex.belotescore.business.speechrecognition.SpeechToText", instance, 2);
            pluginClassDesc.addElement("text", true);
            pluginClassDesc.addElement("result", true);
            descriptor = pluginClassDesc;
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Reuses the shared list serializer, so element 1 is described by the same instance
            // that encodes and decodes it.
            KSerializer[] childSerializers = SpeechToText.serializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), childSerializers[1]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SpeechToText value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SpeechToText.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SpeechToText deserialize(Decoder decoder) {
            String str;
            List list;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] childSerializers = SpeechToText.serializers;
            // Sequential formats read both elements in order and mark both as seen: mask 3, bits 0
            // and 1.
            if (input.decodeSequentially()) {
                str = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                list = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], null);
                seen1 = 3;
            } else {
                String decodedText = null;
                List decodedResult = null;
                int seenMask = 0;
                boolean loop = true;
                // Elements may arrive in any order or be missing, and each decoded index sets its
                // bit. For example, input holding only the result list yields mask 2 and null
                // text.
                while (loop) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        loop = false;
                    } else if (index == 0) {
                        decodedText = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, decodedText);
                        seenMask |= 1;
                    } else if (index == 1) {
                        decodedResult = input.decodeSerializableElement(desc, 1, childSerializers[1], decodedResult);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                str = decodedText;
                list = decodedResult;
                seen1 = seenMask;
            }
            input.endStructure(desc);
            // The constructor turns the mask into defaults, so a missing list becomes an empty
            // list rather than null.
            return new SpeechToText(seen1, str, list, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<SpeechToText> serializer() {
            return SpeechToTextSerializer.instance;
        }
    }
}

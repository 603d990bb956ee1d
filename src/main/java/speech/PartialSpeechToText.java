/*
 * Holds one optional partial transcript string and converts it to and from kotlinx.serialization
 * formats. Encoding goes through serialize, which opens a structure and lets write$Self emit the
 * single element. Decoding reads that element and records in a bit mask whether it was seen. The
 * mask then goes to the mask-taking constructor, which puts null in place of an absent element.
 * The Companion hands out the shared serializer instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PartialSpeechToText {
    public static final Companion Companion = new Companion(null);
    private final String partial;

    /**
     * Writes element 0 only when it differs from its null default or when the format asks for
     * defaults to be encoded, so a null partial is normally left out of the output.
     */
    public static final void write$Self(PartialSpeechToText self, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(encoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.partial != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.partial);
        }
    }

    /**
     * Bit 0 of seen1 records whether element 0 was decoded. When that bit is clear the field falls
     * back to null even if a value was passed, so seen1 0 with partial "x" still yields null.
     */
    public PartialSpeechToText(int seen1, String partial, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, PartialSpeechToTextSerializer.instance.getDescriptor());
        }
        if ((seen1 & 1) == 0) {
            this.partial = null;
        } else {
            this.partial = partial;
        }
    }

    public final String getPartial() {
        return this.partial;
    }

    /**
     * Equality depends only on partial and is null-aware, so two instances whose partial is null
     * are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartialSpeechToText) || !Intrinsics.areEqual(this.partial, ((PartialSpeechToText) other).partial)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null partial hashes to 0, which keeps hashCode consistent with equals.
        return this.partial == null ? 0 : this.partial.hashCode();
    }

    public String toString() {
        return "PartialSpeechToText(partial=" + this.partial + ")";
    }

    public static final class PartialSpeechToTextSerializer implements GeneratedSerializer<PartialSpeechToText> {
        public static final PartialSpeechToTextSerializer instance = new PartialSpeechToTextSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private PartialSpeechToTextSerializer() {
        }

        static {
            // Declares exactly one element; formats identify the type by this serial name, not by
            // the Java class name.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("net.weltanex.belotescore.business.speechrecognition.PartialSpeechToText", instance, 1);
            // The true flag marks the element as optional, so input that lacks "partial" still
            // decodes.
            pluginClassDesc.addElement("partial", true);
            descriptor = pluginClassDesc;
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // A nullable string serializer, matching the field's null default.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, PartialSpeechToText value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            // The structure must be opened before write$Self and closed after it, so the format
            // can frame the object around its elements.
            CompositeEncoder output = encoder.beginStructure(desc);
            PartialSpeechToText.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public PartialSpeechToText deserialize(Decoder decoder) {
            String str;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Formats that decode in declaration order skip the index lookup; the element is read
            // directly and marked seen with mask 1.
            if (input.decodeSequentially()) {
                str = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                seen1 = 1;
            } else {
                str = null;
                seen1 = 0;
                boolean loop = true;
                // Otherwise indices arrive one at a time until -1 signals the end. Each read of
                // index 0 passes the current str as the previous value and stores the result. Any
                // other index is rejected.
                while (loop) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        loop = false;
                    } else if (index == 0) {
                        str = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                        seen1 |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The mask, not str alone, decides the field: when the input had no "partial" element,
            // seen1 is 0 and the field becomes null.
            return new PartialSpeechToText(seen1, str, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<PartialSpeechToText> serializer() {
            return PartialSpeechToTextSerializer.instance;
        }
    }
}

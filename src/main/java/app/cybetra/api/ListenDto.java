/*
 * Carries an optional device id and an optional idea id. Both elements are nullable and optional,
 * so input with no elements decodes to an object whose fields are both null. The serializer builds
 * instances through the mask constructor, while the two-argument constructor lets other code
 * create one directly. Encoding writes each field only when it is non-null or when the encoder
 * asks for defaults.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ListenDto {

	public static final ListenDtoCompanion Companion = new ListenDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<ListenDto> serializer() { return (KSerializer<ListenDto>) (KSerializer) $serializer.INSTANCE; }
	public final String deviceId;

	public final String ideaId;

	// bit n of seen is set when element n was present in the input
	public ListenDto(String deviceId, int seen, String ideaId) {
		if((seen & 1) == 0) {
			this.deviceId = null;
		}
		else {
			this.deviceId = deviceId;
		}

		if((seen & 2) == 0) {
			this.ideaId = null;
		}
		else {
			this.ideaId = ideaId;
		}
	}

	/**
	 * Direct construction with no presence mask. Either argument may be null.
	 */
	public ListenDto(String deviceId, String ideaId) {
		this.deviceId = deviceId;
		this.ideaId = ideaId;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof ListenDto)) {
			return false;
		}
		ListenDto listenDto = (ListenDto) other;
		if(!Intrinsics.areEqual(this.deviceId, listenDto.deviceId)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.ideaId, listenDto.ideaId)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Null fields contribute 0, which matches the null-tolerant comparisons in equals.
		String deviceId = this.deviceId;
		int hash = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
		String ideaId = this.ideaId;
		return hash + (ideaId != null ? ideaId.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "ListenDto(deviceId=" + this.deviceId + ", ideaId=" + this.ideaId + ")";
	}

	/* ============================== serialization ============================== */

	@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;
		public static final int $stable;

		static {
			PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.cybetra.api.ListenDto", INSTANCE, 2);
			generated.addElement("deviceId", true);
			generated.addElement("ideaId", true);
			descriptor = generated;
			$stable = 8;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			StringSerializer string = StringSerializer.INSTANCE;
			return new KSerializer[] { BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string) };
		}

		@Override
		public final ListenDto deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			String deviceId = null;
			int reading = 1;
			int seen = 0;
			String ideaId = null;
			// Index 0 decodes deviceId and index 1 decodes ideaId, each setting its bit. Index -1
			// ends the loop, and any other index throws UnknownFieldException.
			while(reading != 0) {
				int index = input.decodeElementIndex(descriptor);
				if(index != -1) {
					if(index != 0) {
						if(index != 1) {
							throw new UnknownFieldException(index);
						}
						ideaId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, ideaId);
						seen |= 2;
						continue;
					}
					deviceId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, deviceId);
					seen |= 1;
					continue;
				}
				reading = 0;
			}
			input.endStructure(descriptor);
			return new ListenDto(deviceId, seen, ideaId);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, ListenDto listenDto) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(listenDto, "value");
			String ideaId = listenDto.ideaId;
			String deviceId = listenDto.deviceId;
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// A null field is left out unless the encoder writes defaults. An absent element
			// decodes back to null, so omitting it loses nothing.
			if(output.shouldEncodeElementDefault(descriptor, 0) || deviceId != null) {
				output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, deviceId);
			}

			if(output.shouldEncodeElementDefault(descriptor, 1) || ideaId != null) {
				output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, ideaId);
			}

			output.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (ListenDto) value);
		}
	}
}

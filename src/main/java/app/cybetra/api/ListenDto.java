package app.cybetra.api;

import builtins.Formatter;
import errors.UnknownElementException;
import kt.HiddenSerializer;
import runtime.Intrinsics;
import serial.StructuredDecoder;
import serializers.GeneratedCodec;
import serializers.GeneratedDescriptor;
import serializers.StringCodec;
import serializers.Summary;
import stream.StructureEncoder;
import text.Strings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Both elements are optional and nullable. With no required element, an empty object decodes with
 * both fields null.
 */
public final class ListenDto {

	public static final ListenDtoCompanion Companion = new ListenDtoCompanion();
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
	 * Builds the value directly with no presence mask, so whatever is passed is kept as is,
	 * including null.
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
		String deviceId = this.deviceId;
		// Either field may be null and then hashes as 0, matching equals, which treats two nulls
		// as equal.
		int hash = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
		String ideaId = this.ideaId;
		return hash + (ideaId != null ? ideaId.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return Strings.concat("ListenDto(deviceId=", this.deviceId, ", ideaId=", this.ideaId, ")");
	}

	/* ============================== serialization ============================== */

	@HiddenSerializer
	public static final class $serializer implements GeneratedCodec {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;
		public static final int $stable;

		static {
			GeneratedDescriptor generated = new GeneratedDescriptor("app.cybetra.api.ListenDto", INSTANCE, 2);
			generated.addElement("deviceId", true);
			generated.addElement("ideaId", true);
			descriptor = generated;
			$stable = 8;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			StringCodec string = StringCodec.INSTANCE;
			return new KSerializer[] { Formatter.nullable(string), Formatter.nullable(string) };
		}

		@Override
		public final ListenDto deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			StructuredDecoder input = decoder.beginStructure(descriptor);
			String deviceId = null;
			int reading = 1;
			int seen = 0;
			String ideaId = null;
			while(reading != 0) {
				int index = input.decodeCollectionSize(descriptor);
				if(index != -1) {
					if(index != 0) {
						if(index != 1) {
							throw new UnknownElementException(index);
						}
						ideaId = (String) input.decodeSerializableElement(descriptor, 1, StringCodec.INSTANCE, ideaId);
						seen |= 2;
						continue;
					}
					// A repeated element overwrites the value read earlier.
					deviceId = (String) input.decodeSerializableElement(descriptor, 0, StringCodec.INSTANCE, deviceId);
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
			StructureEncoder output = encoder.beginStructure(descriptor);
			// A null field is omitted unless the encoder asks for defaults. Decoding an omitted
			// field yields null again, so the round trip keeps the value.
			if(output.shouldEncodeElementDefault(descriptor) || deviceId != null) {
				output.encodeNullableSerializableElement(descriptor, 0, StringCodec.INSTANCE, deviceId);
			}

			if(output.shouldEncodeElementDefault(descriptor) || ideaId != null) {
				output.encodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, ideaId);
			}

			output.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return Summary.emptySerializers;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (ListenDto) value);
		}
	}
}

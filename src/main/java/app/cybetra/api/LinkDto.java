/*
 * Carries a device-link reply made of three required strings (a device code, a user code and a
 * verification path) and two integers, interval and expiresIn. Decoding collects present elements
 * into a bitmask. The mask constructor then checks the required strings and fills in the defaults
 * of 2 and 600 for the integers. Encoding always writes the three strings and writes each integer
 * only when it differs from its default, unless the encoder asks for defaults.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LinkDto {

	public static final LinkDtoCompanion Companion = new LinkDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<LinkDto> serializer() { return (KSerializer<LinkDto>) (KSerializer) $serializer.INSTANCE; }
	/**
	 * Element 0, which is required along with userCode and verifyPath.
	 */
	public final String deviceCode;

	public final String userCode;
	public final String verifyPath;
	public final int interval;
	public final int expiresIn;

	// bit n of seen is set when element n was present in the input
	public LinkDto(int seen, String deviceCode, String userCode, String verifyPath, int interval, int expiresIn) {
		// Mask 7 covers bits 0 to 2. For example, seen = 11 (binary 01011: deviceCode, userCode,
		// interval) gives 11 & 7 = 3, which is not 7, so decoding fails because verifyPath is
		// absent.
		if(7 != (seen & 7)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
			throw null;
		}

		this.deviceCode = deviceCode;
		this.userCode = userCode;
		this.verifyPath = verifyPath;
		if((seen & 8) == 0) {
			// Absent interval defaults to 2. The serialize method compares against the same
			// literal, so the two must change together.
			this.interval = 2;
		}
		else {
			this.interval = interval;
		}

		if((seen & 16) == 0) {
			// Absent expiresIn defaults to 600, the same value that serialize compares against.
			this.expiresIn = 600;
		}
		else {
			this.expiresIn = expiresIn;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof LinkDto)) {
			return false;
		}
		LinkDto linkDto = (LinkDto) other;
		if(!Intrinsics.areEqual(this.deviceCode, linkDto.deviceCode)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.userCode, linkDto.userCode)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.verifyPath, linkDto.verifyPath)) {
			return false;
		}

		if(this.interval != linkDto.interval) {
			return false;
		}

		return this.expiresIn == linkDto.expiresIn;
	}

	@Override
	public final int hashCode() {
		int hash = this.deviceCode.hashCode() * 31;
		int withUser = (hash + userCode.hashCode()) * 31;
		int withPath = (withUser + verifyPath.hashCode()) * 31;
		int withInterval = (withPath + Integer.hashCode(interval)) * 31;
		return Integer.hashCode(expiresIn) + withInterval;
	}

	@Override
	public final String toString() {
		return new StringBuilder("LinkDto(deviceCode=").append(deviceCode).append(", userCode=").append(userCode).append(
				", verifyPath=").append(verifyPath).append(", interval=").append(interval).append(", expiresIn=")
				.append(expiresIn).append(")").toString();
	}

	/* ============================== serialization ============================== */

	@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;
		public static final int $stable;

		static {
			PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.cybetra.api.LinkDto", INSTANCE, 5);
			generated.addElement("deviceCode", false);
			generated.addElement("userCode", false);
			generated.addElement("verifyPath", false);
			generated.addElement("interval", true);
			generated.addElement("expiresIn", true);
			descriptor = generated;
			$stable = 8;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer[] serializers = new KSerializer[5];
			StringSerializer string = StringSerializer.INSTANCE;
			serializers[0] = string;
			serializers[1] = string;
			serializers[2] = string;
			// Both integer elements share the singleton IntSerializer; none of the five elements
			// is nullable.
			serializers[4] = serializers[3] = IntSerializer.INSTANCE;
			return serializers;
		}

		@Override
		public final LinkDto deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			int seen = 0;
			int interval = 0;
			int expiresIn = 0;
			String deviceCode = null;
			String userCode = null;
			String verifyPath = null;
			int reading = 1;
			// The nested index tests act as a switch. Each matched branch decodes one element,
			// sets its bit and continues the loop. Index -1 ends the loop, and any other
			// unexpected index throws.
			while(reading != 0) {
				int index = input.decodeElementIndex(descriptor);
				if(index != -1) {
					if(index != 0) {
						if(index != 1) {
							if(index != 2) {
								if(index != 3) {
									if(index != 4) {
										throw new UnknownFieldException(index);
									}
									expiresIn = input.decodeIntElement(descriptor, 4);
									seen |= 16;
									continue;
								}
								interval = input.decodeIntElement(descriptor, 3);
								seen |= 8;
								continue;
							}
							verifyPath = input.decodeStringElement(descriptor, 2);
							seen |= 4;
							continue;
						}
						userCode = input.decodeStringElement(descriptor, 1);
						seen |= 2;
						continue;
					}
					deviceCode = input.decodeStringElement(descriptor, 0);
					seen |= 1;
					continue;
				}
				reading = 0;
			}
			input.endStructure(descriptor);
			// Required-field checks and defaults are applied by the mask constructor, not during
			// the loop.
			return new LinkDto(seen, deviceCode, userCode, verifyPath, interval, expiresIn);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, LinkDto linkDto) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(linkDto, "value");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			int expiresIn = linkDto.expiresIn;
			int interval = linkDto.interval;
			output.encodeStringElement(descriptor, 0, linkDto.deviceCode);
			output.encodeStringElement(descriptor, 1, linkDto.userCode);
			output.encodeStringElement(descriptor, 2, linkDto.verifyPath);
			// An interval of 2 is omitted unless defaults are requested. Decoding then restores 2,
			// so the value survives the round trip.
			if(output.shouldEncodeElementDefault(descriptor, 3) || interval != 2) {
				output.encodeIntElement(descriptor, 3, interval);
			}

			// An expiresIn of 600 is omitted under the same rule; a value of 300, for example, is
			// always written.
			if(output.shouldEncodeElementDefault(descriptor, 4) || expiresIn != 600) {
				output.encodeIntElement(descriptor, 4, expiresIn);
			}

			output.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (LinkDto) value);
		}
	}
}

/*
 * Hand-written kotlinx.serialization support for ImageDto: the companion's serializer() hands out
 * the $serializer object, whose descriptor declares the single string element url at index 0,
 * which serialize writes and deserialize reads back.
 */
package app.cybetra.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** One uploaded picture of a new idea (CreateDto.images): `{"url": …}`. */
data class ImageDto(@JvmField val url: String) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ImageDto> = `$serializer`
    }

    @Suppress("ClassName")
    object `$serializer` : KSerializer<ImageDto> {
        /**
         * Index 0 of this descriptor is the index that serialize and deserialize both use for url.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.cybetra.api.ImageDto") {
            element<String>("url")
        }

        override fun serialize(encoder: Encoder, value: ImageDto) =
            encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.url) }

        override fun deserialize(decoder: Decoder): ImageDto = decoder.decodeStructure(descriptor) {
            var url: String? = null
            // Reads elements until DECODE_DONE; a repeated url keeps the last value read, and any
            // other index throws.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> url = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            // Input without a url, such as {}, leaves it null and fails here instead of producing
            // an ImageDto.
            ImageDto(url ?: throw SerializationException("Field 'url' is required"))
        }
    }
}

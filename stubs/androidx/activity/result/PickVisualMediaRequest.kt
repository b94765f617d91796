// Stand-in for androidx.activity.result.PickVisualMediaRequest (androidx.activity is not served on
// Maven Central): what the photo picker contracts are asked for. Its fields are public and the
// constructor too (the library keeps them to its builder) because DevicePlatform.pickImages
// carries the library's Builder.build() inlined and writes them.
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class PickVisualMediaRequest {
    @JvmField var mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
    @JvmField var maxItems: Int = Int.MAX_VALUE
    @JvmField var defaultTab: PickVisualMedia.DefaultTab = PickVisualMedia.DefaultTab.PhotosTab

    class Builder {
        private var mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
        private var maxItems: Int = Int.MAX_VALUE
        private var defaultTab: PickVisualMedia.DefaultTab = PickVisualMedia.DefaultTab.PhotosTab

        fun setMediaType(mediaType: PickVisualMedia.VisualMediaType): Builder = apply { this.mediaType = mediaType }

        fun setMaxItems(maxItems: Int): Builder = apply { this.maxItems = maxItems }

        fun setDefaultTab(defaultTab: PickVisualMedia.DefaultTab): Builder = apply { this.defaultTab = defaultTab }

        fun build(): PickVisualMediaRequest = PickVisualMediaRequest().also {
            it.mediaType = mediaType
            it.maxItems = maxItems
            it.defaultTab = defaultTab
        }
    }
}

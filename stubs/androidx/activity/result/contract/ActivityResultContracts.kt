// Stand-in for androidx.activity's ActivityResultContracts (androidx.activity is not served on
// Maven Central): the contracts the app registers, dispatched by the ComponentActivity in stubs/.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.RequestPermissionsExtras
import androidx.activity.result.ActivityResult

class ActivityResultContracts private constructor() {
    /** Asks for several runtime permissions; the result maps each permission to its grant. */
    class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
        override fun createIntent(context: Context, input: Array<String>): Intent =
            Intent(RequestPermissionsExtras.ACTION).putExtra(RequestPermissionsExtras.PERMISSIONS, input)

        override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
            if (input.isEmpty()) return SynchronousResult(emptyMap())
            val granted = input.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
            return if (granted) SynchronousResult(input.associateWith { true }) else null
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()
            val permissions = intent.getStringArrayExtra(RequestPermissionsExtras.PERMISSIONS) ?: return emptyMap()
            val results = intent.getIntArrayExtra(RequestPermissionsExtras.RESULTS) ?: return emptyMap()
            return permissions.indices.filter { it < results.size }
                .associate { permissions[it] to (results[it] == PackageManager.PERMISSION_GRANTED) }
        }
    }

    /** Starts the given intent; the result is the result code with the returned data. */
    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
    }

    /** Lets the user pick a document of one of the given MIME types; the result is its uri. */
    class OpenDocument : ActivityResultContract<Array<String>, Uri?>() {
        override fun createIntent(context: Context, input: Array<String>): Intent =
            Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, input).setType("*/*")

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }

    /** Asks for one runtime permission; the result is whether it is granted. */
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(RequestPermissionsExtras.ACTION).putExtra(RequestPermissionsExtras.PERMISSIONS, arrayOf(input))

        override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
            if (context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED) SynchronousResult(true) else null

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            if (resultCode != Activity.RESULT_OK || intent == null) return false
            val results = intent.getIntArrayExtra(RequestPermissionsExtras.RESULTS) ?: return false
            return results.any { it == PackageManager.PERMISSION_GRANTED }
        }
    }

    /** Takes a picture into the given content uri; the result is whether it was saved. */
    open class TakePicture : ActivityResultContract<Uri, Boolean>() {
        override fun createIntent(context: Context, input: Uri): Intent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }

    /** Lets the user pick one image or video; the result is its uri. */
    open class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
        companion object {
            /** Whether the system photo picker (API 33, or API 30 with extension level 2) is there. */
            @JvmStatic
            fun isPhotoPickerAvailable(context: Context): Boolean = isSystemPickerAvailable()

            /**
             * isPhotoPickerAvailable above returns just this check and ignores its context,
             * whereas androidx.activity also answers true when the system fallback picker or the
             * Play services picker is installed.
             */
            internal fun isSystemPickerAvailable(): Boolean =
                Build.VERSION.SDK_INT >= 33 ||
                    (Build.VERSION.SDK_INT >= 30 && android.os.ext.SdkExtensions.getExtensionVersion(30) >= 2)

            internal fun getVisualMimeType(input: VisualMediaType): String? = when (input) {
                is ImageOnly -> "image/*"
                is VideoOnly -> "video/*"
                is SingleMimeType -> input.mimeType
                is ImageAndVideo -> null
            }

            internal fun pickerIntent(input: PickVisualMediaRequest, multiple: Boolean, maxItems: Int): Intent {
                val mime = getVisualMimeType(input.mediaType)
                // Only two intents are built here, the system picker or else the document chooser.
                // androidx.activity tries the fallback and Play services pickers before it falls
                // back to the document chooser. This stub also never reads the request's
                // defaultTab.
                return if (isSystemPickerAvailable()) {
                    Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                        mime?.let { type = it }
                        if (multiple) putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
                    }
                } else {
                    Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        type = mime ?: "*/*"
                        if (mime == null) putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                        if (multiple) putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    }
                }
            }

            internal fun uris(intent: Intent): List<Uri> {
                val result = LinkedHashSet<Uri>()
                intent.data?.let { result.add(it) }
                val clip = intent.clipData
                if (clip != null) for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { result.add(it) }
                return result.toList()
            }
        }

        sealed interface VisualMediaType
        object ImageOnly : VisualMediaType
        object VideoOnly : VisualMediaType
        object ImageAndVideo : VisualMediaType
        class SingleMimeType(val mimeType: String) : VisualMediaType

        /** The picker tab that opens first. */
        sealed interface DefaultTab {
            object PhotosTab : DefaultTab
            object AlbumsTab : DefaultTab
        }

        override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent = pickerIntent(input, false, 1)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            intent.takeIf { resultCode == Activity.RESULT_OK }?.let { uris(it).firstOrNull() }
    }

    /** Lets the user pick up to [maxItems] images or videos; the result is their uris. */
    open class PickMultipleVisualMedia @JvmOverloads constructor(
        private val maxItems: Int = if (PickVisualMedia.isSystemPickerAvailable()) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE,
    ) :
        ActivityResultContract<PickVisualMediaRequest, List<Uri>>() {
        init {
            require(maxItems > 1) { "Max items must be higher than 1" }
        }

        override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
            PickVisualMedia.pickerIntent(input, true, minOf(maxItems, input.maxItems))

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> =
            intent.takeIf { resultCode == Activity.RESULT_OK }?.let { PickVisualMedia.uris(it) } ?: emptyList()
    }
}

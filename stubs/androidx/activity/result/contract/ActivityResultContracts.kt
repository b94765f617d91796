// Stand-in for androidx.activity's ActivityResultContracts (androidx.activity is not served on
// Maven Central): the contracts the app registers, dispatched by the ComponentActivity in stubs/.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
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
}

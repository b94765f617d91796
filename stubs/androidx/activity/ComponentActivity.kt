// Stand-in for androidx.activity's ComponentActivity (androidx.activity is not served on Maven
// Central): an Activity that is a lifecycle, view-model, saved-state and back-dispatcher owner and
// registers activity-result contracts, as the app's activities use it.
package androidx.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

open class ComponentActivity : android.app.Activity(), LifecycleOwner, ViewModelStoreOwner,
    SavedStateRegistryOwner, OnBackPressedDispatcherOwner, ActivityResultCaller {

    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    private val savedStateController = SavedStateRegistryController.create(this)
    private val store = ViewModelStore()
    private val results = HashMap<Int, (Int, Intent?) -> Unit>()

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore: ViewModelStore get() = store
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry
    override val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    init {
        savedStateController.performAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This stub restores from null, so saved state never comes back here, unlike the androidx
        // class, which restores from savedInstanceState.
        savedStateController.performRestore(null)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (!isChangingConfigurations) store.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        // There is no lifecycle check here, whereas androidx throws when a LifecycleOwner
        // registers after it is STARTED, and androidx draws request codes at random rather than
        // counting up.
        val requestCode = 0x10000 + results.size
        results[requestCode] = { resultCode, data -> callback.onActivityResult(contract.parseResult(resultCode, data)) }
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) {
                val synchronous = contract.getSynchronousResult(this@ComponentActivity, input)
                val intent = contract.createIntent(this@ComponentActivity, input)
                when {
                    synchronous != null -> callback.onActivityResult(synchronous.value)
                    intent.action == RequestPermissionsExtras.ACTION ->
                        requestPermissions(intent.getStringArrayExtra(RequestPermissionsExtras.PERMISSIONS)!!, requestCode)
                    else -> startActivityForResult(intent, requestCode)
                }
            }

            override fun unregister() {
                results.remove(requestCode)
            }
        }
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val handler = results[requestCode]
        if (handler != null) handler(resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Android")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val data = Intent()
            .putExtra(RequestPermissionsExtras.PERMISSIONS, permissions)
            .putExtra(RequestPermissionsExtras.RESULTS, grantResults)
        val handler = results[requestCode]
        if (handler != null) handler(RESULT_OK, data) else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}

/** The extras through which a permission request's answer reaches its contract. */
object RequestPermissionsExtras {
    const val ACTION = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
    const val PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
    const val RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
}

interface OnBackPressedDispatcherOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    internal var dispatcher: OnBackPressedDispatcher? = null
    abstract fun handleOnBackPressed()
    fun remove() {
        dispatcher?.callbacks?.remove(this)
    }
}

class OnBackPressedDispatcher(private val fallback: Runnable? = null) {
    internal val callbacks = ArrayList<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callbacks.add(callback)
        callback.dispatcher = this
    }

    /**
     * Apart from skipping a destroyed owner, this stub does not tie the callback to the lifecycle;
     * androidx adds it only while the owner is started and drops it on destroy.
     */
    fun addCallback(owner: LifecycleOwner, callback: OnBackPressedCallback) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        addCallback(callback)
    }

    /** The newest enabled callback handles back; without one the activity finishes. */
    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallback?.run()
    }
}

/** System bar styles; the stand-in keeps the colours, which nothing on Robolectric draws. */
class SystemBarStyle private constructor(val lightScrim: Int, val darkScrim: Int) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun auto(lightScrim: Int, darkScrim: Int, detectDarkMode: ((android.content.res.Resources) -> Boolean)? = null) =
            SystemBarStyle(lightScrim, darkScrim)
    }
}

/** Lays the window out behind the system bars. */
@JvmOverloads
fun ComponentActivity.enableEdgeToEdge(
    statusBarStyle: SystemBarStyle = SystemBarStyle.auto(0, 0),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(0, 0),
) {
    // Both styles are ignored here and only layout flags are set, whereas androidx also applies
    // the styles' colours to the system bars.
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility =
        android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

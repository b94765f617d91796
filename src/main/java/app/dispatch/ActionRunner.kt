@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dispatch

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
// import app.activity.ScreenHost
// import app.activity.ScreenHostController
import app.ads.IdeaRepository
import io.ktor.client.HttpClient
import android.os.Bundle
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.ClientPluginBuilder
// import app.common.HelperCallbacks
import io.ktor.client.plugins.api.createClientPlugin
// import app.convert.Converters
import java.io.Reader
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind
import app.cybetra.ui.DeviceUrlState
import app.cybetra.ui.HttpClientConfigurer
import okio.FileSystem
// import app.entries.Entry
import kotlinx.serialization.descriptors.buildSerialDescriptor
// import app.glance.actions.build
// import app.invalidation.ContentPickerKt
import androidx.compose.ui.Modifier
import java.io.Closeable
// import app.media.Empty
// import app.observer.ObservedScopes
// import app.observer.StateObserver
import okio.Path.Companion.toPath
// import app.picker.Item
// import app.picker.Other
import kotlinx.serialization.builtins.serializer
import app.reaction.drag.WaveTrackItem
// import app.registry.SavedStateObserver
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.element
// import app.source.Source
// import app.source.Wrapper
import app.speech.TranscriptionJob
// import app.tasks.Context2
import android.view.View
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
// import app.ui.lambdas.CoroutineScopeRef
import okio.openZip
import java.lang.ClassLoader
import io.ktor.utils.io.ByteReadChannel
import java.io.File
import java.io.RandomAccessFile
import java.net.URI
import java.util.Collections
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Runs one of several unrelated jobs chosen by action; each branch casts target to the type it
 * needs, so a mismatched target throws ClassCastException.
 */
class ActionRunner(@JvmField val action: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val holder = target as GetCloseable
                // Saving before a value exists fails here with the given message instead of
                // passing null to the saver.
                val current = requireNotNull(holder.value) { "Value should be initialized" }
                return holder.saver.save(holder, current)
                */
            }
            1 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val task = target as TakePlaybackTask
                val bundle = Bundle().apply { task.owner.saveState(this) }
                // An empty bundle becomes null, so an owner that saved nothing contributes no
                // entry.
                return bundle.takeIf { !it.isEmpty }
                */
            }
            2 -> return ViewModelProvider.create(target as ViewModelStoreOwner)
            3 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return ScreenHostController(target as ScreenHost)
                */
            }
            4 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val observer = target as StateObserver
                // Each pass takes the lock, delivers pending changes unless a delivery is already
                // running, then repeats for as long as drainChanges reports more work.
                while (true) {
                    synchronized(observer.lock) {
                        // The flag stops a nested call from delivering inside a running delivery;
                        // that call only drains changes.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopes = observer.observedScopes
                                val content = scopes.content
                                val size = scopes.size
                                for (index in 0 until size) {
                                    val scope = content[index] as ObservedScopes
                                    val changed = scope.invalidated
                                    val onChanged = scope.onChanged
                                    val elements = changed.elements
                                    val metadata = changed.metadata
                                    // The loop below visits metadata words 0 through lastIndex, so
                                    // a metadata array of 3 words scans groups 0 and 1; fewer than
                                    // 2 words means nothing to scan.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slot = metadata[group]
                                            // Skip groups of eight slots that hold no element
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Gives 8 slots for every group before lastIndex and
                                                // 7 at lastIndex, since the sign bit of (group -
                                                // lastIndex).inv() is set only when the two are
                                                // equal.
                                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (offset in 0 until slotCount) {
                                                    // A slot holding an element has its high bit clear
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + offset])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the group at lastIndex scans fewer than 8
                                                // slots, so it ends the scan.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Cleared after delivery so each change reaches onChanged once
                                    // per pass.
                                    changed.clear()
                                }
                            } finally {
                                // Reset in finally so a throwing callback does not block all later
                                // deliveries.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                    // True means changes arrived meanwhile, so the outer loop delivers again.
                    if (!observer.drainChanges()) {
                        return Unit
                    }
                }
                */
            }
            5 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val owner: LifecycleOwner = target as SavedStateRegistryOwner
                owner.lifecycle.addObserver(SavedStateObserver(0, owner))
                return Unit
                */
            }
            6 -> return ByteReadChannel(target as ByteArray)
            7 -> return (target as Reader).readText()
            8 -> {
                (target as Closeable).close()
                return Unit
            }
            9 -> {
                val pendingIntent = (target as RemoteAction).actionIntent
                // From API 34 the intent is sent with options from LaunchOptions and a cancelled
                // intent is only logged; on older versions CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
            10 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val element = target as Modifier.Node
                // A detached element yields Empty.INSTANCE instead of being built.
                return if (element.isAttached) build(element) else Empty.INSTANCE
                */
            }
            11 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return (target as Source).let { Wrapper(it) }
                */
            }
            12 -> {
                return buildSerialDescriptor("app.cybetra.core.OutboxOp", PolymorphicKind.SEALED, *arrayOf<SerialDescriptor>(),
                    builder = { element("type", String.serializer().descriptor); element("value", (target as SealedClassSerializer<*>).descriptor.getElementDescriptor(1)) }
                )
            }
            13 -> {
                val resources = target as ClassLoader
                val classLoader = resources
                val fileSystem = FileSystem.SYSTEM

                // Only file: roots of the class loader become directory entries; other protocols
                // are dropped.
                val classpathUrls = Collections.list(classLoader.getResources(""))
                    .mapNotNull { url ->
                        when {
                            url.protocol == "file" -> {
                                val file = File(url.toURI())
                                fileSystem to file.toString().toPath()
                            }
                            else -> null
                        }
                    }

                // A manifest URL such as "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives the
                // archive "file:/a/b.jar", the text between "jar:" and the first "!"; URLs without
                // that form are dropped.
                val manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                    .mapNotNull { url ->
                        val urlStr = url.toString()
                        val archiveSuffix = urlStr.indexOf("!")
                        when {
                            urlStr.startsWith("jar:file:") && archiveSuffix != -1 -> {
                                val fileName = urlStr.substring("jar:".length, archiveSuffix)
                                val file = File(URI.create(fileName))
                                file.toString().let { fileSystem.openZip(it.toPath()) to "/".toPath() }
                            }
                            else -> null
                        }
                    }

                // The list holds directory roots first, then each archive paired with
                // Constants.ROOT.
                return classpathUrls + manifestUrls
            }
            14 -> {
                (target as TranscriptionJob).stop()
                return Unit
            }
            15 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return (target as app.database.Config).let { config ->
                    val databaseName = config.name

                    // The no-backup directory is used only when a name is set; otherwise the name,
                    // possibly null, is passed unchanged.
                    val databasePath = when {
                        databaseName != null && config.useNoBackupDirectory -> {
                            val noBackupFilesDir = config.context.noBackupFilesDir
                            File(noBackupFilesDir, databaseName).absolutePath
                        }
                        else -> databaseName
                    }

                    app.database.Helper(config.context,
                        databasePath, HelperCallbacks(23), config.callback, config.allowDataLossOnRecovery
                    ).apply {
                        // Write-ahead logging is applied after construction, taken from the
                        // config.
                        setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                    }
                }
                */
            }
            // Opened read-only; a missing file throws FileNotFoundException.
            16 -> return RandomAccessFile(target as File, "r")
            17 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return (target as app.internal.Provider)
                    .let { it.delegate.create() }
                */
            }
            18 -> {
                return (target as SerialDescriptor)
                    .let {
                        it.serialName.hashCode()
                    }
            }
            19 -> {
                // A null system service fails the cast and throws.
                return (target as View).let { it
                    .context.getSystemService("input_method")
                    .let { systemService ->
                        systemService as InputMethodManager
                    }
                }
            }
            20 -> {
                return (target as View).let {
                    // false opens the connection without full-editor mode.
                    BaseInputConnection(
                        it, false
                    )
                }
            }
            21 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return Converters.convert((target as app.owners.Owner).snapshot())
                */
            }
            22 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return (target as Item).apply {
                    // The cached result is cleared before invalidating, so the next layout, draw
                    // and semantics pass recomputes it; the branch always returns true.
                    cachedResult = null
                    ContentPickerKt.invalidateLayout(this)
                    ContentPickerKt.invalidateDraw(this)
                    ContentPickerKt.invalidateSemantics(this)
                }.let { true }
                */
            }
            23 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return (target as Other).apply {
                    cachedResult = null
                    ContentPickerKt.invalidateLayout(this)
                    ContentPickerKt.invalidateDraw(this)
                    ContentPickerKt.invalidateSemantics(this)
                }.let { true }
                */
            }
            24 -> {
                val icons = target as IdeaRepository
                val base = HttpClient(OkHttp)
                val keyProvider = HttpClientConfigurer(icons, 0)
                // The media key plugin goes on top of the plugins copied from the base client,
                // which keeps its engine and expectSuccess.
                return base.config { install(createClientPlugin("CybetraMediaKey", keyProvider as ClientPluginBuilder<Unit>.() -> Unit)) }
            }
            25 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return (target as Context2).let {
                    (it.pending as Entry).let { entry ->
                        entry.active = false
                        entry.payload = null
                    }

                    (it.activeState as CoroutineScopeRef).compareAndSet(null, false)
                }.let { Unit }
                */
            }
            26 -> {
                return (target as String).let {
                    DeviceUrlState.currentUrl.let { state ->
                        if (state.value == it) {
                            state.value = null
                        }
                    }
                }.let { Unit }
            }
            27 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return (target as WaveTrackItem)
                    .let { it.handle.release() }.let { Unit }
                */
            }
            28 -> {
                return buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT,
                    *arrayOf<SerialDescriptor>(), builder = LambdaDispatcher2(23, target as KSerializer<*>) as ClassSerialDescriptorBuilder.() -> Unit
                )
            }
            else -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return (target as app.overlay.OverlayHolder).onDismiss?.call().let { true }
                */
            }
        }
    }
}

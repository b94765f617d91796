/*
 * A single class whose behaviour is chosen by the integer kind passed to its primary constructor,
 * with the three untyped slots primary, secondary and tertiary holding whatever that kind needs.
 * Each secondary constructor fixes one kind and fills the slots, and every method casts the slots
 * to the types its kind stored, so calling a method on the wrong kind fails with a
 * ClassCastException or NullPointerException. The kinds cover several roles: recording and
 * replaying tree-edit operations, per-thread values, video and audio spec building,
 * encoder-profile filtering with caching, recording frame handling, RecyclerView child
 * bookkeeping, stream extraction, buffered reads and biometric capability checks. Some kinds
 * reference others, such as kind 13 holding a kind-11 spec holder and kind 23 chaining to a parent
 * delegate.
 */
package app.delegate

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import android.hardware.biometrics.BiometricManager
import android.media.AudioTrack
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.Log
import android.util.Range
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import auth.BiometricApi29
import auth.BiometricApi30
import auth.Holder
import auth.KeyguardApi
import auth.PackageFeatures
import biometric.BiometricContext
import body.InputWrapper
import body.OutputWrapper
import camera.ProfileFilter
import codec.CodecCallbacks
import collect.CollectionHelpers
import collect.FrozenList
import collect.FrozenListBuilder
import collection.IntCollection
import collection.LongCollection
import collection.ObjectStack
import collection.OpBuffer
import common.AudioStage
import common.Logger
import common.SampleBuffer
import common.TerminalStage
import compat.LockPool
import compat.Scroller
import datasource.DataSource
import device.CameraController
import device.TimeoutTask
import extractor.Extractor
import extractor.ExtractorFactory
import extractor.Joiner
import extractor.SeekSession
import filter.FilterRules
import function.Mapper
import future.Completer
import app.database.HttpExchange
import lambda.ViewLazyInit
import layout.ChildBookkeeping
import locale.LocaleItem
import locale.LocaleListCompat
import output.Listener
import parser.ExtractionException
import playback.AppendedStage
import playback.AudioOutput
import playback.RoutingListener
import playback.StreamCallback
import profile.EncoderProfiles
import profile.ProfileSet
import profile.ProfileSource
import profile.VideoProfile
import provider.DrawContext
import recorder.RecyclerHost
import recording.ActiveRecording
import recording.AudioSpec
import recording.MediaSpec
import recording.RecordingCallback
import recording.VideoRecorder
import recording.VideoSpec
import routing.RouteSink
import runtime.Applier
import runtime.ApplyException
import runtime.CounterState
import session.Session
import settings.VideoSettingsFactory
import snapshot.MainThreadId
import snapshot.ReleaseTracker
import snapshot.ThreadIds
import snapshot.ThreadMap
import spec.SpecBuilder
import state.ObservedState
import stream.Adapters
import stream.Handle
import stream.Input
import stream.Output
import stream.Reader
import stream.Writer
import support.ListHeader
import support.ViewWrapper
import transport.StreamCodec
import util.Assertions
import video.EncodedData
import video.EncoderTask
import video.RangeCheck
import video.RangeCheckFactory
import video.Recorder
import video.SourceListener
import java.io.EOFException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Holder whose behaviour depends on [kind]; the three slots carry kind-specific state.
 */
@Suppress("UNCHECKED_CAST")
class TaggedDelegate(@JvmField val kind: Int, unusedParam: Boolean) : Applier, Handle, Recorder, ProfileSource {

    /**
     * Kind 3 keeps the audio output in tertiary and a Handler bound to the calling thread's looper
     * in primary, so it must be built on a thread that has a Looper, or the !! throws.
     */
    constructor(output: AudioOutput) : this(3, false) {
        this.tertiary = output
        this.primary = Handler(Looper.myLooper()!!)
        this.secondary = StreamCallback(this)
    }

    /**
     * The meaning and type of each slot depend entirely on kind; the constructors below are the
     * only places that decide what each slot holds.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    /**
     * Kind 8 returns the adapted writer built from the wrapped handle's output; every other kind
     * expects the OutputWrapper set by the kind-9 constructor.
     */
    override fun getOutput(): Output = when (this.kind) {
        8 -> this.secondary as Writer
        else -> this.secondary as OutputWrapper
    }
    /**
     * Kind 8 reads from the adapted reader in tertiary, while kind 9 keeps its InputWrapper in
     * primary, so the two kinds store the source in different slots.
     */
    override fun getSource(): Input = when (this.kind) {
        8 -> this.tertiary as Reader
        else -> this.primary as InputWrapper
    }
    override fun getTag(): Any? = this.tertiary
    /**
     * Kind 8 forwards cancellation to the wrapped handle; the other path cancels the codec of the
     * exchange stored in tertiary by the kind-9 constructor.
     */
    override fun cancel() {
        when (this.kind) {
            8 -> (this.primary as Handle).cancel()
            else -> ((this.tertiary as HttpExchange).call as StreamCodec).cancel()
        }
    }
    /**
     * The record methods append an opcode to the int buffer in primary, then any int operands,
     * while object operands go onto the stack in secondary; replayTo reads both streams back in
     * that same order. Opcode 1 with one object replays as applier.down.
     */
    override fun recordAppend(value: Any?) {
        (this.primary as OpBuffer).add(1)
        (this.secondary as ObjectStack).add(value)
    }
    /**
     * Opcode 7 pushes two objects, the block and then its argument, and replayTo pops them in that
     * order for applier.apply.
     */
    override fun recordInvoke(fn: Function2<Any?, Any?, Unit>, arg: Any?) {
        (this.primary as OpBuffer).add(7)
        val st = this.secondary as ObjectStack
        st.add(fn)
        st.add(arg)
    }
    /**
     * Opcode 6 replays as insertBottomUp, with count used as the insertion index and value as the
     * node.
     */
    override fun recordUpdate(count: Int, value: Any?) {
        (this.primary as OpBuffer).add(6)
        (this.primary as OpBuffer).add(count)
        (this.secondary as ObjectStack).add(value)
    }
    /**
     * Opcode 5 replays as insertTopDown at index with the pushed value.
     */
    override fun recordSetItem(index: Int, value: Any?) {
        (this.primary as OpBuffer).add(5)
        (this.primary as OpBuffer).add(index)
        (this.secondary as ObjectStack).add(value)
    }
    override fun recordDiscard() {
        (this.primary as OpBuffer).add(8)
    }
    /**
     * Opcode 2 replays as applier.remove(a, b), so a is the index and b the count.
     */
    override fun recordTwoInts(a: Int, b: Int) {
        (this.primary as OpBuffer).add(2)
        (this.primary as OpBuffer).add(a)
        (this.primary as OpBuffer).add(b)
    }
    /**
     * Opcode 0 takes no operands and replays as applier.up.
     */
    override fun recordBegin() {
        (this.primary as OpBuffer).add(0)
    }
    /**
     * Opcode 3 replays as applier.move(a, b, c): from, to and count in that order.
     */
    override fun recordThreeInts(a: Int, b: Int, c: Int) {
        (this.primary as OpBuffer).add(3)
        (this.primary as OpBuffer).add(a)
        (this.primary as OpBuffer).add(b)
        (this.primary as OpBuffer).add(c)
    }

    /**
     * The main thread reads tertiary directly; other threads look up their own id in the map held
     * by the atomic reference, so reads off the main thread take no lock. A thread with no entry
     * gets null.
     */
    fun getCurrentValue(): Any? {
        val t = ThreadIds.currentThreadId()
        if (t == MainThreadId.value) return this.tertiary
        val rooms = (this.primary as AtomicReference<*>).get() as ThreadMap
        val i = rooms.find(t)
        return if (i >= 0) rooms.values[i] else null
    }
    /**
     * Writes from the main thread go straight to tertiary; other threads update or add their own
     * entry under the lock object in secondary.
     */
    fun setThreadLocalValue(value: Any?) {
        val t = ThreadIds.currentThreadId()
        if (t == MainThreadId.value) { this.tertiary = value; return }
        // The lock serialises writers so that two threads adding entries at once cannot both
        // replace the map and lose one of the additions.
        synchronized(this.secondary!!) {
            val m = this.primary as AtomicReference<ThreadMap>
            val rooms = m.get()
            val i = rooms.find(t)
            if (i >= 0) {
                rooms.values[i] = value
                return
            }
            // A thread with no entry yet is added by publishing the map returned by newWith
            // through the atomic reference, which later readers see on their next get.
            m.set(rooms.newWith(t, value))
        }
    }

    /**
     * Rebuilds the video spec of the kind-11 holder stored in primary, copying every field and
     * then replacing only the quality selector; it fails with an IllegalStateException if that
     * holder has no video spec.
     */
    fun setVideoSettings(qu: Session) {
        val orig = this.primary as TaggedDelegate
        val currentVS = orig.primary as VideoSpec? ?: error("Property \"videoSpec\" has not been set")
        val vsBuilder = SpecBuilder(20, false)
        vsBuilder.qualitySelector = currentVS.qualitySelector
        vsBuilder.frameRate = currentVS.frameRate
        vsBuilder.bitrate = currentVS.bitrate
        vsBuilder.aspectRatio = currentVS.aspectRatio
        // This later assignment is the one that takes effect, overriding the selector copied from
        // the current spec.
        vsBuilder.qualitySelector = qu
        orig.primary = vsBuilder.build()
    }
    /**
     * Zero or negative bitrates are rejected; a valid value such as 5000000 becomes the
     * single-point range [5000000, 5000000] in the rebuilt spec.
     */
    fun setTargetBitrate(bitrate: Int) {
        if (bitrate <= 0) throw IllegalArgumentException("The requested target bitrate " + bitrate + " is not supported. Target bitrate must be greater than 0.")
        val orig = this.primary as TaggedDelegate
        val currentVS = orig.primary as VideoSpec? ?: error("Property \"videoSpec\" has not been set")
        val vsBuilder = SpecBuilder(20, false)
        vsBuilder.qualitySelector = currentVS.qualitySelector
        vsBuilder.frameRate = currentVS.frameRate
        vsBuilder.bitrate = currentVS.bitrate
        vsBuilder.aspectRatio = currentVS.aspectRatio
        vsBuilder.bitrate = Range(bitrate, bitrate)
        orig.primary = vsBuilder.build()
    }
    override fun setRecordingCallback(callback: RecordingCallback) {
        (this.tertiary as VideoRecorder).callback = callback
    }

    /**
     * Used on the kind-11 holder that kind 13 creates. Each missing slot adds its name to the
     * message; for example, with primary and tertiary null the message reads "Missing required
     * properties: videoSpec outputFormat".
     */
    fun buildSpec(): MediaSpec {
        var missingFields = if (this.primary == null) " videoSpec" else ""
        if (this.secondary == null) missingFields += " audioSpec"
        // Output format is stored as a boxed Int, and kind 13 initialises it to -1.
        if (this.tertiary == null) missingFields = missingFields + " outputFormat"
        if (missingFields.isNotEmpty()) throw IllegalStateException("Missing required properties:$missingFields")
        return MediaSpec(this.primary as VideoSpec, this.secondary as AudioSpec, this.tertiary as Int)
    }
    override fun addSourceListener(listener: SourceListener) {
        (this.primary as Completer).offer(listener)
    }
    override fun clearListener() {
        (this.primary as Completer).complete(null)
    }

    /**
     * Kind 12 links a recorder, a completer for source listeners and the active recording, which
     * onVideoFrame uses to route encoded frames.
     */
    constructor(recorder: VideoRecorder, completer: Completer, recording: ActiveRecording) : this(12, false) {
        this.tertiary = recorder
        this.primary = completer
        this.secondary = recording
    }

    /**
     * Kind 8 wraps another handle: it keeps the original for cancellation and stores adapted
     * output and input views of its streams.
     */
    constructor(handle: Handle) : this(8, false) {
        this.primary = handle
        this.secondary = Adapters.wrapOutput(handle.getOutput())
        this.tertiary = Adapters.wrapInput(handle.getSource())
    }

    /**
     * Kind 20 produces HDR profiles with a backup entry; tertiary caches results per profile
     * index, and secondary is the lookup used to check sizes and clamp bitrates.
     */
    constructor(drawContext: DrawContext) : this(20, false) {
        this.tertiary = HashMap<Int, ProfileSet?>()
        this.primary = drawContext
        this.secondary = RangeCheckFactory.DEFAULT
    }

    /**
     * Kind 2 registers its routing listener on the track at construction, delivered through a
     * Handler on the constructing thread's looper, so that thread needs a Looper.
     */
    constructor(track: AudioTrack, callback: RouteSink) : this(2, false) {
        this.primary = track
        this.secondary = callback
        this.tertiary = RoutingListener(this)
        val mainHandler = Handler(Looper.myLooper()!!)
        track.addOnRoutingChangedListener(this.tertiary as RoutingListener, mainHandler)
    }

    /**
     * Kind 0 allocates a direct buffer of bufferSizeKb * 1024 bytes in native byte order; for
     * example, 4 KB gives a capacity of 4096.
     */
    constructor(source: SampleBuffer) : this(0, false) {
        this.primary = source
        val buffer = ByteBuffer.allocateDirect(source.bufferSizeKb * 1024).order(ByteOrder.nativeOrder())
        this.secondary = buffer
        // Flipping the fresh buffer sets its limit to 0, so it starts with nothing remaining and
        // the first getReadBuffer call refills it.
        buffer.flip()
        // Counts the bytes still to be served; getReadBuffer lowers it by each refill size, and
        // hasRemainingData checks it.
        this.tertiary = AtomicLong()
    }

    /**
     * Kind 21 produces filtered SDR profiles from the wrapped source, caching results per index in
     * tertiary.
     */
    constructor(profileSource: ProfileSource, filter: ProfileFilter) : this(21, false) {
        this.tertiary = HashMap<Int, ProfileSet?>()
        this.primary = profileSource
        this.secondary = filter
    }

    /**
     * Kind 18 tracks RecyclerView children: secondary holds per-position bookkeeping and tertiary
     * the list of hidden views.
     */
    constructor(ctx: RecyclerHost) : this(18, false) {
        this.primary = ctx
        this.secondary = ChildBookkeeping(6)
        this.tertiary = ArrayList<View>()
    }

    constructor(provider: ExtractorFactory) : this(25, false) {
        this.primary = provider
    }

    constructor(first: Method, second: Method, third: Method) : this(26, false) {
        this.primary = first;     this.secondary = second;        this.tertiary = third
    }

    /**
     * Kind 14 keeps a lazily built value that is created on first access without synchronisation,
     * so it must only be read from one thread.
     */
    constructor(view: View) : this(14, false) {
        this.primary = view
        val initializer = ViewLazyInit(17, this)
        this.secondary = lazy(LazyThreadSafetyMode.NONE, initializer)
        this.tertiary = ViewWrapper(view)
    }

    constructor(runnable: Runnable) : this(15, false) {
        this.secondary = CopyOnWriteArrayList<Any?>()
        this.tertiary = HashMap<Any?, Any?>()
        this.primary = runnable
    }

    constructor(holder: Holder) : this(4, false) {
        this.tertiary = holder
    }

    /**
     * Kind 9 wraps the exchange's codec streams in length-aware wrappers, with -1 passed as the
     * length.
     */
    constructor(s: HttpExchange) : this(9, false) {
        this.tertiary = s
        this.primary = InputWrapper(s, (s.call as StreamCodec).streams().getSource(), -1L)
        this.secondary = OutputWrapper(s, (s.call as StreamCodec).streams().getOutput(), -1L)
    }

    /**
     * Kind 19 schedules a TimeoutTask on the camera controller's scheduler to run 2000 ms later
     * and keeps the returned future in primary; secondary starts as false.
     */
    constructor(session: Session) : this(19, false) {
        this.tertiary = session
        this.secondary = AtomicBoolean(false)
        this.primary = (session.owner as CameraController).scheduler.schedule(TimeoutTask(this, 0), 2000L, TimeUnit.MILLISECONDS)
    }

    /**
     * Kind 1 builds a stage array with the caller's stages first, then an appended stage and a
     * terminal stage. For example, two stages give an array of four with the appended stage at
     * index 2 and the terminal stage at index 3.
     */
    constructor(tasks: Array<AudioStage>) : this(1, false) {
        val appended = AppendedStage()
        val terminal = TerminalStage(false)
        val all = arrayOfNulls<AudioStage>(tasks.size + 2)
        this.primary = all
        System.arraycopy(tasks, 0, all, 0, tasks.size)
        this.secondary = appended
        this.tertiary = terminal
        all[tasks.size] = appended
        all[tasks.size + 1] = terminal
    }

    /**
     * Kind 23 records the state's value at construction time in tertiary; isDelegateReady compares
     * the live value against it.
     */
    constructor(state: ObservedState, parent: TaggedDelegate) : this(23, false) {
        this.primary = state
        this.secondary = parent
        this.tertiary = state.value
    }

    /**
     * On SDK 29 and above secondary holds the platform biometric manager, and on SDK 29 and below
     * tertiary holds a fingerprint context; on SDK 29 exactly both are set.
     */
    constructor(holder: BiometricContext) : this(5, false) {
        val context = holder.context
        this.primary = holder
        val sdk = Build.VERSION.SDK_INT
        this.secondary = if (sdk >= 29) BiometricApi29.create(context) else null
        this.tertiary = if (sdk <= 29) BiometricContext(context, 1) else null
    }

    /**
     * Kind 6 is the operation recorder: primary holds the opcode and int stream, secondary the
     * object operands, and tertiary the root passed in.
     */
    constructor(root: Any?) : this(6, false) {
        this.primary = OpBuffer()
        this.secondary = ObjectStack()
        this.tertiary = root
    }

    /**
     * Kinds without a dedicated constructor are set up here; any kind not listed gets an int
     * collection, a long collection and a lock pool.
     */
    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            13 -> {
                this.secondary = VideoRecorder.DEFAULT_SETTING
                this.tertiary = this.secondary
                // Kind 13 nests a kind-11 holder in primary with default audio and video specs and
                // output format -1; setVideoSettings and setTargetBitrate replace that holder's
                // video spec.
                val outputBuilder = TaggedDelegate(11, false)
                outputBuilder.tertiary = -1
                outputBuilder.secondary = AudioSpec.builder().build()
                outputBuilder.primary = VideoSpec.builder().build()
                this.primary = outputBuilder
            }
            16 -> this.primary = LongCollection()
            17 -> {
                val callbacks = CodecCallbacks.DEFAULT
                this.primary = HashSet<MediaCodec>()
                this.secondary = callbacks
            }
            22 -> this.tertiary = LockPool(13)
            24 -> {
                this.primary = WeakHashMap<Any?, Any?>()
                this.secondary = WeakHashMap<Any?, Any?>()
                this.tertiary = WeakHashMap<Any?, Any?>()
            }
            27 -> {
                // Kind 27 starts with an empty thread map and a plain object used only as the
                // write lock in setThreadLocalValue.
                this.primary = AtomicReference(ThreadIds.emptyThreadMap)
                this.secondary = Any()
            }
            else -> {
                this.primary = IntCollection(16)
                this.secondary = LongCollection()
                this.tertiary = LockPool(13)
            }
        }
    }

    /**
     * Keeps only the video profiles that match the filter, rebuilding the set with the original
     * duration, format and audio profiles, and caches the result per index.
     */
    fun getSdrProfilesWithBackup(index: Int): ProfileSet? {
        val ps = this.primary as ProfileSource
        val cache = this.tertiary as HashMap<Int, ProfileSet?>
        // A cached null is also returned, so an index whose filtered list came out empty is not
        // filtered again.
        if (cache.containsKey(index)) return cache[index]
        // Unsupported indexes return null without caching, so the source is asked again on the
        // next call.
        if (!ps.isProfileSupported(index)) return null

        val originalProfileSet = ps.getEncoderProfiles(index)
        val filter = this.secondary as ProfileFilter
        var result: ProfileSet? = null
        if (originalProfileSet != null) {
            val filtered = ArrayList<VideoProfile>()
            for (profile in originalProfileSet.getVideoProfiles() as List<VideoProfile>) {
                if (FilterRules.matches(profile, filter)) filtered.add(profile)
            }
            // If no profile passes the filter, the cached result is null and isProfileSupported
            // reports false for that index.
            if (filtered.isNotEmpty()) {
                result = EncoderProfiles.create(originalProfileSet.getDurationSeconds(),
                    originalProfileSet.getOutputFormat(),
                    originalProfileSet.getAudioProfiles(),
                    filtered)
            }
        }
        cache[index] = result
        return result
    }
    /**
     * Adds one 10-bit backup HDR profile derived from the first non-HDR profile, validated and
     * bitrate-clamped through the range lookup, and caches the result per index.
     */
    fun getHdrProfilesWithBackup(index: Int): ProfileSet? {
        val drawContext = this.primary as DrawContext
        val cache = this.tertiary as HashMap<Int, ProfileSet?>
        // A cached null is returned as well; only indexes without profiles skip caching.
        if (cache.containsKey(index)) return cache[index]
        if (!drawContext.hasProfiles(index)) return null

        val originalProfileSet = drawContext.getProfiles(index)
        var result: ProfileSet? = null
        if (originalProfileSet != null) {
            val profiles = originalProfileSet.getVideoProfiles() as List<VideoProfile>
            // The list starts as a copy of every original profile, so the backup is appended after
            // them rather than replacing any.
            val filtered = ArrayList<VideoProfile>(profiles)
            // First profile without HDR format serves as the base of the backup HDR profile.
            var sdrProfile: VideoProfile? = null
            for (profile in profiles) {
                if (profile.hdrFormat != 0) continue
                sdrProfile = profile
                break
            }

            var hdrProfile: VideoProfile? = null
            if (sdrProfile != null) {
                var base = sdrProfile.codec
                var mimeType = sdrProfile.mimeType
                var videoProfile = sdrProfile.profile
                // The chosen profile always has format 0, so this branch replaces codec, MIME type
                // and profile with 5, "video/hevc" and 2.
                if (1 != sdrProfile.hdrFormat) {
                    base = 5
                    mimeType = "video/hevc"
                    videoProfile = 2
                }
                var bitrate = sdrProfile.bitrate
                val bitDepth = sdrProfile.bitDepth
                // The bitrate is scaled by 10 over the source bit depth; for example, 8-bit at
                // 10000000 bps gives 10000000 * 10 / 8 = 12500000.
                if (10 != bitDepth) {
                    val scaledBitrate = (bitrate * Rational(10, bitDepth).toDouble()).toInt()
                    if (Logger.isLoggable(3, "BackupHdrProfileEncoderProfilesProvider")) {
                        val msg = String.format("Base Bitrate(%dbps) * Bit Depth Ratio (%d / %d) = %d", bitrate, 10, bitDepth, scaledBitrate)
                        Logger.debug("BackupHdrProfileEncoderProfilesProvider", msg)
                    }
                    bitrate = scaledBitrate
                }
                hdrProfile = VideoProfile(base,
                    mimeType, bitrate, sdrProfile.frameRate,
                    sdrProfile.width, sdrProfile.height,
                    videoProfile, 10, sdrProfile.chromaSubsampling, 1)
            }

            // The lookup maps settings built from the backup profile to a range check, or to null
            // when no check is available.
            val rangeLookup = this.secondary as Mapper
            if (hdrProfile != null) {
                val videoSettings = VideoSettingsFactory.fromProfile(hdrProfile)
                // The backup is discarded when no range check exists or its size is unsupported;
                // otherwise its bitrate is clamped into the supported range, and the profile is
                // rebuilt only if clamping changed the value.
                val heightRange = rangeLookup.apply(videoSettings) as RangeCheck?
                if (heightRange != null && heightRange.isSizeSupported(hdrProfile.width, hdrProfile.height)) {
                    val bitrate = videoSettings.bitrate
                    val clampedBitrate = heightRange.getBitrateRange().clamp(bitrate) as Int
                    if (clampedBitrate != bitrate) {
                        hdrProfile = VideoProfile(hdrProfile.codec, hdrProfile.mimeType,
                            clampedBitrate, hdrProfile.frameRate,
                            hdrProfile.width, hdrProfile.height,
                            hdrProfile.profile, hdrProfile.bitDepth, hdrProfile.chromaSubsampling, hdrProfile.hdrFormat)
                    }
                } else hdrProfile = null
            }

            // The result is null only when the original list was empty and no backup was produced.
            if (hdrProfile != null) filtered.add(hdrProfile)
            result = if (filtered.isEmpty()) null else EncoderProfiles.create(originalProfileSet.getDurationSeconds(),
                originalProfileSet.getOutputFormat(),
                originalProfileSet.getAudioProfiles(),
                filtered)
        }
        cache[index] = result
        return result
    }
    /**
     * Kind 20 serves HDR-augmented profiles; every other kind serves the filtered SDR profiles.
     */
    override fun getEncoderProfiles(index: Int): ProfileSet? = when (this.kind) {
        20   -> getHdrProfilesWithBackup(index)
        else -> getSdrProfilesWithBackup(index)
    }
    /**
     * An index is supported only if the underlying source has it and the filtered or augmented set
     * is non-null, which also fills the cache.
     */
    override fun isProfileSupported(index: Int): Boolean = when (this.kind) {
        20   -> (this.primary as DrawContext).hasProfiles(index) && getHdrProfilesWithBackup(index) != null
        else -> (this.primary as ProfileSource).isProfileSupported(index) && getSdrProfilesWithBackup(index) != null
    }

    /**
     * Once the muxer exists, each frame is written and then closed by use; before that, frames are
     * held or dropped until a keyframe can start the muxer.
     */
    override fun onVideoFrame(data: EncodedData) {
        val recording = this.secondary as ActiveRecording
        val recorder = this.tertiary as VideoRecorder
        // The stopping check applies only before the muxer starts; once it is running, frames are
        // still written.
        if (recorder.muxer != null) {
            data.use { recorder.writeVideoData(it, recording) }
            return
        }
        if (recorder.stopping) {
            Logger.debug("Recorder", "Drop video data since recording is stopping.")
            data.close()
            return
        }

        // At most one keyframe is kept waiting; any earlier cached frame is closed here whether or
        // not the new frame replaces it.
        var closedCachedKeyframe = false
        val lastKeyframe = recorder.cachedVideoKeyframe
        if (lastKeyframe != null) {
            lastKeyframe.close()
            recorder.cachedVideoKeyframe = null
            closedCachedKeyframe = true
        }
        // A keyframe starts the muxer at once unless audio is enabled and no audio has arrived
        // yet, in which case it is cached until audio arrives.
        if (data.isKeyFrame()) {
            recorder.cachedVideoKeyframe = data
            if (recorder.isAudioEnabled() && recorder.audioBuffer.isEmpty()) {
                if (closedCachedKeyframe)
                    Logger.debug("Recorder", "Replaced cached video keyframe with newer keyframe.")
                else Logger.debug("Recorder", "Cached video keyframe while we wait for first audio sample before starting muxer.")
                return
            }
            Logger.debug("Recorder", "Received video keyframe. Starting muxer...")
            recorder.setupAndStartMediaMuxer(recording)
            return
        }
        // A non-keyframe arriving before the muxer starts is dropped, and EncoderTask with code 3
        // is queued on the encoder's executor before the frame is closed.
        if (closedCachedKeyframe)
            Logger.debug("Recorder", "Dropped cached keyframe since we have new video data and have not yet received audio data.")
        Logger.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.")
        val encoder = recorder.videoEncoder
        val task = EncoderTask(encoder, 3)
        encoder.executor.execute(task)
        data.close()
    }

    /**
     * Returns the position of the session set by openStream, or -1 before any stream has been
     * opened.
     */
    fun getStreamPosition(): Long {
        val session = this.tertiary as SeekSession?
        if (session != null) return session.position
        return -1L
    }

    /**
     * Caches the compat list and rebuilds it only when LocaleList.getDefault() returns a different
     * object from the cached one; the comparison is by identity, so equal but distinct lists also
     * trigger a rebuild.
     */
    fun getLocales(): LocaleListCompat {
        val systemLocales: LocaleList = LocaleList.getDefault()
        // Holding the lock pool keeps the cached system list and its compat copy updated together.
        synchronized(this.tertiary as LockPool) {
            val cachedCompat: LocaleListCompat? = this.secondary as LocaleListCompat?

            if (cachedCompat == null || systemLocales !== this.primary as LocaleList?) {
                val size = systemLocales.size()
                val tempList = ArrayList<LocaleItem>(size)
                for (i in 0 until size) tempList.add(LocaleItem(systemLocales.get(i)))
                val newLocaleList = LocaleListCompat(tempList)
                this.primary = systemLocales
                this.secondary = newLocaleList
                return newLocaleList
            }
            return cachedCompat
        }
    }

    /**
     * Re-attaches a detached view at the child position for index, or at the end when index is
     * negative, and rejects views whose holder is neither temporarily detached nor ignored.
     */
    fun attachDetachedChild(view: View, index: Int, detachedParams: ViewGroup.LayoutParams, hide: Boolean) {
        val parent: RecyclerView = (this.primary as RecyclerHost).recyclerView
        val offset = if (index < 0) parent.childCount else findChildIndex(index)

        val bookkeeping = this.secondary as ChildBookkeeping
        bookkeeping.insert(offset, hide)
        if (hide) hideChild(view)
        val vh = RecyclerView.F(view)
        if (vh != null) {
            if (!vh.isTmpDetached() && !vh.shouldIgnore()) {
                throw IllegalArgumentException("Called attach on a child which is not detached: $vh" + parent.w())
            }
            // Clears the 0x100 bit, the same value (256) that detachChild sets on the holder.
            vh.flags = vh.flags and 0x100.inv()
        }
        RecyclerView.a(parent, view, offset, detachedParams)
    }

    fun getChildCount(): Int = (this.primary as RecyclerHost).recyclerView.childCount
    /**
     * Counts children not in the hidden list; for example, 10 children with 3 hidden gives 7.
     */
    fun getVisibleChildCount(): Int = (this.primary as RecyclerHost).recyclerView.childCount - (this.tertiary as ArrayList<View>).size
    fun getChildAt(index: Int): View? = (this.primary as RecyclerHost).recyclerView.getChildAt(index)
    fun getViewAt(index: Int): View? {
        val offset = findChildIndex(index)
        return (this.primary as RecyclerHost).recyclerView.getChildAt(offset)
    }
    /**
     * Converts an index that excludes hidden children into a raw child position by repeatedly
     * correcting the guess by the count from countBefore. For example, if countBefore(2) is 1 for
     * index 2, the guess moves to 3; if countBefore(3) is also 1, the offset matches and 3 is
     * returned unless isSet(3) pushes it further.
     */
    fun findChildIndex(index: Int): Int {
        val bookkeeping = this.secondary as ChildBookkeeping
        // Negative indexes, and indexes that run past the child count, yield -1.
        if (index < 0) return -1

        val childCount = (this.primary as RecyclerHost).recyclerView.childCount
        var limit = index
        while (limit < childCount) {
            val offset = limit - bookkeeping.countBefore(limit)
            val diff = index - offset
            if (diff == 0) {
                // Positions for which isSet is true are skipped, so the returned position is the
                // next one for which isSet is false.
                while (bookkeeping.isSet(limit)) limit++
                return limit
            }
            limit += diff
        }
        return -1
    }
    /**
     * Detaches by raw position and sets bit 256 on the holder, rejecting a holder that is already
     * temporarily detached and not ignored.
     */
    fun detachChild(index: Int) {
        val offset = findChildIndex(index)
        (this.secondary as ChildBookkeeping).remove(offset)
        val parent = (this.primary as RecyclerHost).recyclerView
        val child = parent.getChildAt(offset)
        if (child != null) {
            val vh = RecyclerView.F(child)
            if (vh != null) {
                if (vh.isTmpDetached() && !vh.shouldIgnore()) throw IllegalArgumentException("called detach on an already detached child $vh" + parent.w())
                vh.addFlags(256)
            }
        }
        RecyclerView.b(parent, offset)
    }
    /**
     * Only views that were in the hidden list are restored, reapplying the accessibility value
     * saved by hideChild and then resetting the saved value to 0.
     */
    fun unhideChild(view: View) {
        if ((this.tertiary as ArrayList<View>).remove(view)) {
            val host = this.primary as RecyclerHost
            val vh = RecyclerView.F(view)
            if (vh != null) {
                val parent = host.recyclerView
                // When parent.I() returns true the value is stored as pending and the holder is
                // queued on f1 instead of being written to the view immediately.
                val previous = vh.importantForAccessibilityBeforeHidden
                if (parent.I()) {
                    vh.pendingAccessibilityState = previous
                    parent.f1.add(vh)
                } else {
                    vh.itemView.importantForAccessibility = previous
                }
                vh.importantForAccessibilityBeforeHidden = 0
            }
        }
    }
    /**
     * Saves the holder's current accessibility importance, preferring a pending value other than
     * -1 over the view's own, so unhideChild can restore it.
     */
    fun hideChild(view: View) {
        (this.tertiary as ArrayList<View>).add(view)
        val host = this.primary as RecyclerHost
        val vh = RecyclerView.F(view)
        if (vh != null) {
            val itemView = vh.itemView
            val parent = host.recyclerView
            val pending = vh.pendingAccessibilityState
            vh.importantForAccessibilityBeforeHidden = if (pending != -1) {
                pending
            } else itemView.importantForAccessibility
            // When parent.I() returns true the new value is queued on f1 as pending; otherwise it
            // is applied to the view at once.
            if (parent.I()) {
                vh.pendingAccessibilityState = 4
                parent.f1.add(vh)
                return
            }
            // Value 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the
            // item and its descendants from accessibility services.
            itemView.importantForAccessibility = 4
        }
    }
    /**
     * Adds a fresh view at the position for index, or at the end when index is negative, inserting
     * the bookkeeping entry before the view so positions stay aligned.
     */
    fun attachChild(view: View, index: Int, markAsHidden: Boolean) {
        val parent: ViewGroup = (this.primary as RecyclerHost).recyclerView
        val offset = if (index < 0) parent.childCount else findChildIndex(index)

        val bookkeeping = this.secondary as ChildBookkeeping
        bookkeeping.insert(offset, markAsHidden)
        if (markAsHidden) hideChild(view)
        parent.addView(view, offset)
        RecyclerView.F(view)
    }
    /**
     * Kind 18 prints the bookkeeping and the hidden-view count; other kinds use the default object
     * string.
     */
    override fun toString(): String {
        if (kind == 18) {
            return "${(secondary as ChildBookkeeping).toString()}, hidden list:${(tertiary as ArrayList<*>).size}"
        }
        return super.toString()
    }

    /**
     * The loudness controller is told to drop the codec only if the set actually held it; when
     * tertiary is null nothing is notified.
     */
    fun removeCodec(mediaCodec: MediaCodec) {
        val codecs = this.primary as HashSet<MediaCodec>
        if (codecs.remove(mediaCodec)) {
            (this.tertiary as LoudnessCodecController?)?.removeMediaCodec(mediaCodec)
        }
    }
    /**
     * Returns the shared buffer unchanged while it still has data; once it is drained it is
     * refilled up to the lesser of its capacity and the bytes left. For example, with capacity
     * 4096 and 10000 left the limit becomes 4096 and 5904 remain; with 1000 left the limit becomes
     * 1000 and 0 remain.
     */
    fun getReadBuffer(): ByteBuffer {
        val bufferToRead = (this.tertiary as AtomicLong)
        val leftToRead = bufferToRead.get()

        val buffer = this.secondary as ByteBuffer
        if (!buffer.hasRemaining()) {
            buffer.clear()
            if (leftToRead < buffer.capacity()) buffer.limit(leftToRead.toInt())

            val aux = buffer.remaining()
            // The count drops by the size of the refill at the moment the buffer is handed out,
            // not as its bytes are consumed.
            bufferToRead.addAndGet(-(aux.toLong()))
        }
        return buffer
    }
    /**
     * Data remains while the current buffer has bytes or the counter shows unread bytes.
     */
    fun hasRemainingData(): Boolean = ((this.secondary as ByteBuffer).hasRemaining() || (this.tertiary as AtomicLong).get() > 0L)
    /**
     * Each call installs a new seek session, but the extractor is chosen only on the first call;
     * later calls return before init, so the listener is registered only once.
     */
    fun openStream(dataSource: DataSource, uri: Uri, requestHeaders: Map<*, *>, startPosition: Long, currentToEnd: Long, listener: Listener) {
        val session = SeekSession(dataSource, startPosition, currentToEnd)
        this.tertiary = session
        if (secondary != null) return

        val allExtractors = (primary as ExtractorFactory).createExtractors(uri, requestHeaders)
        CollectionHelpers.checkNonnegative(allExtractors.size, "expectedSize")
        val listAccessor = FrozenListBuilder(allExtractors.size)

        // A single candidate is used without sniffing.
        if (allExtractors.size == 1) {
            this.secondary = allExtractors[0]
        } else {
            for (currentExtractor in allExtractors) {
                try {
                    // Candidates are tried in order and the first one that sniffs successfully
                    // wins; an EOFException counts as a failed sniff without adding failure
                    // details.
                    if (currentExtractor.sniff(session)) {
                        this.secondary = currentExtractor
                        break
                    }
                    listAccessor.add(currentExtractor.sniffFailureDetails())
                } catch (ignored: EOFException) {
                } finally {
                    // After each attempt, either an extractor has been chosen or the session must
                    // be back at the start position; the counter is reset for the next candidate.
                    Assertions.checkState(this.secondary != null || session.position == startPosition)
                    session.counter = 0
                }
            }

            // When every candidate fails, an ExtractionException is thrown whose message names all
            // candidates, joined with ", ".
            if (secondary == null) {
                val joiner = Joiner(", ")
                val names = CollectionHelpers.transform(FrozenList.fromArray(allExtractors), Scroller(4)).iterator()
                val builder = StringBuilder()
                joiner.appendTo(builder, names)
                val message = "None of the available extractors (" + builder.toString() + ") could read the stream."
                val details = listAccessor.build()
                val exception = ExtractionException(message, null, false, 1)
                FrozenList.copyOf(details)
                throw exception
            }
        }
        (secondary as Extractor).init(listener)
    }
    /**
     * Ready unless the state still holds the value captured at construction; in that case
     * readiness depends on the parent chain, and a missing parent means not ready.
     */
    fun isDelegateReady(): Boolean {
        val holder = (this.primary as CounterState<*>).value
        if (holder === this.tertiary) {
            val parent = this.secondary as TaggedDelegate?
            if (parent == null || !parent.isDelegateReady()) return false
        }
        return true
    }

    /** Plays the recorded operations back onto [applier], then clears the recording. */
    fun replayTo(applier: androidx.compose.runtime.Applier<Any?>, releaseTracker: ReleaseTracker) {
        // Operands are read in the exact order the record methods wrote them, so int and object
        // operands must line up for each opcode.
        val operations = this.primary as OpBuffer
        val size = operations.size
        val instances = this.secondary as ObjectStack
        val reused = ObjectStack()
        var currentOperation = 0
        try {
            var currentInstance = 0
            while (currentOperation < size) {
                when (operations.get(currentOperation++)) {
                    0 -> applier.up()
                    1 -> applier.down(instances.get(currentInstance++))
                    2 -> {
                        val index = operations.get(currentOperation++)
                        val count = operations.get(currentOperation++)
                        applier.remove(index, count)
                    }
                    3 -> {
                        val from = operations.get(currentOperation++)
                        val to = operations.get(currentOperation++)
                        val count = operations.get(currentOperation++)
                        applier.move(from, to, count)
                    }
                    4 -> applier.clear()
                    5 -> {
                        val index = operations.get(currentOperation++)
                        applier.insertTopDown(index, instances.get(currentInstance++))
                    }
                    6 -> {
                        val index = operations.get(currentOperation++)
                        applier.insertBottomUp(index, instances.get(currentInstance++))
                    }
                    7 -> {
                        val block = instances.get(currentInstance++) as Function2<Any?, Any?, Unit>
                        applier.apply(block, instances.get(currentInstance++))
                    }
                    // For opcode 8, the current node is re-initialised through onReuse only if it
                    // is a lifecycle callback listed in the release tracker's retained set, and it
                    // is always added to reused before applier.reuse.
                    8 -> {
                        val node = applier.current
                        if (node is ComposeNodeLifecycleCallback && releaseTracker.retained.contains(node)) {
                            node.onReuse()
                        }
                        reused.add(node)
                        applier.reuse()
                    }
                }
            }
            // Every recorded object must be consumed by the replay; a leftover object means the
            // two streams diverged.
            if (currentInstance != instances.size) {
                androidx.compose.runtime.composeImmediateRuntimeError("Applier operation size mismatch")
            }
            instances.clear()
            operations.size = 0
        } catch (e: Exception) {
            throw ApplyException(instances, reused, operations, currentOperation, e)
        } finally {
            // endChanges runs whether the replay succeeds or fails.
            applier.endChanges()
        }
    }

    /**
     * Returns 1 when no fingerprint context exists, 0 when hardware is present and fingerprints
     * are enrolled, 11 when hardware is present but nothing is enrolled, and 12 when no hardware
     * is detected.
     */
    fun canUseFingerprint(): Int {
        val mFingerprintManager = this.tertiary as BiometricContext? ?: run {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return 1
        }
        val context = mFingerprintManager.context
        val manager = BiometricContext.fingerprintManager(context)
        if (manager != null && manager.isHardwareDetected) {
            val enrolledManager = BiometricContext.fingerprintManager(context)
            if (enrolledManager != null && enrolledManager.hasEnrolledFingerprints()) return 0
            return 11
        }
        return 12
    }
    /**
     * From SDK 30 the platform manager answers directly; below that, unsupported combinations
     * return -2, an empty or keyguard-less request returns 12, and the rest depends on SDK level
     * and device security.
     */
    fun canAuthenticate(allowedAuthenticators: Int): Int {
        val holder = (this.primary as BiometricContext)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            val manager = (this.secondary as BiometricManager?) ?: run {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return 1
            }
            return BiometricApi30.canAuthenticate(manager, allowedAuthenticators)
        }
        // Zero allowed authenticators falls through to 12 without consulting any manager.
        if (!ListHeader.isSupportedCombination(allowedAuthenticators)) return -2
        if (allowedAuthenticators != 0) {
            val context = holder.context
            if (KeyguardApi.keyguardManager(context) != null) {
                // When device credentials are allowed, the answer depends only on whether the
                // device is secured: 0 if it is, otherwise 11.
                if (ListHeader.isDeviceCredentialAllowed(allowedAuthenticators)) {
                    val keyManager = KeyguardApi.keyguardManager(context)
                    return if (keyManager != null && KeyguardApi.isDeviceSecure(keyManager)) 0
                    else 11
                }
                if (sdk == 29) {
                    val manager = (this.secondary as BiometricManager?) ?: run {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                        return 1
                    }
                    return BiometricApi29.canAuthenticate(manager)
                }
                // Below SDK 28 the fingerprint check decides alone.
                if (sdk != 28) {
                    return canUseFingerprint()
                }
                // On SDK 28 with the fingerprint feature, an unsecured device defers to the
                // fingerprint check, while a secured device maps any non-zero fingerprint result
                // to -1.
                if (context != null && context.packageManager != null && PackageFeatures.hasFingerprint(context.packageManager)) {
                    val keyManager = KeyguardApi.keyguardManager(holder.context)
                    if (keyManager == null || !KeyguardApi.isDeviceSecure(keyManager)) {
                        return canUseFingerprint()
                    }
                    return if (canUseFingerprint() == 0) 0 else -1
                }
            }
        }
        // Reached when no authenticators are requested, no keyguard manager exists, or an SDK 28
        // package lacks the fingerprint feature.
        return 12
    }

}

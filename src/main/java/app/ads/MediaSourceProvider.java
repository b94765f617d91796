/*
 * A holder with six untyped slots whose meaning is fixed by whichever constructor built it: a
 * state flow over an API client, a counter with a time scale and a queue, camera zoom state, a
 * pair of activity styles, or per-content-type media source suppliers. The accessor methods assume
 * a particular constructor. getState needs the ApiClient form, and loadSupplier needs the
 * ExtractorsFactory form with a DataSource.Factory already placed in view. Calling either on any
 * other form fails on its casts.
 */
package app.ads;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Range;

import remote.ApiClient;
import androidx.activity.ComponentActivity;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import core.CameraListener;
import androidx.camera.camera2.internal.CropRegionZoomImpl;
import androidx.camera.camera2.internal.ZoomControl;
import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.ExtractorsFactory;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import motion.Counter;
import motion.TimeScale;
import androidx.camera.core.Logger;
import queue.PendingQueue;
import reflect.ReflectiveFactory;
import androidx.compose.ui.node.Owner;
import kotlinx.coroutines.CoroutineScope;
import source.FactoryAdapter;
import androidx.camera.core.internal.ImmutableZoomState;
import style.Defaults;
import style.Styles;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.extractor.text.SubtitleParser;
import com.google.common.base.Supplier;
import androidx.camera.camera2.internal.AndroidRZoomImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import androidx.camera.camera2.internal.ZoomStateImpl;

/** Holder whose slots are used differently depending on the constructor. */
public final class MediaSourceProvider {

    /**
     * owner and holder are assigned by every constructor. cache, extra, view and enabled keep
     * their defaults (null or false) in any form that does not set them.
     */
    public final Object owner;
    public Object cache;
    public final Object holder;
    public Object extra;
    public Object view;
    public boolean enabled;

    /**
     * In this form owner is the API and cache is the scope. holder is a state flow starting at
     * null, and view is a StateFlow over holder.
     */
    public MediaSourceProvider(ApiClient api, CoroutineScope scope) {
        owner = api;
        cache = scope;
        // The flow starts at null, so collectors of view see null until something sets a value on
        // holder.
        holder = StateFlowKt.MutableStateFlow(null);
        view = FlowKt.asStateFlow((MutableStateFlow) holder);
        extra = new HashSet<>();
    }

    /**
     * Only the ApiClient constructor stores a StateFlow in view. On other instances this
     * cast throws or returns null.
     */
    public StateFlow getState() {
        return (StateFlow) view;
    }

    /**
     * Factories are cached per contentType in cache, which must be the HashMap set by the
     * ExtractorsFactory constructor. view must already hold a DataSource.Factory, or requireNonNull
     * throws.
     */
    public Supplier loadSupplier(int contentType) {
        // Everything thrown in the body, including ClassNotFoundException from Class.forName, is
        // passed to rethrow and leaves unchanged and unwrapped.
        try {
            // The key is the boxed contentType. For example, a first call with 2 builds and stores
            // an HLS supplier, and a second call with 2 returns that same object from the map.
            HashMap suppliers = (HashMap) this.cache;
            Supplier existing = (Supplier) suppliers.get(contentType);
            if (existing != null) {
                return existing;
            }
            DataSource.Factory dataSourceFactory = (DataSource.Factory) this.view;
            // This check runs only on a cache miss, so a supplier that is already cached is
            // returned even if view is null.
            Objects.requireNonNull(dataSourceFactory);
            Supplier supplier;
            // Only content types 0 to 4 are accepted. Any other value, such as 5, throws
            // IllegalArgumentException before anything is stored, so a bad type is never cached.
            if (contentType != 0) {
                if (contentType != 1) {
                    if (contentType != 2) {
                        if (contentType != 3) {
                            if (contentType != 4) {
                                throw new IllegalArgumentException(
                                        "Unrecognized contentType: " + contentType);
                            }
                            supplier = new FactoryAdapter(this, dataSourceFactory, 3);
                        } else {
                            // Each factory class is loaded by name and narrowed with asSubclass,
                            // so a class that is absent or is not a MediaSource.Factory fails here
                            // rather than later.
                            Class factoryClass =
                                    Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory")
                                            .asSubclass(MediaSource.Factory.class);
                            supplier = new ReflectiveFactory(6, factoryClass);
                        }
                    } else {
                        Class factoryClass =
                                Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory")
                                        .asSubclass(MediaSource.Factory.class);
                        supplier = new FactoryAdapter(factoryClass, dataSourceFactory, 2);
                    }
                } else {
                    Class factoryClass =
                            Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory")
                                    .asSubclass(MediaSource.Factory.class);
                    supplier = new FactoryAdapter(factoryClass, dataSourceFactory, 1);
                }
            } else {
                Class factoryClass =
                        Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory")
                                .asSubclass(MediaSource.Factory.class);
                supplier = new FactoryAdapter(factoryClass, dataSourceFactory, 0);
            }
            // Only a successfully built supplier reaches the map.
            suppliers.put(contentType, supplier);
            return supplier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both Counter and PendingQueue are sized by count, and TimeScale takes scale. view and
     * enabled are left at their defaults.
     */
    public MediaSourceProvider(int count, float scale, Owner owner) {
        this.owner = owner;
        cache = new Counter(count);
        holder = new TimeScale(scale);
        this.extra = new PendingQueue(count);
    }

    /**
     * Chooses a zoom strategy by platform level and camera support, then snapshots its state into
     * holder.
     */
    public MediaSourceProvider(Camera2CameraControlImpl device, CameraCharacteristicsCompat characteristics) {
        enabled = false;
        // The listener receives this instance here but is registered with the device only at the
        // end, after every final field has been assigned.
        extra = new CameraListener(this);
        owner = device;
        ZoomControl.ZoomImpl zoomControl;
        createZoom: {
            if (Build.VERSION.SDK_INT >= 30) {
                Range range;
                // An AssertionError while reading the characteristic is logged and treated as an
                // absent range, which sends control to the crop-region fallback.
                try {
                    range = (Range) characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                } catch (AssertionError e) {
                    Logger.w("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
                    range = null;
                }
                if (range != null) {
                    AndroidRZoomImpl rangeControl = new AndroidRZoomImpl(0);
                    zoomControl = rangeControl;
                    boolean overrideSupported = false;
                    rangeControl.overrideSupported = false;
                    rangeControl.zoomRange =
                            (Range) characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                    // On API 34 and above, overrideSupported becomes true as soon as the
                    // settings-overrides array contains an entry equal to 1. Without the array, or
                    // on older levels, it stays false.
                    if (Build.VERSION.SDK_INT >= 34) {
                        CropRegionZoomImpl impl = characteristics.impl;
                        CameraCharacteristics.Key key =
                                CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
                        int[] overrides = (int[]) ((CameraCharacteristics) impl.characteristics).get(key);
                        if (overrides != null) {
                            for (int override : overrides) {
                                if (override == 1) {
                                    overrideSupported = true;
                                    break;
                                }
                            }
                        }
                    }
                    rangeControl.overrideSupported = overrideSupported;
                    break createZoom;
                }
            }
            // Reached below API 30, or when no zoom ratio range is reported.
            zoomControl = new CropRegionZoomImpl(0, characteristics);
        }
        this.view = zoomControl;
        // The zoom state is seeded with the chosen strategy's max and min zoom, so later ratio
        // changes stay within that range.
        ZoomStateImpl zoomState = new ZoomStateImpl(zoomControl.getMaxZoom(), zoomControl.getMinZoom());
        cache = zoomState;
        // The default zoom is applied before the snapshot, so holder's first ImmutableZoomState already
        // reflect it.
        zoomState.applyDefaultZoom();
        holder = new androidx.lifecycle.MutableLiveData(
                new ImmutableZoomState(
                        zoomState.getZoomRatio(),
                        zoomState.getMaxZoom(),
                        zoomState.getMinZoom(),
                        zoomState.getLinearZoom()));
        device.addCaptureResultListener((CameraListener) extra);
    }

    /**
     * holder and view take the two shared style constants. cache and extra stay null.
     */
    public MediaSourceProvider(ComponentActivity activity) {
        owner = activity;
        Defaults defaults = Defaults.DEFAULT;
        holder = Styles.PRIMARY;
        view = Styles.SECONDARY;
    }

    /**
     * view is not set here, so loadSupplier throws from requireNonNull on a cache miss until a
     * DataSource.Factory is stored in view.
     */
    public MediaSourceProvider(ExtractorsFactory source, SubtitleParser.Factory subtitleSink) {
        owner = source;
        this.extra = subtitleSink;
        cache = new HashMap<>();
        holder = new HashMap<>();
        enabled = true;
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it, because the unchecked cast to T
     * is erased. It never returns normally, and the RuntimeException return type only lets callers
     * write throw rethrow(x).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

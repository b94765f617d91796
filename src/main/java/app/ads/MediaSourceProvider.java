package app.ads;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Range;

import api.RemoteApi;
import app.cybetra.android.reaction.ReactionEditorActivity;
import compat.CameraCharacteristicsProvider;
import core.CameraDevice;
import core.CameraListener;
import core.LegacyZoomControl;
import core.ZoomControl;
import datasource.DataSourceFactory;
import extractor.SeekableSource;
import kotlinx.coroutines.flow.StateFlowKt;
import flow.ServiceStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.Logger;
import motion.Counter;
import motion.TimeScale;
import node.Owner;
import queue.PendingQueue;
import reflect.ReflectiveFactory;
import scope.Scope;
import snapshot.ZoomValues;
import source.FactoryAdapter;
import source.MediaSource;
import style.Defaults;
import style.Styles;
import subtitle.SubtitleSink;
import supplier.ContentSourceFactory;
import zoom.ZoomRangeControl;
import zoomstate.ZoomState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/** Holder whose slots are used differently depending on the constructor. */
public final class MediaSourceProvider {

    public final Object owner;
    public Object cache;
    public final Object holder;
    public Object extra;
    public Object view;
    public boolean enabled;

    /**
     * In this form owner is the API and cache is the scope. holder is a state flow starting at
     * null, and view is a ServiceStateFlow over holder.
     */
    public MediaSourceProvider(RemoteApi api, Scope scope) {
        owner = api;
        cache = scope;
        holder = StateFlowKt.MutableStateFlow(null);
        view = new ServiceStateFlow((MutableStateFlow) holder);
        extra = new HashSet<>();
    }

    /**
     * Only the RemoteApi constructor stores a ServiceStateFlow in view. On other instances this
     * cast throws or returns null.
     */
    public ServiceStateFlow getState() {
        return (ServiceStateFlow) view;
    }

    /**
     * Factories are cached per contentType in cache, which must be the HashMap set by the
     * SeekableSource constructor. view must already hold a DataSourceFactory, or requireNonNull
     * throws.
     */
    public ContentSourceFactory loadSupplier(int contentType) {
        try {
            HashMap suppliers = (HashMap) this.cache;
            ContentSourceFactory existing = (ContentSourceFactory) suppliers.get(contentType);
            if (existing != null) {
                return existing;
            }
            DataSourceFactory dataSourceFactory = (DataSourceFactory) this.view;
            Objects.requireNonNull(dataSourceFactory);
            ContentSourceFactory supplier;
            // Types 0 to 3 are DASH, SmoothStreaming, HLS and RTSP, each loaded by class name.
            // Type 4 passes this provider, and any other value throws.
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
                            // RTSP is the only type built without the data source factory.
                            Class factoryClass =
                                    Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory")
                                            .asSubclass(MediaSource.class);
                            supplier = new ReflectiveFactory(6, factoryClass);
                        }
                    } else {
                        Class factoryClass =
                                Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory")
                                        .asSubclass(MediaSource.class);
                        supplier = new FactoryAdapter(factoryClass, dataSourceFactory, 2);
                    }
                } else {
                    Class factoryClass =
                            Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory")
                                    .asSubclass(MediaSource.class);
                    supplier = new FactoryAdapter(factoryClass, dataSourceFactory, 1);
                }
            } else {
                Class factoryClass =
                        Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory")
                                .asSubclass(MediaSource.class);
                supplier = new FactoryAdapter(factoryClass, dataSourceFactory, 0);
            }
            // Only successful lookups are stored, so a class that failed to load is looked up
            // again on the next call.
            suppliers.put(contentType, supplier);
            return supplier;
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, including ClassNotFoundException,
            // without wrapping or declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * count goes to both the Counter in cache and the PendingQueue in extra.
     */
    public MediaSourceProvider(int count, float scale, Owner owner) {
        this.owner = owner;
        cache = new Counter(count);
        holder = new TimeScale(scale);
        this.extra = new PendingQueue(count);
    }

    public MediaSourceProvider(CameraDevice device, CameraCharacteristicsProvider characteristics) {
        enabled = false;
        extra = new CameraListener(this);
        owner = device;
        ZoomControl zoomControl;
        createZoom: {
            // The zoom ratio range needs API 30. A missing or unreadable range falls through to
            // the legacy control below.
            if (Build.VERSION.SDK_INT >= 30) {
                Range range;
                try {
                    range = (Range) characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                } catch (AssertionError e) {
                    Logger.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
                    range = null;
                }
                if (range != null) {
                    ZoomRangeControl rangeControl = new ZoomRangeControl(0);
                    zoomControl = rangeControl;
                    boolean overrideSupported = false;
                    rangeControl.overrideSupported = false;
                    rangeControl.zoomRange =
                            (Range) characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                    // On API 34 and above, overrideSupported becomes true when the available
                    // settings overrides contain the value 1.
                    if (Build.VERSION.SDK_INT >= 34) {
                        LegacyZoomControl impl = characteristics.impl;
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
                    // Skips the legacy fallback.
                    break createZoom;
                }
            }
            zoomControl = new LegacyZoomControl(0, characteristics);
        }
        this.view = zoomControl;
        ZoomState zoomState = new ZoomState(zoomControl.getMaxZoom(), zoomControl.getMinZoom());
        cache = zoomState;
        // The default zoom is applied before the snapshot, so holder's first ZoomValues already
        // reflect it.
        zoomState.applyDefaultZoom();
        holder = new androidx.lifecycle.g0_2(
                new ZoomValues(
                        zoomState.getZoomRatio(),
                        zoomState.getMaxZoom(),
                        zoomState.getMinZoom(),
                        zoomState.getLinearZoom()));
        // The listener, created with this provider, is registered only after every field is
        // assigned.
        device.addListener((CameraListener) extra);
    }

    /**
     * Sets only owner, holder and view. cache and extra stay null and enabled stays false.
     */
    public MediaSourceProvider(ReactionEditorActivity activity) {
        owner = activity;
        Defaults defaults = Defaults.DEFAULT;
        holder = Styles.PRIMARY;
        view = Styles.SECONDARY;
    }

    /**
     * cache and holder start as empty maps. loadSupplier uses cache as its factory store.
     */
    public MediaSourceProvider(SeekableSource source, SubtitleSink subtitleSink) {
        owner = source;
        this.extra = subtitleSink;
        cache = new HashMap<>();
        holder = new HashMap<>();
        enabled = true;
    }

    /**
     * The cast to T is erased, so the throwable passes through as it is. Returning
     * RuntimeException lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

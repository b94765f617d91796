package app.cybetra.ui;

import android.content.Context;
import android.database.Cursor;
// import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.cybetra.android.BubbleService;
import app.cybetra.android.CybetraApplication;
import app.cybetra.android.reaction.ReactionActivity;
import app.cybetra.core.AppAd;
import app.cybetra.core.Attachment;
import app.cybetra.core.Idea;

import app.cybetra.capture.AttachmentRef;
import app.cybetra.background.SavedStateOwner;
import shared.IdeaCallbacks;
import app.ads.MediaSourceProvider;
import app.ads.AdEventSender;
import app.ads.IdeaRepository;
import app.ads.PublicIdea;
// import jobs.DownloadJob;
// import lists.ListUpdateTask;
import app.cybetra.notes.CallbackPairAction;
import eb.ReactionShape;
import tasks.MainThreadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
// import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
// import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.io.CloseableKt;
import androidx.compose.ui.platform.UriHandler;
// import androidx.compose.foundation.text.TextLinkScope;
// import androidx.compose.ui.text.AnnotatedString;
// import androidx.compose.ui.text.LinkAnnotation;
// import androidx.compose.ui.geometry.Rect;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
// import androidx.compose.runtime.State;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Runs one of several small captured actions; kind selects which one.
public final class SwitchTask implements Function0 {

    /**
     * Selects the branch in b(). The three Object fields are cast to a different type for each
     * kind, so a SwitchTask must be built with the argument order its kind expects.
     */
    public final int kind;

    public final Object third;

    public final Object first;

    public final Object second;

    public SwitchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    // The click event is launched before the URL is opened, so it is still sent if
                    // opening fails.
                    handleAdClick((UriHandler) this.third, (MediaSourceProvider) this.first, (AppAd) this.second);
                    return unit;
                case 1:
                    ((UriHandler) this.third).openUri(((IdeaRepository) this.first).absoluteUrl(((PublicIdea) this.second).path));
                    return unit;
                case 2:
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                    UriHandler uriHandler = (UriHandler) this.third;
                    Idea idea = (Idea) this.first;
                    uriHandler.openUri("https://notes.example/pad/" + idea.ideaId + "?publish=1");
                    return unit;
                case 3:
                    ((Function1) this.first).invoke(CollectionsKt.minus((List) this.second, (Attachment) this.third));
                    return unit;
                case 4:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    ListController listController = (ListController) this.first;
                    Function1 listener = (Function1) this.second;
                    List list = (List) this.third;
                    // Applies the list update through the controller rather than directly.
                    listController.submit(new ListUpdateTask(listener, list));
                    return unit;
                    */
                case 5:
                    EditorController device = (EditorController) this.first;
                    String text = (String) this.second;
                    boolean shared = device.shareText(text);
                    IdeaCallbacks callbacks = (IdeaCallbacks) this.third;
                    if (!shared) {
                        ((Function1) callbacks.onMessage).invoke("Copied — paste it anywhere");
                    }
                    return unit;
                case 6:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    IdeaCallbacks ideaCallbacks = (IdeaCallbacks) this.second;
                    // Fire-and-forget launch; this returns before the job runs.
                    BuildersKt.launch(
                        coroutineScope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new b6.c_2(ideaCallbacks, (Idea) this.third, null, 16)
                    );
                    return unit;
                    */
                case 7:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    MutableState dialogState = (MutableState) this.second;
                    // Closes the dialog first, then starts the reload in the background.
                    dialogState.setValue(Boolean.FALSE);
                    BuildersKt.launch(
                        coroutineScope2,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new ReloadJob((IdeaRepository) this.third, null, 0)
                    );
                    return unit;
                    */
                case 8:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    m1.h_2 node = (m1.h_2) this.first;
                    m1.m2_2 measurement = (m1.m2_2) this.second;
                    m1.d_2 constraints = (m1.d_2) this.third;
                    m1.a_2 requests = node.h0;
                    // Pops requests from the top of the vector while the newest one has no rect or
                    // its rect is already in view, completing each with Unit. The loop stops at
                    // the first request whose rect is still out of view, or when the vector is
                    // empty.
                    while (true) {
                        t2.b_2 vector = requests.a;
                        int size = vector.R;
                        if (size != 0) {
                            if (size == 0) {
                                throw new NoSuchElementException("MutableVector is empty.");
                            }
                            Rect rect =
                                (Rect) ((m1.g_2) vector.P[size - 1]).a.b();
                            if (rect != null && !node.N0(rect, node.l0)) {
                                break;
                            }
                            t2.b_2 vector2 = requests.a;
                            ((m1.g_2) vector2.l(
                                vector2.R - 1)).
                                b.j(unit);
                        } else {
                            break;
                        }
                    }
                    // The j0 flag is cleared only once the node's current rect is confirmed in
                    // view. Otherwise it stays set for the next pass.
                    if (node.j0) {
                        Rect current = node.M0();
                        boolean inView = false;
                        if (current != null && node.N0(current, node.l0)) {
                            inView = true;
                        }
                        if (inView) {
                            node.j0 = false;
                        }
                    }
                    // Measuring happens after the pending requests have been settled.
                    measurement.e = m1.h_2.L0(
                        node,
                        constraints
                    );
                    return unit;
                    */
                case 9:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    n2.h3_2 sheetState =
                        (n2.h3_2) this.first;
                    CoroutineScope coroutineScope3 =
                        (CoroutineScope) this.second;
                    n2.h3_2 targetState = (n2.h3_2) this.third;
                    // The expand job is launched only if the sheet accepts Expanded. The task
                    // reports TRUE either way.
                    if ((Boolean) sheetState.d.d.invoke(n2.i3_2.Expanded)) {
                        BuildersKt.launch(
                            coroutineScope3,
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new ExpandJob(
                                targetState,
                                null,
                                7)
                        );
                    }
                    return Boolean.TRUE;
                    */
                case 10:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    n2.r5_2 cell = (n2.r5_2) this.first;
                    CoroutineScope dScope = (CoroutineScope) this.second;
                    MutableState failedDialog = (MutableState) this.third;
                    // When cell.b() is false, nothing is launched and the failed dialog stays as
                    // it is.
                    if (cell.b()) {
                        BuildersKt.launch(
                            dScope,
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new DownloadJob(cell, null, 4)
                        );
                        failedDialog.setValue(Boolean.FALSE);
                    }
                    return unit;
                    */
                case 11:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    Ref.BooleanRef registered =
                        (Ref.BooleanRef) this.first;
                    ConnectivityManager manager = (ConnectivityManager) this.second;
                    qa.d_2 networkCallback = (qa.d_2) this.third;
                    // Unregisters only if the callback was marked as registered, so a second run
                    // or a never-registered callback is a no-op.
                    if (registered.element) {
                        ma.v_2.e().a(qa.k.a, "NetworkRequestConstraintController unregister callback");
                        manager.unregisterNetworkCallback(networkCallback);
                    }
                    return unit;
                    */
                case 12:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    Composer composition =
                        (Composer) this.first;
                    s2.a_2 slots = (s2.a_2) this.second;
                    r2.v1_2 scope = (r2.v1_2) this.third;
                    s2.b_2 holder = composition.M;
                    s2.a_2 previous = holder.b;
                    // Swaps state in, runs the inlined block (which always throws) and restores it.
                    try {
                        holder.b = slots;
                        r2.v1_2 previousScope = composition.G;
                        int[] previousOffsets = composition.o;
                        f1.y_2 previousFlags = composition.v;
                        composition.o = null;
                        composition.v = null;
                        try {
                            composition.G = scope;
                            boolean previousDirty = holder.e;
                            try {
                                holder.e = false;
                                throw null;
                            } finally {
                                holder.e = previousDirty;
                            }
                        } finally {
                            composition.G = previousScope;
                            composition.o = previousOffsets;
                            composition.v = previousFlags;
                        }
                    } finally {
                        holder.b = previous;
                    }
                    */
                case 13:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    nf.d_2 channelState = (nf.d_2) this.first;
                    nf.j_2 source = (nf.j_2) this.second;
                    nf.a_2 entry = (nf.a_2) this.third;
                    b0.d_2 flow = channelState.b;
                    // Fails fast if channelState has no flow yet.
                    Intrinsics.checkNotNull(flow);
                    List values = source.a();
                    return flow.l(entry.h.d, values);
                    */
                case 14:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    r2.c0_2 selectionState = (r2.c0_2) this.first;
                    s1.q_2 scrollTarget = (s1.q_2) this.second;
                    s1.b_2 key = (s1.b_2) this.third;
                    s1.g_2 shapeValue = (s1.g_2) selectionState.getValue();
                    b3.x_2 request = new b3.x_2((le.g_2) ((t1.f0_2) scrollTarget.e.e).getValue(), shapeValue);
                    return new s1.i_2(scrollTarget, shapeValue, key, request);
                    */
                case 15:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    r2.a_2 anchor = (r2.a_2) this.first;
                    r2.z1_2 scrollState = (r2.z1_2) this.second;
                    s2.k0_2 linkSource = (s2.k0_2) this.third;
                    // A null anchor skips the scroll adjustment; the range is still read at the
                    // current offset.
                    if (anchor != null) {
                        scrollState.a(scrollState.c(anchor) - scrollState.t);
                    }
                    List itemsInRange = gb.a_2.k(scrollState, null, scrollState.t, null);
                    c3.b_2 pair = (c3.b_2) qd.m_2.q0(itemsInRange);
                    Integer num = pair != null ? pair.a : null;
                    List linksFor =
                        linkSource.l(num);
                    // With an anchor item and at least one link, the head of linksFor is replaced
                    // by a new pair built from num. The remaining links are kept.
                    if (num != null && !linksFor.isEmpty()) {
                        c3.b_2 pairFirst = (c3.b_2) qd.m_2.j0(linksFor);
                        List rest = qd.m_2.g0(linksFor, 1);
                        pairFirst.getClass();
                        linksFor = qd.m_2.u0(g0.f_2.H(new c3.b_2(null, num)), rest);
                    }
                    // The result lists the items in range first, then the links.
                    return qd.m_2.u0(itemsInRange, linksFor);
                    */
                case 16:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    State handlerState = (MutableState) this.first;
                    State listenerState = (MutableState) this.second;
                    Function0 valueProvider = (Function0) this.third;
                    // Each state is read once here, so the new object captures a snapshot of the
                    // current values.
                    return new u1.k((fe.e_2) handlerState.getValue(), (Function1) listenerState.getValue(),
                            ((Number) valueProvider.invoke()).intValue());
                    */
                case 17:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    v1.f_2 bringIntoViewNode =
                        (v1.f_2) this.first;
                    Rect destination = v1.f_2.L0(bringIntoViewNode, (c4.j1_2) this.second, (c4.i0_2) this.third);
                    // A null destination means there is nothing to bring into view.
                    if (destination != null) {
                        m1.h_2 responder = bringIntoViewNode.d0;
                        // Only reports the condition and carries on with the zero placement value.
                        if (z4.l_2.a(responder.l0, 0L)) {
                            p1.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        Object offset = destination.h(
                                responder.P0(destination, responder.l0) ^ 0x8000000080000000L);
                        return offset;
                    }
                    return null;
                    */
                case 18:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    TextLinkScope linkScope =
                        (TextLinkScope) this.first;
                    AnnotatedString.Range range = (AnnotatedString.Range) this.second;
                    UriHandler uriHandler2 = (UriHandler) this.third;
                    LinkAnnotation link = (LinkAnnotation) range.getItem();
                    linkScope.getClass();
                    // Only links of type n4.m_2 are opened. Any IllegalArgumentException from the
                    // handler is dropped, so a URI that cannot be handled does nothing.
                    if (link instanceof LinkAnnotation.Url) {
                        try {
                            uriHandler2.openUri(((LinkAnnotation.Url) link).getUrl());
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                    return unit;
                    */
                case 19:
                    AttachmentRef importer = (AttachmentRef) this.first;
                    Uri uri = (Uri) this.second;
                    CallbackPairAction notesInput = (CallbackPairAction) this.third;
                    Context context = (CybetraApplication) importer.application;
                    String fileName = null;
                    Object displayName = null;
                    // The picked name comes from the content provider's display-name column. A
                    // null cursor, no row, or a null value all fall back to "Recording".
                    Cursor cursor = context.getContentResolver()
                            .query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                fileName = cursor.getString(0);
                                displayName = fileName;
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(cursor, e);
                            }
                        }
                        cursor.close();
                        if (displayName == null) {
                            fileName = "Recording";
                            displayName = fileName;
                        }
                    } else {
                        fileName = "Recording";
                        displayName = fileName;
                    }
                    // The name takes the form "notes-input-<millis>.<ext>". The millisecond
                    // timestamp keeps repeated imports from overwriting each other.
                    File file = new File(context.getCacheDir(),
                            "notes-input-" + System.currentTimeMillis() + "." + StringsKt.substringAfterLast(fileName, '.', "audio"));
                    // Copies the picked audio into the cache; a failure is kept as a result value.
                    Object copyResult;
                    try {
                        InputStream input = context.getContentResolver().openInputStream(uri);
                        // A null stream throws here. The outer catch turns that into a failed
                        // result.
                        Intrinsics.checkNotNull(input);
                        long copiedBytes;
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                copiedBytes = ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(output, e);
                                }
                            }
                            output.close();
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(input, e);
                            }
                        }
                        input.close();
                        copyResult = copiedBytes;
                    } catch (Throwable e) {
                        copyResult = ResultKt.createFailure(e);
                    }
                    // Any failure in open, copy or close is a pd.k result, reported as false.
                    boolean success = !(copyResult instanceof Result.Failure);
                    // Posted to the main looper so NotesInput is called on the UI thread, with the
                    // file and name, even on failure.
                    new Handler(Looper.getMainLooper()).post(new MainThreadCallback(1, notesInput, file, displayName, success));
                    return unit;
                case 20:
                    BubbleService.showBubble((BubbleService) this.first, (SavedStateOwner) this.second, (androidx.compose.ui.platform.ComposeView) this.third);
                    return unit;
                default:
                    ReactionShape shape =
                        (ReactionShape) this.first;
                    Context reactionContext =
                        (ReactionActivity) this.second;
                    MutableState shapeState = (MutableState) this.third;
                    int counter = ReactionActivity.INITIAL_STATE;
                    // The state is updated before the preferences write.
                    shapeState.setValue(shape);
                    Intrinsics.checkNotNullParameter(reactionContext, "context");
                    Intrinsics.checkNotNullParameter(shape, "shape");
                    // Stored by enum constant name, so the saved value depends on the constant
                    // names staying stable.
                    reactionContext.getSharedPreferences("reaction", 0).edit().putString("reaction.shape", shape.name()).apply();
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked exceptions escape b() without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the click event in the controller's scope, then opens the ad URL. A failure to open is
     * captured and discarded, so it never reaches the caller.
     */
    private static void handleAdClick(UriHandler uriHandler, MediaSourceProvider adController, AppAd ad) {
        adController.getClass();
        Intrinsics.checkNotNullParameter(ad, "ad");
        BuildersKt.launch(
            (CoroutineScope) adController.cache,
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new AdEventSender(adController, ad, null, 0)
        );
        try {
            uriHandler.openUri(
                ad.clickUrl
            );
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Builds kind 2: the idea in first, the dialog state in second, the URI handler in third.
     */
    public SwitchTask(UriHandler uriHandler, IdeaRepository ideaRepository, Idea idea, MutableState state) {
        this.kind = 2;
        this.third = uriHandler;
        this.first = idea;
        this.second = state;
    }

    /**
     * Builds kind 1, with the field layout that branch casts to.
     */
    public SwitchTask(UriHandler uriHandler, IdeaRepository ideaRepository, PublicIdea publicIdea) {
        this.kind = 1;
        this.third = uriHandler;
        this.first = ideaRepository;
        this.second = publicIdea;
    }

    /**
     * Builds kind 12.
     */
    public SwitchTask(Composer composition, Object slots, androidx.compose.runtime.RecomposeScopeImpl scope, androidx.compose.runtime.RecomposeScopeOwner scopeOwner) {
        this.kind = 12;
        this.first = composition;
        this.second = slots;
        this.third = scope;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable propagates as-is.
        throw (T) thrown;
    }
}

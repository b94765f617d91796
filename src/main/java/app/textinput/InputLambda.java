package app.textinput;

import android.graphics.Bitmap;
import android.graphics.Paint;

import app.dispatch.Action;

// import app.scroll.ScrollFlinger;

import app.cybetra.android.BubbleService;
import app.cybetra.core.Attachment;
import app.cybetra.core.Idea;

// import c4.NodeDrawScope;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import app.ads.Area;
import app.ads.IdeaRepository;
import app.ads.MediaType;

import androidx.compose.ui.platform.ComposeView;
// import app.animation.PictureCallback;
// import app.animation.ServiceKeys;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.cybetra.ui.ReportSelectionEffect;
import app.cybetra.ui.ScrollPagerJob;

import kotlin.math.MathKt;

import androidx.compose.ui.geometry.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import androidx.compose.foundation.ScrollState;

// import k3.ColorDefaults;
// import k3.DrawTarget;
// import k3.PaintBrush;
// import k3.PaintSpec;

import kotlin.jvm.functions.Function1;

// import m1.DecaySpec;
// import m1.FloatUtils;
// import m1.Velocity;

// import m3.DrawContext;

import kotlin.ranges.RangesKt;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

// import s4.Keyboard;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

// import te.ScrollBounds;

import kotlin.io.CloseableKt;

// import app.cybetra.layout.Layout;
// import app.cybetra.layout.LayoutKey;
// import app.cybetra.layout.Metrics;

import app.cybetra.background.SavedStateOwner;

import kotlin.io.CloseableKt;

/**
 * One Function1 that does one of five jobs, chosen by kind. The five captured values mean
 * different things for each kind, so every case casts them to its own types.
 */
public final class InputLambda implements Function1 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the cursor-drawing variant (kind 4). The text value is stored in first and the
     * renderer in second, which does not follow the parameter order.
     */
    public InputLambda(Object renderer, OffsetMapping offsetMapper, TextFieldValue value, Object layout, Object brush) {
        this.kind = 4;
        this.second = renderer;
        this.third = offsetMapper;
        this.first = value;
        this.fourth = layout;
        this.fifth = brush;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Copies the latest field state into the session. With no modifier node, imeAction,
            // imeOptions and editor are all set to null.
            case 0: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                ViewWrapper session = (ViewWrapper) arg;
                Function1 callback = (Function1) fifth;
                Action onAction = (Action) fourth;
                Keyboard keyboard = (Keyboard) third;
                TextFieldValue value = (TextFieldValue) first;
                PlatformTextInputService service = (PlatformTextInputService) second;
                Config node = service.modifierNode;
                session.value = value;
                session.keyboard = keyboard;
                session.onAction = onAction;
                session.callback = callback;
                session.imeAction = node != null ? node.imeAction : null;
                session.imeOptions = node != null ? node.imeOptions : null;
                session.editor = node != null ? (PictureCallback) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, ServiceKeys.s) : null;
                return unit;
                */
            }
            case 1: {
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new ReportSelectionEffect((String) first, (CoroutineScope) second, (MutableState) third, (IdeaRepository) fourth, (Idea) fifth);
            }
            case 2: {
                int intValue = ((Number) arg).intValue();
                if (intValue == 2) {
                    ((MutableState) second).setValue(Boolean.TRUE);
                }
                // Input 1 reads the page from the third counter and input 2 from the fourth. Any
                // other input gives page 0. Input 2 also sets the flag to true before the page is
                // read.
                int page = intValue != 1 ? intValue != 2 ? 0 : ((Number) ((State) fourth).getValue()).intValue() : ((Number) ((State) third).getValue()).intValue();
                // A negative page skips the scroll job entirely.
                if (page >= 0) {
                    BuildersKt.launch((CoroutineScope) first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollPagerJob((ScrollState) fifth, page, null, 0));
                }
                return unit;
            }
            // Returns whether a velocity was available. When none is, the stored velocity, target
            // and changed flag all stay as they were.
            case 3: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                ScrollFlinger flinger = (ScrollFlinger) first;
                float floatValue = ((Float) arg).floatValue();
                ObjectRef velocityRef = (ObjectRef) second;
                FloatRef targetRef = (FloatRef) third;
                DecaySpec decay = (DecaySpec) fourth;
                BooleanRef changedRef = (BooleanRef) fifth;
                Velocity velocity = ScrollFlinger.f((ScrollBounds) flinger.f);
                if (velocity != null) {
                    flinger.recordVelocity(velocity);
                    // The new velocity is added to the running total rather than replacing it, and
                    // the decay target is computed from that total.
                    Velocity total = ((Velocity) velocityRef.element).a(velocity);
                    velocityRef.element = total;
                    float decayed = decay.e(total.a);
                    targetRef.element = decay.g(decayed);
                    changedRef.element = !FloatUtils.a(targetRef.element - floatValue);
                }
                return Boolean.valueOf(velocity != null);
                */
            }
            case 4: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                NodeDrawScope drawScope = (NodeDrawScope) arg;
                drawScope.a();
                DrawContext drawContext = drawScope.P;
                PictureGridRenderer renderer = (PictureGridRenderer) second;
                // A fully transparent cursor is not drawn at all.
                float alpha = renderer.c.h();
                if (alpha != 0.0f) {
                    OffsetMapping offsetMapper = (OffsetMapping) third;
                    TextFieldValue value = (TextFieldValue) first;
                    // Uses the upper 32 bits of the packed long in value.b.
                    int offset = offsetMapper.originalToTransformed((int) (compose.jvm.Ui.getSelection(value) >> 32));
                    Layout layout = (Layout) fourth;
                    Metrics metrics = layout.d();
                    // With no layout metrics yet, the cursor rectangle is all zeros, so the cursor
                    // sits at the origin.
                    Rect cursorRect = metrics != null ? metrics.a.c(offset) : new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    // The stroke width is floored to whole pixels and never goes below 1.
                    float width = (float) Math.floor(drawScope.z(LayoutKey.a));
                    if (width < 1.0f) {
                        width = 1.0f;
                    }
                    float left = cursorRect.getLeft();
                    // keep the cursor between half its width and the right edge of the canvas
                    float cursorX = width / 2;
                    float x = left + cursorX;
                    float maxX = Float.intBitsToFloat((int) (drawContext.e() >> 32)) - cursorX;
                    if (x > maxX) {
                        x = maxX;
                    }
                    // The left limit is applied last, so it wins when the canvas is narrower than
                    // the stroke. Example: width 3, left 10, canvas 100 gives cursorX 1.5, x 11.5
                    // and maxX 98.5, so the result is 11.5.
                    if (!(x < cursorX)) {
                        cursorX = x;
                    }
                    // An odd-width line is centred on a pixel centre and an even-width line on a
                    // pixel edge, so the stroke covers whole pixels. Width 3 at 11.7 becomes 11.5.
                    // Width 2 at 11.7 becomes 12.
                    float snappedX = (int) width % 2 == 1 ? ((float) Math.floor(cursorX)) + 0.5f : (float) Math.rint(cursorX);
                    float top = cursorRect.getTop();
                    // Packs x into the high 32 bits and y into the low 32. The mask keeps the y
                    // bits from sign-extending into the x half.
                    long start = ((long) Float.floatToRawIntBits(snappedX) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
                    float bottom = cursorRect.getBottom();
                    long end = (Float.floatToRawIntBits(bottom) & 4294967295L) | ((long) Float.floatToRawIntBits(snappedX) << 32);
                    DrawTarget canvas = drawContext.P.c;
                    PaintSpec paintSpec = drawContext.S;
                    // The paint is created once per draw context and then reused by later draws.
                    if (paintSpec == null) {
                        paintSpec = ColorDefaults.g();
                        paintSpec.p(1);
                        drawContext.S = paintSpec;
                    }
                    Paint paint = (Paint) paintSpec.b;
                    ((PaintBrush) fifth).a(alpha, drawContext.e(), paintSpec);
                    // The cached paint may still hold settings from an earlier draw. Each setting
                    // is reset only when it differs, which avoids redundant setter calls.
                    if (!Intrinsics.areEqual(paintSpec.d, null)) {
                        paintSpec.j(null);
                    }
                    if (paintSpec.a != 3) {
                        paintSpec.h(3);
                    }
                    if (paint.getStrokeWidth() != width) {
                        paintSpec.o(width);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintSpec.c() != 0) {
                        paintSpec.m(0);
                    }
                    if (paintSpec.d() != 0) {
                        paintSpec.n(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintSpec.k(1);
                    }
                    canvas.q(start, end, paintSpec);
                }
                return unit;
                */
            }
            // Crops the bitmap to an area given in fractions of its size, saves the crop as a JPEG
            // and swaps it in for the old attachment.
            default: {
                Area area = (Area) arg;
                Intrinsics.checkNotNullParameter(area, "area");
                float bottom = area.bottom;
                float right = area.right;
                BubbleService bubbleService = (BubbleService) first;
                // The overlay is dismissed before any checks, even when nothing gets saved.
                BubbleService.dismissOverlay(bubbleService, (SavedStateOwner) fourth, (ComposeView) fifth);
                float left = area.left;
                float top = area.top;
                // An area that covers the whole image leaves the file and the attachment list
                // untouched.
                if (left <= 0.0f && top <= 0.0f && right >= 1.0f && bottom >= 1.0f) {
                    return unit;
                }
                Bitmap bitmap = (Bitmap) third;
                int[] bounds = new int[4];
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The clamping keeps the region inside the bitmap. The origin is at most size−1,
                // and the extent runs from 1 up to what remains past the origin. Example: width
                // 1000 with left 0.25 and right 0.75 gives x 250 and width 500.
                bounds[0] = RangesKt.coerceIn(MathKt.roundToInt(left * width), 0, width - 1);
                bounds[1] = RangesKt.coerceIn(MathKt.roundToInt(top * height), 0, height - 1);
                bounds[2] = RangesKt.coerceIn(MathKt.roundToInt((right - left) * width), 1, width - bounds[0]);
                bounds[3] = RangesKt.coerceIn(MathKt.roundToInt((bottom - top) * height), 1, height - bounds[1]);
                ArrayList cropArgs = new ArrayList(4);
                for (int index = 0; index < 4; index++) {
                    cropArgs.add(Integer.valueOf(bounds[index]));
                }
                Bitmap cropBitmap = Bitmap.createBitmap(bitmap, ((Number) cropArgs.get(0)).intValue(), ((Number) cropArgs.get(1)).intValue(), ((Number) cropArgs.get(2)).intValue(), ((Number) cropArgs.get(3)).intValue());
                Intrinsics.checkNotNullExpressionValue(cropBitmap, "createBitmap(...)");
                // mkdirs returns false if the directory already exists. That result is ignored, so
                // an existing directory is fine.
                File mediaDir = new File(bubbleService.getFilesDir(), "media");
                mediaDir.mkdirs();
                // Each call uses the current nanoTime, so each saved crop gets its own file name.
                File imageFile = new File(mediaDir, "screenshot-" + System.nanoTime() + ".jpg");
                Object result;
                // Any throw, including failure to open the stream, becomes a failure result
                // instead of propagating.
                try {
                    FileOutputStream stream = new FileOutputStream(imageFile);
                    boolean compressed;
                    try {
                        compressed = cropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                    } catch (Throwable error) {
                        // Closes the stream with the compress error attached, then rethrows it to
                        // the outer catch.
                        CloseableKt.closeFinally(stream, error);
                        throw error;
                    }
                    stream.close();
                    result = Boolean.valueOf(compressed);
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                boolean failed = result instanceof Failure || Boolean.FALSE.equals(result);
                // createBitmap can return the source itself when the region is the whole bitmap.
                // Only a separate copy is recycled, so the captured bitmap stays usable.
                if (cropBitmap != bitmap) {
                    cropBitmap.recycle();
                }
                // If saving failed, the old attachment file and the list are kept as they were.
                if (failed) {
                    return unit;
                }
                Attachment attachment = (Attachment) second;
                try {
                    // Errors while deleting the old file are swallowed. The list is updated either
                    // way.
                    new File(attachment.path).delete();
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                Iterable current = bubbleService.attachments;
                Attachment replacement = new Attachment(MediaType.Image, imageFile.getAbsolutePath(), "image/jpeg", null);
                Intrinsics.checkNotNullParameter(current, "current");
                // Builds a new list rather than mutating the old one. Every entry equal to the old
                // attachment is replaced, and order is kept.
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
                for (Object item : current) {
                    if (Intrinsics.areEqual(item, attachment)) {
                        item = replacement;
                    }
                    updated.add(item);
                }
                bubbleService.setAttachments(updated);
                return unit;
            }
        }
    }

    /**
     * General constructor. For kind 0, startInput passes value, service, keyboard, action and
     * callback in that order.
     */
    public InputLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}

package app.cybetra.ideas;

// import android.content.Context;
import android.content.res.Configuration;
// import android.content.res.Resources;
import android.os.CancellationSignal;

// import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

// import a0.Holder;

// import app.lambda.LambdaKey;

import app.cybetra.core.Idea;

// import b0.CameraCore;

// import datastore.FailureResult;
// import datastore.FileStore;

// import c4.AlignmentTracker;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
// import c4.ModifierNode;
// import c4.NodeCoordinator;
// import c4.Notifier;
// import c4.Offset;
// import c4.ThemeOwner;
// import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

// import app.ui.lambdas.DisposeLambda;

// import app.glance.actions.OverlayState;

// import app.animation.ClickHandlerWithIndex;
// import app.animation.EffectScope;
// import app.animation.NodeHolder;
// import app.animation.OnceGuard;
// import app.animation.ResourceMapper;

// import f1.EventQueue;
// import f1.OwnerRef;
// import f1.SnapshotOwner;
// import f1.TypefaceResolver;

// import kotlin.jvm.functions.Function2;

// import g3.LayoutNode;

// import gb.Collections2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// import app.textinput.TakePlaybackTask;

// import h3.Factory;

// import app.geometry.CommonUtils;
// import app.geometry.Insets;

// import java.util.Iterator;
import java.util.List;
// import java.util.Map;
// import java.util.Set;

// import androidx.compose.ui.graphics.ColorKt;
// import androidx.compose.ui.graphics.Canvas;
// import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
// import k3.LayerProperties;
// import k3.LayerScope;
// import k3.RenderLayer;

// import k4.FontRequest;
// import k4.PropertyHolder;
// import k4.SemanticsActions;
// import androidx.compose.ui.graphics.colorspace.ColorSpace;

// import kc.SummaryItem;

import kotlin.jvm.functions.Function1;

// import androidx.compose.ui.graphics.colorspace.ColorSpaces;
// import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

// import androidx.compose.ui.input.pointer.PointerEvent;

// import n3.ChildState;

import androidx.compose.runtime.MutableState;

// import androidx.compose.runtime.DisposableEffectScope;
// import q3.PointerHandler;

// import r0.CameraHolder;

// import androidx.compose.runtime.collection.MutableVector;
// import androidx.compose.ui.graphics.drawscope.DrawContext;

// import s4.ObserverEvent;

// import t1.Summary;

import kotlinx.coroutines.channels.SendChannel;


// import te.ChannelRef;

// import ue.CoroutineDispatcherRef;

// import z4.ThemeResolver;

/** Single-argument lambda whose body is selected by {@code kind}; {@code target} is the captured value. */
public final class DialogRenderer extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public DialogRenderer(int addressLine, Object phones) {
        super(1);
        this.kind = addressLine;
        this.target = phones;
    }

    /**
     * kind picks the body, and any kind without its own case, negative ones included, runs the
     * default branch. obj and target are cast to the types that kind expects, so a mismatch throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Key for the row at this index: the idea id's hash widened to long, so it follows
                // the idea and not its position. An index outside the list throws.
                int intValue = ((Number) obj).intValue();
                return (long) ((Idea) ((List) target).get(intValue)).ideaId.hashCode();
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Throwable th = (Throwable) obj;
                // A null throwable means normal completion, so only a real failure is published to
                // the dispatcher.
                if (th != null) {
                    CoroutineDispatcherRef dispatcher = ((FileStore) target).dispatcher;
                    dispatcher.update(null, new FailureResult(th));
                }
                // This runs on success and on failure alike. The path leaves FileStore.openFiles
                // only while FileStore.lock is held.
                Object lock = FileStore.lock;
                FileStore store = (FileStore) target;
                synchronized (lock) {
                    FileStore.openFiles.remove(store.file().getAbsolutePath());
                }
                return Unit.INSTANCE;
                */
            case 2:
                throw new UnsupportedOperationException("parked: see README");
                /*
                NodeCoordinator nodeCoordinator = (NodeCoordinator) obj;
                AlignmentTracker tracker = (AlignmentTracker) target;
                // A detached coordinator records nothing. When attached, a dirty delegate is
                // invalidated before its counts are read.
                if (nodeCoordinator.isAttached()) {
                    if (nodeCoordinator.getDelegate().dirty) {
                        nodeCoordinator.invalidate();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) nodeCoordinator.getDelegate().counts.entrySet()) {
                        AlignmentTracker.record(tracker, (LambdaKey) entry.getKey(), ((Number) entry.getValue()).intValue(), nodeCoordinator.getTail());
                    }
                    // Walks the offset chain from just past this coordinator's tail up to the
                    // owner's tail, recording each offset's counts at that offset. The chain must
                    // reach the owner's tail, or checkNotNull throws on the null link.
                    Offset offset = nodeCoordinator.getTail().next;
                    Intrinsics.checkNotNull(offset);
                    while (!offset.equals(((NodeCoordinator) tracker.owner).getTail())) {
                        Iterator it = tracker.countsFor(offset).keySet().iterator();
                        while (it.hasNext()) {
                            LambdaKey key = (LambdaKey) it.next();
                            AlignmentTracker.record(tracker, key, tracker.countOf(offset, key), offset);
                        }
                        offset = offset.next;
                        Intrinsics.checkNotNull(offset);
                    }
                }
                return Unit.INSTANCE;
                */
            case 3:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ((MutableVector) target).add((OverlayState) obj);
                return Boolean.TRUE;
                */
            case 4:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ((ThemeOwner) target).applyTheme((ThemeResolver) obj);
                return Unit.INSTANCE;
                */
            case 5:
                throw new UnsupportedOperationException("parked: see README");
                /*
                return ((TypefaceResolver) target).resolve(((FontRequest) obj).key);
                */
            case 6:
                throw new UnsupportedOperationException("parked: see README");
                /*
                return ResourceMapper.map((FontRequest) obj, (Resources) target);
                */
            case 7:
                Configuration newConfig = (Configuration) obj;
                MutableState mutableState = (MutableState) target;
                // Stores a fresh copy, so the state neither shares the caller's Configuration nor
                // sees later changes made to it.
                mutableState.setValue(new Configuration(newConfig));
                return Unit.INSTANCE;
            case 8:
                throw new UnsupportedOperationException("parked: see README");
                /*
                DisposableEffectScope onDispose = (DisposableEffectScope) obj;
                ClickHandlerWithIndex clickHandlerWithIndex = (ClickHandlerWithIndex) target;
                return new DisposeLambda(1, clickHandlerWithIndex);
                */
            case 9:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Unit unit = Unit.INSTANCE;
                // OnceGuard.flag is static, so only the first call across all instances offers
                // Unit to the producer. Every later call just returns Unit.
                if (OnceGuard.flag.compareAndSet(false, true)) {
                    ((SendChannel) target).offer(unit);
                }
                return unit;
                */
            case 10:
                throw new UnsupportedOperationException("parked: see README");
                /*
                DrawScope drawScope = (DrawScope) obj;
                EffectScope effectScope = (EffectScope) target;
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                Function2 suspendFunction = effectScope.callback;
                // With no callback set, nothing is drawn.
                if (suspendFunction != null) {
                    suspendFunction.invoke(canvas, (ChildState) drawScope.getDrawContext().child);
                }
                return Unit.INSTANCE;
                */
            case 11:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ObserverEvent effect = (ObserverEvent) obj;
                TakePlaybackTask takePlaybackTask = effect.pending;
                // The pending task is disposed once and then cleared, so a repeat call cannot
                // dispose it again.
                if (takePlaybackTask != null) {
                    effect.dispose(takePlaybackTask);
                    effect.pending = null;
                }
                NodeHolder holder = (NodeHolder) target;
                MutableVector nodeVector = holder.list;
                Object[] elements = nodeVector.content;
                int count = nodeVector.getSize();
                int index = 0;
                while (true) {
                    // Linear search for effect by equality. index ends as -1 when effect isn't in
                    // the list.
                    if (index >= count) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual((ModifierNode) elements[index], effect)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    nodeVector.removeAt(index);
                }
                // Runs even when effect wasn't found, so an already empty list releases the owner
                // again.
                if (nodeVector.getSize() == 0) {
                    holder.owner.release();
                }
                return Unit.INSTANCE;
                */
            case 12:
                Throwable th2 = (Throwable) obj;
                ((java.util.concurrent.Future) target).cancel(false);
                return Unit.INSTANCE;
            case 13:
                // A self reference prints as "(this)", so a structure that contains itself doesn't
                // recurse while being rendered. The test is identity, not equals.
                return obj == (Object) target ? "(this)" : String.valueOf(obj);
            case 14:
                return obj == (Object) target ? "(this)" : String.valueOf(obj);
            case 15:
                return obj == (Object) target ? "(this)" : String.valueOf(obj);
            case 16:
                throw new UnsupportedOperationException("parked: see README");
                /*
                TraverseDescendantsAction traversalAction = TraverseDescendantsAction.ContinueTraversal;
                LayoutNode node = (LayoutNode) obj;
                // Inactive owner: the subtree is skipped and next and cache are left as they were.
                if (!node.owner.active) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }
                LayoutNode layoutNode = node.next;
                if (layoutNode != null) {
                    Holder scope = (Holder) target;
                    // The linked node is handled by a new kind-16 instance with the same scope.
                    // Its subtree is traversed only if that node's own check says to continue.
                    DialogRenderer dialogRenderer = new DialogRenderer(16, scope);
                    if (dialogRenderer.invoke(layoutNode) == traversalAction) {
                        Notifier.traverse(layoutNode, dialogRenderer);
                    }
                }
                // Cleared only for active owners, after the linked node has been handled.
                node.next = null;
                node.cache = null;
                return traversalAction;
                */
            case 17:
                return Boolean.valueOf(Intrinsics.areEqual(obj, target));
            case 18:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Insets insets = (Insets) obj;
                // Clamps x and lo to [0, 1], and y and z to [-0.5, 0.5]. For example x 1.2 becomes
                // 1 and y -0.7 becomes -0.5.
                float x = insets.x;
                if (x < 0.0f) {
                    x = 0.0f;
                }
                if (x > 1.0f) {
                    x = 1.0f;
                }
                float y = insets.y;
                if (y < -0.5f) {
                    y = -0.5f;
                }
                if (y > 0.5f) {
                    y = 0.5f;
                }
                float z = insets.z;
                if (z < -0.5f) {
                    z = -0.5f;
                }
                if (z > 0.5f) {
                    z = 0.5f;
                }
                float lo = insets.lo;
                // The colour is built in ColorSpaces.DEFAULT and then packed into the captured
                // target space.
                return compose.jvm.Ui.box(compose.jvm.Ui.convert(ColorKt.Color(x, y, z, lo < 0.0f ? 0.0f : lo > 1.0f ? 1.0f : lo, ColorSpaces.INSTANCE.getOklab()), (ColorSpace) target));
                */
            case 19:
                ContentDrawScope disposeModal = (ContentDrawScope) obj;
                ((Function1) target).invoke(disposeModal);
                // Dismisses only after the action returns. If the action throws, the modal stays
                // up.
                disposeModal.drawContent();
                return Unit.INSTANCE;
            case 20:
                throw new UnsupportedOperationException("parked: see README");
                /*
                LayerScope graphicsLayer = (LayerScope) obj;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) target;
                // Elevation is scaled by the layer's current alpha. For example, alpha 0.5 with b
                // of 8 gives 4.
                graphicsLayer.setShadowElevation(graphicsLayer.getAlpha() * shadowGraphicsLayerElement.b);
                graphicsLayer.setOffsetX(shadowGraphicsLayerElement.c);
                graphicsLayer.setOffsetY(shadowGraphicsLayerElement.d);
                graphicsLayer.setBlur(shadowGraphicsLayerElement.e);
                graphicsLayer.setColor(shadowGraphicsLayerElement.f);
                return Unit.INSTANCE;
                */
            case 21:
                // Only a non-null throwable cancels the signal. Normal completion leaves it alone.
                if ((Throwable) obj != null) {
                    ((CancellationSignal) target).cancel();
                }
                return Unit.INSTANCE;
            case 22:
                throw new UnsupportedOperationException("parked: see README");
                /*
                LayerScope graphicsLayer2 = (LayerScope) obj;
                LayerProperties layerProperties = (LayerProperties) target;
                graphicsLayer2.setScaleX(layerProperties.scaleX);
                graphicsLayer2.setScaleY(layerProperties.scaleY);
                graphicsLayer2.setAlpha(layerProperties.alpha);
                float newTranslationX = layerProperties.translationX;
                // These fields are written directly, and each sets its dirty bit only when the
                // value actually changes. Writing an equal value leaves dirtyFlags untouched. The
                // other properties go through setters.
                if (graphicsLayer2.translationX != newTranslationX) {
                    graphicsLayer2.dirtyFlags |= 8;
                    graphicsLayer2.translationX = newTranslationX;
                }
                float newTranslationY = layerProperties.translationY;
                if (graphicsLayer2.translationY != newTranslationY) {
                    graphicsLayer2.dirtyFlags |= 16;
                    graphicsLayer2.translationY = newTranslationY;
                }
                graphicsLayer2.setShadowElevation(layerProperties.shadowElevation);
                float newRotationX = layerProperties.rotationX;
                if (graphicsLayer2.rotationX != newRotationX) {
                    graphicsLayer2.dirtyFlags |= 1024;
                    graphicsLayer2.rotationX = newRotationX;
                }
                float newRotationY = layerProperties.rotationY;
                if (graphicsLayer2.rotationY != newRotationY) {
                    graphicsLayer2.dirtyFlags |= 2048;
                    graphicsLayer2.rotationY = newRotationY;
                }
                graphicsLayer2.setRotationZ(layerProperties.rotationZ);
                graphicsLayer2.setOffsetX(layerProperties.offsetX);
                graphicsLayer2.setOffsetY(layerProperties.offsetY);
                graphicsLayer2.setBlur(layerProperties.blur);
                graphicsLayer2.setColor(layerProperties.color);
                int strategy = layerProperties.compositingStrategy;
                if (graphicsLayer2.compositingStrategy != strategy) {
                    graphicsLayer2.dirtyFlags |= 0x80000;
                    graphicsLayer2.compositingStrategy = strategy;
                }
                return Unit.INSTANCE;
                */
            case 23:
                throw new UnsupportedOperationException("parked: see README");
                /*
                SemanticsActions.apply((SemanticsPropertyReceiver) obj, ((PropertyHolder) target).key);
                return Unit.INSTANCE;
                */
            case 24:
                ((List) obj).add((Float) ((androidx.compose.runtime.State) target).getValue());
                return true;
            case 25:
                throw new UnsupportedOperationException("parked: see README");
                /*
                DrawScope drawScope2 = (DrawScope) obj;
                ChildState childState2 = (ChildState) target;
                RenderLayer renderLayer2 = childState2.layer;
                // When the layer is off, hidden or absent, the child is drawn straight into the
                // scope.
                if (!childState2.useLayer || !childState2.isVisible || renderLayer2 == null) {
                    childState2.drawChild(drawScope2);
                    return Unit.INSTANCE;
                }
                DrawContext drawContext = drawScope2.getDrawContext();
                // Captured before save(), so the finally block can hand back the state from before
                // this draw.
                long timestamp = drawContext.getTimestamp();
                drawContext.getCanvas().save();
                try {
                    ((DrawContext) ((Factory) drawContext.factory).context).getCanvas().draw(renderLayer2);
                    childState2.drawChild(drawScope2);
                } finally {
                    // Runs even when drawing the layer or the child throws.
                    LibraryHelpers.resetAndSeek(drawContext, timestamp);
                }
                return Unit.INSTANCE;
                */
            case 26:
                Throwable cause = (Throwable) obj;
                ((SendChannel) target).close(cause);
                return Unit.INSTANCE;
            case 27:
                throw new UnsupportedOperationException("parked: see README");
                /*
                PointerEvent event = (PointerEvent) obj;
                PointerHandler pointerHandler = (PointerHandler) target;
                // The handler sees the event before the optional listener does.
                pointerHandler.dispatch(event);
                Function1 function1 = pointerHandler.listener;
                if (function1 != null) {
                    function1.invoke(event);
                }
                return Unit.INSTANCE;
                */
            case 28:
                throw new UnsupportedOperationException("parked: see README");
                /*
                CameraCore cameraX = (CameraCore) obj;
                CameraHolder cameraHolder = CameraHolder.INSTANCE;
                // CameraHolder is a single shared instance, so each call overwrites the camera and
                // context from the previous one.
                cameraHolder.cameraX = cameraX;
                Context applicationContext = Collections2.toApplicationContext((Context) target);
                cameraHolder.appContext = applicationContext;
                return cameraHolder;
                */
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Void toState = (Void) obj;
                // The argument is ignored; the captured camera's initResult is returned.
                return ((CameraCore) target).initResult;
                */
        }
    }
}

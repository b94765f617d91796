/*
 * Coroutine body with three behaviours chosen by mode. Mode 0 merges a pending draft's text into a
 * text field and adds its attachments. Mode 2 saves a video file to the gallery and reports
 * success as a Boolean, and mode 1 throws. invoke always builds a fresh copy through create and
 * runs invokeSuspend on it once; none of the bodies suspends. Modes 0 and 1 hand back Unit, while
 * the default branch returns whatever invokeSuspend produced.
 */
package app.cybetra.ui;

import app.cybetra.android.reaction.ReactionEditorActivity;
import app.cybetra.core.reaction.ReactionTake;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
// import kotlinx.coroutines.CoroutineStart;
// import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
// import graphics.Canvas;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRangeKt;
import compose.jvm.Ui;
import kotlin.text.StringsKt;
// import app.widget.tasks.WidgetSuspendLambda;
import androidx.compose.ui.text.input.TextFieldValue;
// import theme.Theme;
// import widgets.FieldState;
// import app.cybetra.layout.MultiCaseCoroutine;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
// import kotlin.coroutines.EmptyCoroutineContext;

public final class ReactionSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the three bodies this coroutine runs.
    public final int mode;
    // The pending draft for mode 0, the coroutine scope for the other modes.
    public Object receiver;
    /**
     * In mode 0, first is the text field state, callback adds attachments and second is the
     * attachment state. In mode 2 they hold the activity, the file and the take.
     */
    public final Object first;
    public final Object callback;
    public final Object second;

    /**
     * Mode 0 keeps the draft in receiver, so create can copy it without a scope.
     */
    public ReactionSaveCoroutine(final Draft target, final MutableState first, final Function1 function1, final MutableState target2, final Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.receiver = target;
        this.first = first;
        this.callback = function1;
        this.second = target2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final CoroutineScope coroutineScope = (CoroutineScope)o;
        final Continuation continuation = (Continuation)o2;
        switch (mode) {
            case 0: {
                // The invokeSuspend result is ignored here, and the caller gets Unit.
                final ReactionSaveCoroutine coroutine = (ReactionSaveCoroutine)this.create(coroutineScope, continuation);
                final Unit a = Unit.INSTANCE;
                coroutine.invokeSuspend(a);
                return a;
            }
            case 1: {
                final ReactionSaveCoroutine coroutine = (ReactionSaveCoroutine)this.create(coroutineScope, continuation);
                final Unit a = Unit.INSTANCE;
                coroutine.invokeSuspend(a);
                return a;
            }
            default:
                // For mode 2 this returns the Boolean from invokeSuspend.
                return ((ReactionSaveCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.mode) {
            case 0: {
                // The scope argument is dropped; the copy keeps the same draft, states and
                // callback.
                return new ReactionSaveCoroutine((Draft)this.receiver, (MutableState)this.first, (Function1)this.callback, (MutableState)this.second, continuation);
            }
            case 1: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                final ReactionSaveCoroutine coroutine2 = new ReactionSaveCoroutine((Canvas)this.first, (FieldState)this.second, (Theme)this.callback, continuation, 1);
                coroutine2.receiver = o;
                return coroutine2;
                */
            }
            default: {
                // Mode 2 copies its captures and stores the scope in receiver.
                final ReactionSaveCoroutine coroutine = new ReactionSaveCoroutine((ReactionEditorActivity)this.first, (File)this.second, (ReactionTake)this.callback, continuation, 2);
                coroutine.receiver = o;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.mode) {
            case 0: {
                final MutableState mutableState = (MutableState)this.first;
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(o);
                final Draft draft = (Draft)this.receiver;
                if (draft != null) {
                    Draft draft2;
                    // A null draft does nothing, and a draft already marked edited is skipped. The
                    // flag is set before the text changes, so each draft merges at most once.
                    if (draft.edited) {
                        draft2 = null;
                    }
                    else {
                        draft2 = draft;
                    }
                    if (draft2 != null) {
                        draft2.edited = true;
                        // The field text loses trailing whitespace and the draft text loses
                        // leading whitespace. Parts left empty are dropped.
                        final Iterable listOf = CollectionsKt.listOf(new String[] { StringsKt.trimEnd(((TextFieldValue)mutableState.getValue()).getText()).toString(), StringsKt.trimStart(draft2.text).toString() });
                        final ArrayList list = new ArrayList();
                        for (final Object next : listOf) {
                            final boolean b2 = ((String) next).length() > 0;
                            if (b2) {
                                list.add(next);
                            }
                        }
                        // The remaining parts are joined with a blank line, and the limit of -1
                        // means nothing is truncated. A field of "Hi " and a draft of "  there"
                        // give "Hi\n\nthere"; an empty field gives just "there".
                        final String joinToString = CollectionsKt.joinToString(list, "\n\n", "", "", -1, "...", null);
                        final int length = joinToString.length();
                        // The selection collapses at the end of the text; for "Hi\n\nthere" both
                        // ends are 9.
                        mutableState.setValue(Ui.TextFieldValue(joinToString, TextRangeKt.TextRange(length, length)));
                        // The draft's attachments are handed over only when its text was merged.
                        AboutScreens.addAttachmentsWithinLimit((Function1)this.callback, (MutableState)this.second, draft2.attachments);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                ResultKt.throwOnFailure(o);
                final CoroutineScope scope = (CoroutineScope)this.receiver;
                final Canvas first = (Canvas)this.first;
                final MultiCaseCoroutine task = new MultiCaseCoroutine(first, (FieldState)this.second, null, 0);
                // UNDISPATCHED runs each job in the current thread up to its first suspension, so
                // the two jobs start in launch order.
                final CoroutineStart start = CoroutineStart.UNDISPATCHED;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, task);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new WidgetSuspendLambda(first, (Theme)this.callback, null, 26));
                return Unit.INSTANCE;
                */
            }
            default: {
                final CoroutineScope coroutineScope = (CoroutineScope)this.receiver;
                ResultKt.throwOnFailure(o);
                final ReactionEditorActivity activity = (ReactionEditorActivity)this.first;
                final File file = (File)this.second;
                final ReactionTake reactionTake = (ReactionTake)this.callback;
                Object b;
                // Any Throwable from the save is caught and turned into a failure value.
                try {
                    // The gallery title is "Cybetra reaction " followed by the formatted start
                    // time.
                    ReactionEditorActivity.Companion.saveVideoToGallery(activity, file, "Cybetra reaction ".concat(NoteDates.format(reactionTake.startedAt)));
                    b = Unit.INSTANCE;
                }
                catch (final Throwable t) {
                    b = ResultKt.createFailure(t);
                }
                // Returns true when the save completed and false when it threw.
                return !(b instanceof Result.Failure);
            }
        }
    }

    /**
     * Used by create for mode 2. receiver stays null until create stores the scope in it.
     */
    public ReactionSaveCoroutine(final Object first, final Object second, final Object callback, final Continuation continuation, final int mode) {
        super(2, continuation);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }
}

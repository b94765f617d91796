/*
 * Captures the ten arguments of a save action and forwards them unchanged, in field order, to
 * AboutScreens.sendDraft on each call; invoke does nothing else and returns Unit. Extending
 * FunctionReferenceImpl gives the object a name and a signature descriptor, which the reference
 * uses for its equality and toString.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

/** Function reference to QuickBar's local save(). */
public final class SaveReference extends FunctionReferenceImpl implements Function0 {
    public final boolean isNew;
    public final IdeaRepository pad;
    public final EditorController deviceKit;
    public final CoroutineScope scope;
    public final MutableState textState;
    public final MutableState saveState;
    public final ScanMode mode;
    public final Function0 onDone;
    public final MutableIntState revision;
    public final MutableState errorState;

    /**
     * The constructor stores its arguments one to one, in the same order invoke passes them to
     * sendDraft.
     */
    public SaveReference(boolean z, IdeaRepository pad, EditorController deviceKit, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ScanMode mode, Function0 callback, MutableIntState counter, MutableState mutableState3) {
        // The name and descriptor are used only by the reference's identity, never by invoke.
        super(0, Intrinsics.Kotlin.class, "save", "QuickBar$save(ZLapp/cybetra/core/Pad;Lapp/cybetra/ui/DeviceKit;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/cybetra/ui/Mode;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.isNew = z;
        this.pad = pad;
        this.deviceKit = deviceKit;
        this.scope = coroutineScope;
        this.textState = mutableState;
        this.saveState = mutableState2;
        this.mode = mode;
        this.onDone = callback;
        this.revision = counter;
        this.errorState = mutableState3;
    }

    @Override
    public final Object invoke() {
        AboutScreens.sendDraft(this.isNew, this.pad, this.deviceKit, this.scope, this.textState, this.saveState, this.mode, this.onDone, this.revision, this.errorState);
        return Unit.INSTANCE;
    }
}

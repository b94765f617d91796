package app.cybetra.ideas;

// import android.graphics.Rect;
// import android.view.autofill.AutofillManager;

import app.cybetra.core.Idea;
import app.cybetra.core.IdeaCompanion;

// import a0.Holder;

// import c4.ThemeOwner;

import app.ads.PadState;

// import app.animation.AutofillView;

// import e3.AutofillHelper;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.glance.appwidget.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;


/** Four-argument lambda whose body is selected by {@code kind}. */
public final class IdeaRowLambda extends Lambda implements Function4 {
    public final int kind;
    public final Object phones;
    public final Object source;

    public IdeaRowLambda(Object phones, Object source, int kind) {
        super(4);
        this.kind = kind;
        this.phones = phones;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int selected = kind;
        Unit unit = Unit.INSTANCE;
        Object second = source;
        Object first = phones;
        switch (selected) {
            case 0:
                {
                    LazyItemScope itemKey = (LazyItemScope) p1;
                    int index = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed = ((Number) p4).intValue();
                    PadState state = (PadState) second;
                    int dirty;
                    // Bits 6 say whether the caller knows itemKey changed. When neither is set,
                    // the composer checks: 4 means changed, 2 means same.
                    if ((changed & 6) == 0) {
                        int reuseBit = changed & 8;
                        dirty = (composer.changedInstance(itemKey) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 0x30 do the same for index: 32 changed, 16 same. The body is skipped
                    // only when the masked value is 146 (2 | 16 | 128, bit 0 clear) and the
                    // composer allows skipping.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The index comes straight from the list, so it must be in range.
                        Idea idea = (Idea) ((List) first).get(index);
                        composer.startReplaceGroup(1765047);
                        // A row counts as queued if its id is in the local queue or the idea
                        // itself is pending. Pinned comes only from the device settings.
                        boolean queuedLocally = state.pendingIds.contains(idea.ideaId) || idea.isLocal();
                        boolean pinned = state.device.pinned.contains(idea.ideaId);
                        IdeaCompanion companion = Idea.Companion;
                        IdeaUi.IdeaItem(idea, queuedLocally, pinned, composer, 8);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    int left = ((Number) p1).intValue();
                    int top = ((Number) p2).intValue();
                    int right = ((Number) p3).intValue();
                    int bottom = ((Number) p4).intValue();
                    AutofillHelper helper = (AutofillHelper) first;
                    // The helper's one Rect is overwritten on each call before being passed on, so
                    // it only ever holds the latest bounds.
                    helper.bounds.set(left, top, right, bottom);
                    Holder managerHolder = helper.manager;
                    AutofillView view = helper.view;
                    int virtualId = ((ThemeOwner) second).semanticsId;
                    Rect bounds = helper.bounds;
                    ((AutofillManager) managerHolder.value).requestAutofill(view, virtualId, bounds);
                    return unit;
                }
                */
        }
    }
}

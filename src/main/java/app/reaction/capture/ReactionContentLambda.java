/*
 * Deferred Compose call that re-renders an option section on the activity with a fixed title, item
 * list, selected value and selection callback. invoke takes the Composer as its first argument and
 * ignores the second; both variant branches make the same call.
 */
package app.reaction.capture;

import app.cybetra.android.reaction.ReactionActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ReactionContentLambda implements Function2 {
  public final String title;
  public final List items;
  public final String selected;
  public final Function1 onSelect;
  public final ReactionActivity activity;
  public final int variant;
  public final int flags;

  /**
   * The int passed as i becomes flags, the changed-flags word for the recomposed call; variant
   * only picks the switch branch.
   */
  public ReactionContentLambda(ReactionActivity activity, String title, List items, String selected, Function1 onSelect, int i, int variant) {
    this.variant = variant;
    this.activity = activity;
    this.title = title;
    this.items = items;
    this.selected = selected;
    this.onSelect = onSelect;
    this.flags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        // The low bit is ORed in before updateChangedFlags adjusts the flags for this restarted
        // call.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.activity.OptionSection(this.title, this.items, this.selected, this.onSelect, (Composer) obj, iUpdateChangedFlags);
        return unit;
      default:
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.activity.OptionSection(this.title, this.items, this.selected, this.onSelect, (Composer) obj, iUpdateChangedFlags2);
        return unit;
    }
  }
}

/*
 * Selection callback that stores a chosen option string both in the given Compose state and in the
 * "reaction" shared preferences, with kind picking the setting. Kind 0 parses the string as a Tags
 * name for "reaction.layout", kind 1 keeps it as a camera id under "reaction.camera", and any
 * other kind parses it as an int for "reaction.mic".
 */
package app.reaction.capture;

import app.cybetra.android.reaction.ReactionActivity;
import eb.Tags;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ReactionSettingCallback implements Function1 {
  public final ReactionActivity activity;
  public final MutableState state;
  public final int kind;

  public ReactionSettingCallback(ReactionActivity activity, MutableState state, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj) {
    String str = (String) obj;
    Unit unit = Unit.INSTANCE;
    MutableState mutableState = this.state;
    ReactionActivity reactionActivity = this.activity;
    switch (this.kind) {
      case 0:
        int i = ReactionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(str, "it");
        // Tags.valueOf throws IllegalArgumentException for a name that is not a constant, before
        // state or preferences change.
        mutableState.setValue(Tags.valueOf(str));
        Tags tags = (Tags) mutableState.getValue();
        Intrinsics.checkNotNullParameter(tags, "layout");
        reactionActivity.getSharedPreferences("reaction", 0).edit().putString("reaction.layout", tags.name()).apply();
        return unit;
      case 1:
        int i2 = ReactionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(str, "it");
        mutableState.setValue(str);
        reactionActivity.getSharedPreferences("reaction", 0).edit().putString("reaction.camera", str).apply();
        return unit;
      default:
        int i3 = ReactionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(str, "it");
        // A non-numeric string throws NumberFormatException here, before anything is written.
        mutableState.setValue(Integer.parseInt(str));
        int micId = Integer.parseInt(str);
        reactionActivity.getSharedPreferences("reaction", 0).edit().putInt("reaction.mic", micId).apply();
        return unit;
    }
  }
}

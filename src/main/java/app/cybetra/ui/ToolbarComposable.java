/*
 * Wraps one call to AboutScreens.attachmentOptions as a (Composer, Int) function. The fifteen
 * captured values are passed in the order the constructor received them, followed by a fixed
 * changed mask and a defaults mask of 0.
 */
package app.cybetra.ui;

import app.cybetra.notes.DictationState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToolbarComposable implements Function2 {

   public final boolean $canOpen;
   public final Function0 $onArchive;
   public final Function0 $onCopy;
   public final Function0 $onDelete;
   public final Function0 $onLink;
   public final Function0 $onMore;
   public final Function0 $onMove;
   public final Function0 $onOpen;
   public final Function0 $onPin;
   public final Function0 $onReport;
   public final Function0 $onShare;
   public final boolean $showBadge;
   public final boolean $showIcon;
   public final boolean $showTitle;
   public final DictationState $state;

   /**
    * Parameters map by position: unit goes to $onOpen, unit1 to $onShare and unit2 to $onDelete.
    * Then unit3 through unit9 go to $onPin, $onArchive, $onCopy, $onMove, $onLink, $onReport and
    * $onMore.
    */
   public ToolbarComposable(boolean canOpen, DictationState state, Function0 unit, Function0 unit1, Function0 unit2, boolean showTitle, boolean showIcon, boolean showBadge, Function0 unit3, Function0 unit4, Function0 unit5, Function0 unit6, Function0 unit7, Function0 unit8, Function0 unit9, int n) {
      this.$canOpen = canOpen;
      this.$state = state;
      this.$onOpen = unit;
      this.$onShare = unit1;
      this.$onDelete = unit2;
      this.$showTitle = showTitle;
      this.$showIcon = showIcon;
      this.$showBadge = showBadge;
      this.$onPin = unit3;
      this.$onArchive = unit4;
      this.$onCopy = unit5;
      this.$onMove = unit6;
      this.$onLink = unit7;
      this.$onReport = unit8;
      this.$onMore = unit9;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      ((Number)arg2).intValue();
      // The mask is the constant 3073 whatever the caller passes, so the Int argument only has to
      // unbox as a Number.
      AboutScreens.attachmentOptions(this.$canOpen, this.$state, this.$onOpen, this.$onShare, this.$onDelete, this.$showTitle, this.$showIcon, this.$showBadge, this.$onPin, this.$onArchive, this.$onCopy, this.$onMove, this.$onLink, this.$onReport, this.$onMore, composer, RecomposeScopeImplKt.updateChangedFlags(3073), 0);
      return Unit.INSTANCE;
   }
}

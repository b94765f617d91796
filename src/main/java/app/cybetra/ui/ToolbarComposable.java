package app.cybetra.ui;

import app.cybetra.notes.DictationState;

/**
 * Captures the attachment toolbar's three show flags, its state and fifteen handlers, then
 * forwards them to attachmentOptions.
 */
public final class ToolbarComposable implements fe.d_2 {

   public final boolean $canOpen;
   public final fe.a_2 $onArchive;
   public final fe.a_2 $onCopy;
   public final fe.a_2 $onDelete;
   public final fe.a_2 $onLink;
   public final fe.a_2 $onMore;
   public final fe.a_2 $onMove;
   public final fe.a_2 $onOpen;
   public final fe.a_2 $onPin;
   public final fe.a_2 $onReport;
   public final fe.a_2 $onShare;
   public final boolean $showBadge;
   public final boolean $showIcon;
   public final boolean $showTitle;
   public final DictationState $state;

   public ToolbarComposable(boolean canOpen, DictationState state, fe.a_2 unit, fe.a_2 unit1, fe.a_2 unit2, boolean showTitle, boolean showIcon, boolean showBadge, fe.a_2 unit3, fe.a_2 unit4, fe.a_2 unit5, fe.a_2 unit6, fe.a_2 unit7, fe.a_2 unit8, fe.a_2 unit9, int n) {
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
   public final Object f(Object arg1, Object arg2) {
      r2.q_2 composer = (r2.q_2)arg1;
      ((Number)arg2).intValue();
      // Arguments go through in constructor order: canOpen, state, unit to unit2, the three show
      // flags, then unit3 to unit9. Swapping two constructor arguments therefore swaps the
      // handlers they trigger. The flags are the fixed D(3073).
      AboutScreens.attachmentOptions(this.$canOpen, this.$state, this.$onOpen, this.$onShare, this.$onDelete, this.$showTitle, this.$showIcon, this.$showBadge, this.$onPin, this.$onArchive, this.$onCopy, this.$onMove, this.$onLink, this.$onReport, this.$onMore, composer, r2.b_2.D(3073));
      return pd.y_2.a;
   }
}

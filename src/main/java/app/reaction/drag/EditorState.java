package app.reaction.drag;

import r2.d1_2;

/**
 * Editor state: panel, selection and error message start null, the dialog and exporting flags
 * start false.
 */
public final class EditorState {
   public final d1_2 panel$delegate = r2.b_2.v(null);
   public final d1_2 selectedIndex$delegate = r2.b_2.v(null);
   public final d1_2 dialogOpen$delegate;
   public final d1_2 errorMessage$delegate;
   public final d1_2 exporting$delegate;

   public EditorState() {
      Boolean no = Boolean.FALSE;
      this.dialogOpen$delegate = r2.b_2.v(no);
      this.errorMessage$delegate = r2.b_2.v(null);
      this.exporting$delegate = r2.b_2.v(no);
   }

   // Closes the innermost open layer; with nothing open, sets the exporting flag.
   public final void onBackPressed() {
      d1_2 dialogOpen = this.dialogOpen$delegate;
      if ((Boolean) dialogOpen.getValue()) {
         // While an error message is set, back keeps the dialog open and changes nothing else.
         if ((String) this.errorMessage$delegate.getValue() == null) {
            dialogOpen.setValue(Boolean.FALSE);
         }
         return;
      }
      if ((Boolean) this.exporting$delegate.getValue()) {
         this.setExporting(false);
         return;
      }
      if (this.panel$delegate.getValue() != null) {
         this.setPanel(null);
         return;
      }
      d1_2 selectedIndex = this.selectedIndex$delegate;
      if ((Integer) selectedIndex.getValue() != null) {
         selectedIndex.setValue(null);
         return;
      }
      // Reached only when no dialog, export, panel or selection is active.
      this.setExporting(true);
   }

   public final void setExporting(boolean exporting) {
      this.exporting$delegate.setValue(exporting);
   }

   public final void setPanel(EditorPanel panel) {
      this.panel$delegate.setValue(panel);
   }
}

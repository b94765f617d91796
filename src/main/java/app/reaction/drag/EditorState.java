/*
 * Keeps the editor's UI state in Compose snapshot states, so composition that reads them
 * recomposes when they change. Panel, selection and error message start null, and the dialog and
 * exporting flags start false. onBackPressed checks these states in a fixed priority order and
 * changes at most one of them per call.
 */
package app.reaction.drag;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;


public final class EditorState {
   /**
    * Structural equality means writing a value equal to the current one does not notify readers.
    */
   public final MutableState panel$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   public final MutableState selectedIndex$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   public final MutableState dialogOpen$delegate;
   public final MutableState errorMessage$delegate;
   public final MutableState exporting$delegate;

   public EditorState() {
      Boolean no = Boolean.FALSE;
      this.dialogOpen$delegate = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
      this.errorMessage$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.exporting$delegate = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
   }

   // Closes the innermost open layer; with nothing open, sets the exporting flag.
   public final void onBackPressed() {
      MutableState dialogOpen = this.dialogOpen$delegate;
      // An open dialog absorbs the back press. While an error message is set, the dialog stays
      // open and nothing changes.
      if ((Boolean) dialogOpen.getValue()) {
         if ((String) this.errorMessage$delegate.getValue() == null) {
            dialogOpen.setValue(Boolean.FALSE);
         }
         return;
      }
      if ((Boolean) this.exporting$delegate.getValue()) {
         this.setExporting(false);
         return;
      }
      // The panel is closed before the selection is cleared, so two presses are needed when both
      // are set.
      if (this.panel$delegate.getValue() != null) {
         this.setPanel(null);
         return;
      }
      MutableState selectedIndex = this.selectedIndex$delegate;
      if ((Integer) selectedIndex.getValue() != null) {
         selectedIndex.setValue(null);
         return;
      }
      // Example: with every state at its initial value, one press sets exporting to true, and a
      // second press sets it back to false through the branch above.
      this.setExporting(true);
   }

   public final void setExporting(boolean exporting) {
      this.exporting$delegate.setValue(exporting);
   }

   public final void setPanel(EditorPanel panel) {
      this.panel$delegate.setValue(panel);
   }
}

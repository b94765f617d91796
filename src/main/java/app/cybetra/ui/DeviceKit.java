/*
 * Abstract members cover lifecycle calls (stop, cancel, flush), text reads, insertion and
 * replacement, status queries and listener setters, and every implementation must provide them.
 * Default queries answer false, null, an empty title or BridgePort.None, so an implementation that
 * keeps them reports no selection, no undo or redo, and text that is neither dirty nor empty.
 */
package app.cybetra.ui;

import app.dispatch.ActionRunner;
import app.ads.UpdateSource;
import app.cybetra.ideas.DispatchLambda;
import kotlin.jvm.functions.Function1;

/** Editor hooks used by the quick bar; the default methods are no-ops. */
public interface DeviceKit {
  void stop();

  void cancel();

  void flush();

  default void reset() {
  }

  void setVisible(boolean visible);

  void setListener(Function1 listener);

  boolean isReady();

  String currentText();

  String text();

  boolean isLoading();

  default void setRecording(boolean recording) {
  }

  boolean isRecording();

  /**
   * Returns false for every input, so an implementation that keeps this default accepts no text.
   */
  default boolean validateText(String text) {
    return false;
  }

  default UpdateSource currentSelection() {
    return null;
  }

  default BridgePort currentMode() {
    return BridgePort.None;
  }

  default boolean canUndo() {
    return false;
  }

  default boolean canRedo() {
    return false;
  }

  default boolean isStrokeOpen() {
    return false;
  }

  default String title() {
    return "";
  }

  boolean isBusy();

  boolean isSaved();

  boolean hasFocus();

  default boolean isSelecting() {
    return false;
  }

  void setPendingEdit(AttachmentActions action);

  void setSource(DispatchLambda source);

  void setCallback(Function1 callback);

  default boolean isDirty() {
    return false;
  }

  void insertText(String text, ActionRunner mode);

  void replaceText(String text, Function1 callback);

  default boolean isEmpty() {
    return false;
  }

  default void setEnabled(boolean enabled) {
  }

  default void clearSelection() {
  }
}

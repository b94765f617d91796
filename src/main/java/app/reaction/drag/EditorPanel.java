/*
 * Names the three editor panels EditorState can hold; a null panel there means none is open.
 */
package app.reaction.drag;

public enum EditorPanel {
   Layout,
   Picture,
   Audio;

   EditorPanel() {}
}

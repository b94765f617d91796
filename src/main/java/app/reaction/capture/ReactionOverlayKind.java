/*
 * Three overlay kinds with no data of their own.
 */
package app.reaction.capture;

public enum ReactionOverlayKind {
  Corner,
  Camera,
  Screen
}

package app.reaction.capture;

/** Reaction resolution presets by pixel height. */
public enum ReactionResolution {
  Full(1080),
  Reduced(720),
  Preview(540);

  /**
   * This is the vertical size only; for example Reduced gives 720.
   */
  public final int pixelHeight;

  private ReactionResolution(int pixelHeight) {
    this.pixelHeight = pixelHeight;
  }
}

package app.media.seek;

/**
 * Forwards calls to a delegate.
 */
public abstract class ForwardingSeekMap implements SeekMap {

  public final SeekMap delegate;

  /**
   * @param delegate The delegate to forward calls to.
   */
  public ForwardingSeekMap(SeekMap delegate) {
    this.delegate = delegate;
  }

  /**
   * isSeekable is final, so subclasses can change the seek points and the duration but never
   * seekability.
   */
  @Override
  public final boolean isSeekable() {
    return delegate.isSeekable();
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    return delegate.getSeekPoints(timeUs);
  }

  @Override
  public long getDurationUs() {
    return delegate.getDurationUs();
  }
}

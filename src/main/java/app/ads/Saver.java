package app.ads;

/**
 * The outcome of one device-code poll: Approved (with the new session), or model.Pending,
 * model.Expired or model.SlowDown.
 */
public interface Saver {
}

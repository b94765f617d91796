/*
 * Marker interface for the outcome of a check; UpToDateStatus implements it.
 */
package app.ads;

public interface CheckStatus {
}

/*
 * Three sync conditions.
 */
package app.ads;

/**
 * Declaration order fixes the ordinals: Idle 0, Syncing 1, Offline 2.
 */
public enum SyncState {
    Idle,
    Syncing,
    Offline
}

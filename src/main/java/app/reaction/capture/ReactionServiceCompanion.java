package app.reaction.capture;

/**
 * The companion of ReactionService. Callers only touch it before reading the service's static
 * state (isRunning, running, isRecording), so it holds nothing itself.
 */
public final class ReactionServiceCompanion {
}

package app.reaction.base;

import app.database.SupportOpenHelper;

/**
 * Declares no members of its own; a subclass implements both SupportOpenHelper and ReactionHost.
 */
public abstract class ReactionComponentBase implements SupportOpenHelper, u9.ReactionHost {}

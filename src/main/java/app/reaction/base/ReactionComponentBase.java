package app.reaction.base;

import app.database.SupportOpenHelper;

/**
 * Declares no members of its own; a subclass implements both SupportOpenHelper and DelegatingOpenHelper.
 */
public abstract class ReactionComponentBase implements SupportOpenHelper, app.database.DelegatingOpenHelper {}

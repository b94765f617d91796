package app.reaction.capture;

import re.ScopeImpl;

/**
 * Only holds a scope reference; it neither creates nor cancels the scope.
 */
public final class ReactionScopeHolder
{
    public final ScopeImpl scope;

    public ReactionScopeHolder(ScopeImpl scope)
    {
        this.scope = scope;
    }
}

/*
 * Holds one coroutine ContextScope, fixed at construction.
 */
package app.reaction.capture;

import kotlinx.coroutines.internal.ContextScope;

public final class ReactionScopeHolder
{
    public final ContextScope scope;

    public ReactionScopeHolder(ContextScope scope)
    {
        this.scope = scope;
    }
}

package shared;

/**
 * What the pad's idea list and tiles can do with an idea, handed down from the pad screen:
 * onAction opens an idea (a tap on a tile or row), onIdeaClick is the plain click of a row in
 * other lists, onMove(idea, from, to) reorders by drag, onMessage shows a short message.
 * The fields are typed loosely, as the callers cast them (Function1 / Function3).
 */
public final class IdeaCallbacks {
    public final Object onAction;
    public final Object onIdeaClick;
    public final Object onMove;
    public final Object onMessage;

    public IdeaCallbacks(Object onAction, Object onIdeaClick, Object onMove, Object onMessage) {
        this.onAction = onAction;
        this.onIdeaClick = onIdeaClick;
        this.onMove = onMove;
        this.onMessage = onMessage;
    }
}

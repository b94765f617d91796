/*
 * Keeps ReplyNotifier.pollReplies's suspended state between suspension points, and re-enters
 * pollReplies with itself when resumed.
 */
package app.cybetra.background;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
	public Context context;
	public int label;
	public final ReplyNotifier owner;
	public Object result;
	public long startTime;

	public ResumeContinuation(final ReplyNotifier owner, final ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Setting the sign bit of label tells pollReplies it is resuming this continuation, not
		// starting a new call.
		this.label |= Integer.MIN_VALUE;
		return this.owner.pollReplies(null, this);
	}
}

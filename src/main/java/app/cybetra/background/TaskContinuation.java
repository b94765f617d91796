/*
 * A continuation frame for the suspending VoiceInputPermission.run. When resumed, it stores the
 * delivered value in result, sets the top bit of flags, and calls run again with this frame. That
 * lets run continue from where it suspended rather than start fresh.
 */
package app.cybetra.background;

import app.cybetra.notes.CaptureException;

import permissions.PermissionLauncher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public final VoiceInputPermission owner;
    public Object result;
    public PermissionLauncher state;
    public int flags;

    public TaskContinuation(VoiceInputPermission voiceInputPermission, ContinuationImpl continuation) {
        super(continuation);
        this.owner = voiceInputPermission;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = this.flags;
        this.flags = i | 0x80000000;
        return this.owner.run(null, this);
    }
}

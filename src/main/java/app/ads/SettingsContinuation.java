/*
 * Lets a suspended deleteAccount call continue. invokeSuspend records the resume value, sets the
 * label's sign bit to mark the call as resumed, and calls deleteAccount with this frame.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for IdeaRepository.deleteAccount. name, ideas and spilledInt hold its locals between
 * suspensions.
 */
public final class SettingsContinuation extends ContinuationImpl {
    public String name;
    public kotlinx.coroutines.sync.Mutex ideas;
    public int spilledInt;
    public Object result;
    /**
     * The low bits select where deleteAccount resumes, and the sign bit set in invokeSuspend marks
     * a resumed call.
     */
    public int label;
    public final IdeaRepository repository;

    public SettingsContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteAccount(this);
    }
}

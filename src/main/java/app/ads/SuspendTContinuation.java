package app.ads;

import kotlinx.coroutines.sync.Mutex;
import app.cybetra.core.Appearance;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SuspendTContinuation extends ContinuationImpl {
    public Mutex lock;
    public String service;
    public Object result;
    public int label;
    public final IdeaRepository repository;
    /**
     * The lock, service and theme fields keep refresh's locals alive across a suspension.
     */
    public List theme;
    public Appearance theme2;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so refresh ignores the null argument and reads the
        // saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(null, this);
    }

    public SuspendTContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }
}

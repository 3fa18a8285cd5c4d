/*
 * Resumption frame for the tutorial status lookup: it keeps the repository it came from, and
 * invokeSuspend stores the resumed value, flags label and calls getTutorialStatus on that
 * repository again with itself.
 */
package app.tutorial2;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.model.MessageAction;

@DebugMetadata(c = "net.calrarex.mail.data.tutorial.DataTutorialStatusManager", f = "DataTutorialStatusManager.kt", l = 28, m = "getTutorialStatus")
public final class GetTutorialStatusContinuation extends Continuation {
    public int label;
    public Object result;
    public MessageAction messageAction;
    /**
     * Fixed at construction, so every resume goes back to the same repository instance.
     */
    public final TutorialStatusRepositoryImpl repository;

    public GetTutorialStatusContinuation(TutorialStatusRepositoryImpl tutorialStatusRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = tutorialStatusRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getTutorialStatus(null, this);
    }
}

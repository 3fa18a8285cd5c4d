/*
 * Resumption frame for storing a tutorial status: invokeSuspend records the resumed value, sets
 * label's sign bit and re-enters setTutorialStatus on the stored repository with null arguments
 * and itself.
 */
package app.tutorial2;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.model.MessageAction;
import net.calrarex.mail.common.model.tutorial.TutorialStatus;

@DebugMetadata(c = "net.calrarex.mail.data.tutorial.DataTutorialStatusManager", f = "DataTutorialStatusManager.kt", l = {39, 46, 46}, m = "setTutorialStatus")
public final class SetTutorialStatusContinuation extends Continuation {
    public int label;
    public Object result;
    // Public slots for a status and an action; nothing in this class touches them.
    public TutorialStatus status;
    public MessageAction messageAction;
    public final TutorialStatusRepositoryImpl repository;

    public SetTutorialStatusContinuation(TutorialStatusRepositoryImpl tutorialStatusRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = tutorialStatusRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever the repository returns, a value or a suspension marker, goes back unchanged.
        return this.repository.setTutorialStatus(null, null, this);
    }
}

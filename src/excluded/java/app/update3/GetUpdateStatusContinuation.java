/*
 * Keeps the state of a suspended getUpdateStatus call on its owner delegate: a held Mutex, the
 * last resumed value and a step label. Resuming stores the result and sets the top bit of the
 * label while keeping its lower bits. It then hands this object back to getUpdateStatus.
 */
package app.update3;

import coroutines.Continuation;
import coroutines.DebugMetadata;

import sync.Mutex;

@DebugMetadata(
        c = "net.calrarex.mail.data.update.ApplicationUpdateConfigUpdateStatusDelegate",
        f = "ApplicationUpdateConfigUpdateStatusDelegate.kt",
        l = {62, 108},
        m = "getUpdateStatus")
public final class GetUpdateStatusContinuation extends Continuation {
    public Mutex config;
    public Object value;
    public int label;
    public final ApplicationUpdateStatusDelegate owner;

    public GetUpdateStatusContinuation(ApplicationUpdateStatusDelegate owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUpdateStatus(this);
    }
}

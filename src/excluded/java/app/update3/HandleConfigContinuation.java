/*
 * Keeps the state of a suspended handleConfig step on its owner delegate, adding a MemoryLevel
 * result slot to the held Mutex, resumed value and step label.
 */
package app.update3;

import coroutines.Continuation;
import coroutines.DebugMetadata;

import sync.Mutex;

import app.update2.MemoryLevel;

@DebugMetadata(c = "net.calrarex.mail.data.update.ApplicationUpdateConfigUpdateStatusDelegate", f = "ApplicationUpdateConfigUpdateStatusDelegate.kt", l = {108}, m = "handleConfig")
public final class HandleConfigContinuation extends Continuation {
    public Mutex config;
    public MemoryLevel result;
    public Object value;
    public int label;
    public final ApplicationUpdateStatusDelegate owner;

    public HandleConfigContinuation(ApplicationUpdateStatusDelegate owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes through the static resolveStatus, not a handleConfig method, passing null as its
        // second argument along with this object, whose label now has its top bit set.
        return ApplicationUpdateStatusDelegate.resolveStatus(this.owner, null, this);
    }
}

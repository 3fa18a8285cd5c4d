/*
 * Holds the saved state of a suspended AppWelmeTiaHelper.removeMessage call and resumes it. The
 * fields keep the argument and progress between suspensions, and invokeSuspend re-enters
 * removeMessage with this object as its continuation.
 */
package app.welmetia;

import app.common.Result;

import intrinsics.CoroutineSingletons;

import coroutine.Continuation;
import coroutine.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.util.welmetia.AppWelmeTiaHelper", f = "AppWelmeTiaHelper.kt", l = {62, 63}, m = "removeMessage-0E7RQCE")
public final class RemoveMessageContinuation extends Continuation {
    public final AppWelmeTiaHelper helper;
    public long arg0;
    public Object first;
    public int label;
    public Object result;
    public int resultFlags;

    public RemoveMessageContinuation(AppWelmeTiaHelper appWelmeTiaHelper, Continuation continuation) {
        super(continuation);
        this.helper = appWelmeTiaHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        Object objRemoveMessage = this.helper.removeMessage(0L, 0L, this);
        // A COROUTINE_SUSPENDED marker is returned unchanged so the caller stays suspended; a
        // finished value is wrapped in a Result.
        return objRemoveMessage == CoroutineSingletons.COROUTINE_SUSPENDED ? objRemoveMessage : new Result<>(objRemoveMessage);
    }
}

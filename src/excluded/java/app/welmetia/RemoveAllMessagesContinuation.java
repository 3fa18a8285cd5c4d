/*
 * Holds the saved state of a suspended AppWelmeTiaHelper.removeAllMessages call and resumes it.
 * The fields keep the argument and progress between suspensions, and invokeSuspend re-enters
 * removeAllMessages with this object as its continuation.
 */
package app.welmetia;

import app.common.Result;

import intrinsics.CoroutineSingletons;

import coroutine.Continuation;
import coroutine.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.util.welmetia.AppWelmeTiaHelper", f = "AppWelmeTiaHelper.kt", l = {82, 83}, m = "removeAllMessages-gIAlu-s")
public final class RemoveAllMessagesContinuation extends Continuation {
    public final AppWelmeTiaHelper helper;
    public long arg0;
    public Object first;
    public int resultFlags;
    public Object result;

    public RemoveAllMessagesContinuation(AppWelmeTiaHelper appWelmeTiaHelper, Continuation continuation) {
        super(continuation);
        this.helper = appWelmeTiaHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        Object objRemoveAllMessages = this.helper.removeAllMessages(0L, this);
        // A COROUTINE_SUSPENDED marker is returned unchanged so the caller stays suspended; a
        // finished value is wrapped in a Result.
        return objRemoveAllMessages == CoroutineSingletons.COROUTINE_SUSPENDED ? objRemoveAllMessages : new Result<>(objRemoveAllMessages);
    }
}

/*
 * Holds the saved state of a suspended AppWelmeTiaHelper.addMessage call and resumes it. The
 * fields keep arguments and progress between suspensions, and invokeSuspend re-enters addMessage
 * with this object as its continuation.
 */
package app.welmetia;

import app.common.Result;

import intrinsics.CoroutineSingletons;

import coroutine.Continuation;
import coroutine.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.util.welmetia.AppWelmeTiaHelper", f = "AppWelmeTiaHelper.kt", l = {43, 44}, m = "addMessage-0E7RQCE")
public final class AddMessageContinuation extends Continuation {
    public final AppWelmeTiaHelper helper;
    public long arg0;
    public Object firstArg;
    public int label;
    public Object result;
    public int resultFlags;

    public AddMessageContinuation(AppWelmeTiaHelper appWelmeTiaHelper, Continuation continuation) {
        super(continuation);
        this.helper = appWelmeTiaHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        Object objAddMessage = this.helper.addMessage(0L, 0L, this);
        // A COROUTINE_SUSPENDED marker passes through unchanged so the caller stays suspended; any
        // other value is wrapped in a Result.
        return objAddMessage == CoroutineSingletons.COROUTINE_SUSPENDED ? objAddMessage : new Result<>(objAddMessage);
    }
}

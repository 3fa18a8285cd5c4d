/*
 * Holds the saved state of a suspended AppWelmeTiaHelper.invalidateUpdatable call, including the
 * message list, filter option and message-id cache it works on. invokeSuspend resumes by
 * re-entering invalidateUpdatable with this object as its continuation.
 */
package app.welmetia;

import app.mail.ItemFilter;
import app.mail.MessageFilterOption;

import coroutine.Continuation;
import coroutine.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "net.calrarex.mail.util.welmetia.AppWelmeTiaHelper", f = "AppWelmeTiaHelper.kt", l = {113, 117}, m = "invalidateUpdatable")
public final class InvalidateUpdatableContinuation extends Continuation {
    public ItemFilter.MessageIds cache;
    public final AppWelmeTiaHelper helper;
    public long arg0;
    public List messages;
    public int resultFlags;
    public Object result;
    public MessageFilterOption updatable;

    public InvalidateUpdatableContinuation(AppWelmeTiaHelper appWelmeTiaHelper, Continuation continuation) {
        super(continuation);
        this.helper = appWelmeTiaHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        // Unlike the add and remove continuations, the helper's return value goes back as is, with
        // no Result wrapping.
        return this.helper.invalidateUpdatable(0L, this);
    }
}

package app.inject;

import D5.L_2;

import app.common.m_2;
import app.common.z_2;

import g5.e_2;

import i5.f_2;
import i5.j_2;

import app.functions.l_2;
import app.functions.p_2;

@f_2(c = "net.calrarex.mail.domain.usecase.message.MessageLastOpenedIdObserveUseCase$perform$1$1$1$1", f = "MessageLastOpenedIdObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class MessageLastOpenedIdEmitter extends j_2 implements p_2 {
    public final l_2<Long, z_2> callback;
    public final long messageId;

    public MessageLastOpenedIdEmitter(l_2<? super Long, z_2> function1, long j, e_2<? super MessageLastOpenedIdEmitter> continuation) {
        super(2, continuation);
        this.callback = (l_2<Long, z_2>) function1;
        this.messageId = j;
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        // Each run gets a fresh copy with the same callback and id; the extra argument is ignored.
        return new MessageLastOpenedIdEmitter(this.callback, this.messageId, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        L_2 coroutineScope = (L_2) obj;
        // The scope is passed only as the ignored argument to r, and the run starts with z_2.a.
        return ((MessageLastOpenedIdEmitter) r((e_2) obj2, coroutineScope)).u(z_2.a);
    }

    @Override
    public final Object u(Object obj) {
        Long l;
        m_2.a(obj);
        l_2<Long, z_2> function1 = this.callback;
        Long lNew = new Long(this.messageId);
        // -1 marks that no message was opened
        if (lNew.longValue() != -1) {
            l = lNew;
        } else {
            l = null;
        }
        // The callback gets null for -1 and the boxed id otherwise, so 42 arrives as 42L.
        function1.g(l);
        return z_2.a;
    }
}

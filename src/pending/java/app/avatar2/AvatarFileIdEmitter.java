package app.avatar2;

import D5.L_2;

import avatar2.AvatarUpdateCallback;

import app.common.m_2;
import app.common.z_2;

import g5.e_2;

import i5.f_2;
import i5.j_2;

import app.functions.p_2;

@f_2(c = "net.calrarex.mail.domain.usecase.avatar.AvatarFileIdObserveUseCase$perform$1$1$1", f = "AvatarFileIdObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class AvatarFileIdEmitter extends j_2 implements p_2 {

    public final AvatarUpdateCallback fileIdSubject;
    public final Long userId;

    public AvatarFileIdEmitter(AvatarUpdateCallback fileIdSubject, Long userId, e_2 continuation) {
        super(2, continuation);
        this.fileIdSubject = fileIdSubject;
        this.userId = userId;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((AvatarFileIdEmitter) r((e_2) obj2, (L_2) obj)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        return new AvatarFileIdEmitter(this.fileIdSubject, this.userId, continuation);
    }

    @Override
    public final Object u(Object obj) {
        m_2.a(obj);
        this.fileIdSubject.update(this.userId);
        return z_2.a;
    }
}

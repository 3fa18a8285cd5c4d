package data.avatar;

import app.account.DataAccountManagerApi;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.mail.data.facade.avatar.DataAvatarFacade", f = "DataAvatarFacade.kt", l = {39, 38}, m = "refreshSelectedAccountAvatar")
public final class RefreshAvatarContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DataAccountManagerApi account;
    public final ThumbnailLoader owner;
    public Object result;
    public int label;

    public RefreshAvatarContinuation(ThumbnailLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.refreshSelectedAccountAvatar(this);
    }
}

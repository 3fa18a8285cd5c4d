package data.avatar;

import app.web.BodyReadWebView;

import java.io.Closeable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.mail.data.facade.avatar.DataAvatarFacade", f = "DataAvatarFacade.kt", l = {46, 54, 59}, m = "setAccountAvatar")
public final class SetAccountAvatarContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long accountId;
    public final ThumbnailLoader owner;
    public BodyReadWebView source;
    public Closeable stream;
    public Object result;
    public int label;

    public SetAccountAvatarContinuation(ThumbnailLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.setAccountAvatar(0L, null, this);
    }
}

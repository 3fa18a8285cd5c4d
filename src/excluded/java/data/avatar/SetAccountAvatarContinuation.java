/*
 * Continuation object for ThumbnailLoader.setAccountAvatar, carrying the account id, a
 * BodyReadWebView source and an open Closeable stream across suspensions. Resuming saves the
 * result and re-enters setAccountAvatar with 0 and null in place of its arguments.
 */
package data.avatar;

import app.web.BodyReadWebView;

import java.io.Closeable;

@i5.f_2(c = "com.example.mail.data.facade.avatar.DataAvatarFacade", f = "DataAvatarFacade.kt", l = {46, 54, 59}, m = "setAccountAvatar")
public final class SetAccountAvatarContinuation extends i5.d_2 {
    public long accountId;
    public final ThumbnailLoader owner;
    public BodyReadWebView source;
    public Closeable stream;
    public Object result;
    public int label;

    public SetAccountAvatarContinuation(ThumbnailLoader owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.setAccountAvatar(0L, null, this);
    }
}

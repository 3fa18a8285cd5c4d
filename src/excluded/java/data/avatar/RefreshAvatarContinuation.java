/*
 * Continuation object for ThumbnailLoader.refreshSelectedAccountAvatar, holding a
 * DataAccountManagerApi reference across suspensions. Resuming stores the result and re-enters
 * that method with only this object.
 */
package data.avatar;

import app.account.DataAccountManagerApi;

@i5.f_2(c = "com.example.mail.data.facade.avatar.DataAvatarFacade", f = "DataAvatarFacade.kt", l = {39, 38}, m = "refreshSelectedAccountAvatar")
public final class RefreshAvatarContinuation extends i5.d_2 {
    public DataAccountManagerApi account;
    public final ThumbnailLoader owner;
    public Object result;
    public int label;

    public RefreshAvatarContinuation(ThumbnailLoader owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.refreshSelectedAccountAvatar(this);
    }
}

/*
 * Continuation object for ThumbnailLoader.getAvatarFileIdFlow that keeps the account name across
 * its suspensions. Resuming saves the result and calls getAvatarFileIdFlow again with a null name
 * and this object.
 */
package data.avatar;

@i5.f_2(c = "com.example.mail.data.facade.avatar.DataAvatarFacade", f = "DataAvatarFacade.kt", l = {67, 70}, m = "getAvatarFileIdFlow")
public final class AvatarFileIdFlowContinuation extends i5.d_2 {
    public String accountName;
    public final ThumbnailLoader owner;
    public Object result;
    public int label;

    public AvatarFileIdFlowContinuation(ThumbnailLoader owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.getAvatarFileIdFlow(null, this);
    }
}

package data.avatar;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.mail.data.facade.avatar.DataAvatarFacade", f = "DataAvatarFacade.kt", l = {67, 70}, m = "getAvatarFileIdFlow")
public final class AvatarFileIdFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String accountName;
    public final ThumbnailLoader owner;
    public Object result;
    public int label;

    public AvatarFileIdFlowContinuation(ThumbnailLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.getAvatarFileIdFlow(null, this);
    }
}

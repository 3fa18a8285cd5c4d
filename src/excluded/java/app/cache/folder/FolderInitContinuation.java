package app.cache.folder;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.cache.folder.MailCacheFolderName", f = "MailCacheFolderName.kt", l = {
  57
}, m = "onInitialization")
public final class FolderInitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function1 folder;
    public int suspendFlags;
    public Object result;
    public final FolderEventProcessor owner;

    public FolderInitContinuation(FolderEventProcessor owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed value and sets the top bit of suspendFlags. It then re-enters loadInScope
    // with null arguments and this object.
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.suspendFlags |= 0x80000000;
        return this.owner.loadInScope(null, null, this);
    }
}

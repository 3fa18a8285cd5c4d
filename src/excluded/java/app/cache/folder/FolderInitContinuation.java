/*
 * Holds a result and a flag word for FolderEventProcessor.loadInScope. When u runs, it stores its
 * argument and calls loadInScope again, passing null twice and this object last.
 */
package app.cache.folder;

@i5.f_2(c = "net.calrarex.mail.data.mail.cache.folder.MailCacheFolderName", f = "MailCacheFolderName.kt", l = {
  57
}, m = "onInitialization")
public final class FolderInitContinuation extends i5.d_2 {
    public r5.l_2 folder;
    public int suspendFlags;
    public Object result;
    public final FolderEventProcessor owner;

    public FolderInitContinuation(FolderEventProcessor owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object object) {
        this.result = object;
        // Bit 31 is ORed in, so suspendFlags turns negative: 0 becomes 0x80000000.
        this.suspendFlags |= 0x80000000;
        return this.owner.loadInScope(null, null, this);
    }
}

package app.keyvaluestorage;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.core.keyvaluestorage.SecureKeyValueStorageMapperDelegate",
        f = "SecureKeyValueStorageMapperDelegate.kt",
        l = {284, 126, 143},
        m = "createOrRestoreKeyData"
)
public final class CreateOrRestoreKeyDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SecureMapperDelegate owner;
    public Object result;
    public int label;
    // mutex and keyData hold loadAeadData's state between suspension points.
    public kotlinx.coroutines.sync.Mutex mutex;
    public SecureMapperDelegate.AeadData keyData;

    public CreateOrRestoreKeyDataContinuation(SecureMapperDelegate delegate, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = delegate;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        // The sign bit of label tells loadAeadData this is a resumption. result holds the value it
        // resumes with.
        this.label |= Integer.MIN_VALUE;
        return owner.loadAeadData(this);
    }
}

package app.keyvaluestorage;

import javax.crypto.spec.SecretKeySpec;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.core.keyvaluestorage.SecureKeyValueStorageMapperDelegate",
        f = "SecureKeyValueStorageMapperDelegate.kt",
        l = {284, 161, 168},
        m = "createOrRestoreValueSecretKey"
)
public final class CreateOrRestoreValueSecretKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SecureMapperDelegate owner;

    public Object result;
    public int label;
    // mutex and secretKey hold loadValueKey's state between suspension points.
    public kotlinx.coroutines.sync.Mutex mutex;
    public SecretKeySpec secretKey;

    public CreateOrRestoreValueSecretKeyContinuation(SecureMapperDelegate keyValueStorageMapperDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = keyValueStorageMapperDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this as a resumption, and loadValueKey then continues using
        // result.
        label |= Integer.MIN_VALUE;
        return owner.loadValueKey(this);
    }
}

/*
 * Holds the state of a suspended createOrRestoreValueSecretKey call on SecureMapperDelegate,
 * including the mutex and the SecretKeySpec built so far. On resume, u records the result, flags
 * label and calls owner.loadValueKey again with this object.
 */
package app.keyvaluestorage;

import javax.crypto.spec.SecretKeySpec;

@i5.f_2(
        c = "net.calrarex.mail.core.keyvaluestorage.SecureKeyValueStorageMapperDelegate",
        f = "SecureKeyValueStorageMapperDelegate.kt",
        l = {284, 161, 168},
        m = "createOrRestoreValueSecretKey"
)
public final class CreateOrRestoreValueSecretKeyContinuation extends i5.d_2 {
    public final SecureMapperDelegate owner;

    public Object result;
    public int label;
    public M5.a_2 mutex;
    public SecretKeySpec secretKey;

    public CreateOrRestoreValueSecretKeyContinuation(SecureMapperDelegate keyValueStorageMapperDelegate, i5.d_2 continuation) {
        super(continuation);
        owner = keyValueStorageMapperDelegate;
    }

    @Override
    public final Object u(Object obj) {
        result = obj;
        // Setting the sign bit leaves the step bits intact, so a label of 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return owner.loadValueKey(this);
    }
}

/*
 * Holds the state of a suspended createOrRestoreKeyData call on SecureMapperDelegate between
 * resumptions. On resume, u stores the incoming result, flags label and re-enters
 * owner.loadAeadData with this same object.
 */
package app.keyvaluestorage;

@i5.f_2(
        c = "net.calrarex.mail.core.keyvaluestorage.SecureKeyValueStorageMapperDelegate",
        f = "SecureKeyValueStorageMapperDelegate.kt",
        l = {284, 126, 143},
        m = "createOrRestoreKeyData"
)
public final class CreateOrRestoreKeyDataContinuation extends i5.d_2 {
    public final SecureMapperDelegate owner;
    public Object result;
    public int label;
    public M5.a_2 mutex;
    public SecureMapperDelegate.AeadData keyData;

    public CreateOrRestoreKeyDataContinuation(SecureMapperDelegate delegate, i5.d_2 continuation) {
        super(continuation);
        owner = delegate;
    }

    @Override
    public final Object u(Object continuation) {
        this.result = continuation;
        // Only the top bit changes, so a label of 2 becomes 0x80000002 while the lower bits still
        // hold the step number.
        this.label |= Integer.MIN_VALUE;
        return owner.loadAeadData(this);
    }
}

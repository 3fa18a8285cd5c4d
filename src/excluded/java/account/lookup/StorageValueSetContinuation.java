/*
 * Holds the state that StorageValueStateHolder.setValue resumes from. Unlike the other
 * continuations in this package, it keeps the holder it belongs to, so u can call setValue on that
 * same instance with null for the value and itself last.
 */
package account.lookup;

// Original file: `KeyValueStorageExtension.kt`
@i5.f_2(c = "net.calrarex.mail.data.util.extension.StorageValueStateHolder", f = "KeyValueStorageExtension.kt", l = {136, 127, 127}, m = "setValue")
public final class StorageValueSetContinuation extends i5.d_2 {

  public M5.a_2 mutex;

  public Object rawResult;

  public int stateBits;

  public Object value;

  // Set once in the constructor; u re-enters setValue on this holder.
  public final StorageValueStateHolder<Object> storage;

  public StorageValueSetContinuation(StorageValueStateHolder<Object> storage, i5.d_2 continuation) {
    super(continuation);
    this.storage = storage;
  }

  @Override
  public final Object u(Object obj) {
    this.rawResult = obj;
    this.stateBits |= Integer.MIN_VALUE;
    return this.storage.setValue(null, this);
  }
}

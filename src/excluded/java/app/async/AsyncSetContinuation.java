package app.async;

import app.state2.ValueHolder;
import java.util.Optional;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.common.util.AsyncObservableProperty", f = "AsyncObservableProperty.kt", l = {49, 53}, m = "set")
public final class AsyncSetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public Optional optional;
  public final ValueHolder owner;

  public AsyncSetContinuation(ValueHolder owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // Re-enters updateValue with a null value and this frame; label's sign bit is already set and
    // its low bits are kept.
    return owner.updateValue(null, this);
  }
}

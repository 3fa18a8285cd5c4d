/*
 * Keeps a label, the last result, an Optional slot and its ValueHolder; u stores its argument,
 * sets label's sign bit and calls ValueHolder.updateValue with a null first argument and itself.
 */
package app.async;

import app.state2.ValueHolder;
import j$.util.Optional;

@i5.f_2(c = "net.calrarex.mail.common.util.AsyncObservableProperty", f = "AsyncObservableProperty.kt", l = {49, 53}, m = "set")
public final class AsyncSetContinuation extends i5.d_2 {
  public Object result;
  public int label;
  public Optional optional;
  public final ValueHolder owner;

  public AsyncSetContinuation(ValueHolder owner, i5.d_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object u(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // The optional field is not passed here; the first argument is always null.
    return owner.updateValue(null, this);
  }
}

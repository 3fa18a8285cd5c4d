/*
 * Keeps a label, the last result and its ValueHolder; when u runs it stores its argument and calls
 * ValueHolder.awaitValue again with itself.
 */
package app.async;

import app.state2.ValueHolder;

@i5.f_2(c = "net.calrarex.mail.common.util.AsyncObservableProperty", f = "AsyncObservableProperty.kt", l = 39, m = "get")
public final class AsyncGetContinuation extends i5.d_2 {
  public int label;
  public Object result;
  public final ValueHolder owner;

  public AsyncGetContinuation(ValueHolder owner, i5.d_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object u(Object obj) {
    this.result = obj;
    // OR-ing in the sign bit keeps label's low bits and makes it negative.
    this.label |= Integer.MIN_VALUE;
    return owner.awaitValue(this);
  }
}

package app.async;

import app.state2.ValueHolder;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.common.util.AsyncObservableProperty", f = "AsyncObservableProperty.kt", l = 39, m = "get")
public final class AsyncGetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public Object result;
  public final ValueHolder owner;

  public AsyncGetContinuation(ValueHolder owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Only the sign bit is forced on; the low bits of label are kept when awaitValue re-runs with
    // this frame.
    this.label |= Integer.MIN_VALUE;
    return owner.awaitValue(this);
  }
}

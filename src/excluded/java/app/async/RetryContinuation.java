package app.async;

import app.di.RetryHelper;

import java.util.Collection;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.common.util.ExceptionUtilKt", f = "ExceptionUtil.kt", l = {34, 42}, m = "suspendRetryOnException")
public final class RetryContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int attempt;
  public int label;
  public long delayMillis;
  public Object result;
  public Collection exceptions;
  public int retryCount;
  public kotlin.jvm.functions.Function1 block;

  // Unsupported: always throws.
  public RetryContinuation() {
    super(null);
    // throw null raises NullPointerException.
    throw null;
  }

  public RetryContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Passes zero and null arguments; retryWithDelay receives this frame with result stored and
    // label's sign bit set.
    return RetryHelper.retryWithDelay(0, 0L, null, null, this);
  }
}

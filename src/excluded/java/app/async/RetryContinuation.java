/*
 * Holds attempt and retry counts, a delay in milliseconds, an exception collection and a block,
 * beside a label and result; u stores its argument, sets label's sign bit and calls
 * RetryHelper.retryWithDelay with 0, 0L, two nulls and itself.
 */
package app.async;

import app.di.RetryHelper;

import java.util.Collection;

@i5.f_2(c = "net.calrarex.mail.common.util.ExceptionUtilKt", f = "ExceptionUtil.kt", l = {34, 42}, m = "suspendRetryOnException")
public final class RetryContinuation<T> extends i5.d_2 {
  public int attempt;
  public int label;
  public long delayMillis;
  public Object result;
  public Collection exceptions;
  public int retryCount;
  public r5.l_2 block;

  // Unsupported: always throws.
  public RetryContinuation() {
    super(null);
    throw null;
  }

  public RetryContinuation(g5.e_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object u(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return RetryHelper.retryWithDelay(0, 0L, null, null, this);
  }
}

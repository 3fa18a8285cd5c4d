package app.callback2;

import app.coroutines.jvm.SuspendContinuation;

import java.util.Map;

/**
 * Suspend-style callback over a raw previous Map, with an untyped Object result.
 */
public interface SuspendMapFunction {
    Object invoke(Map previous, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}

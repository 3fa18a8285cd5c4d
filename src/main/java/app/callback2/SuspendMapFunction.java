package app.callback2;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * Suspend-style callback over the previous payload map, with an untyped Object result.
 */
public interface SuspendMapFunction {
    Object invoke(Map<String, Object> previous, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}

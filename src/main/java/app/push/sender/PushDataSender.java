package app.push.sender;

/**
 * Both methods take the caller's continuation and return an untyped result.
 */
public interface PushDataSender<T> {
    Object send(Object data, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object start(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}

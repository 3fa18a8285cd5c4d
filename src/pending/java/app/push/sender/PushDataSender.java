package app.push.sender;

/**
 * Both methods take the caller's continuation and return an untyped result.
 */
public interface PushDataSender<T> {
    Object send(Object data, i5.d_2 continuation);

    Object start(i5.d_2 continuation);
}

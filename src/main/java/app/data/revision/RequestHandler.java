package app.data.revision;

/**
 * Both methods take the caller's continuation. handleWith also passes one option value.
 */
public interface RequestHandler<T> {
    Object handle(kotlin.coroutines.Continuation<? super T> continuation);

    Object handleWith(Object option, kotlin.coroutines.Continuation<? super T> continuation);

    /** The value's state flow, which follows each later value. */
    Object observe(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.StateFlow<T>> continuation);
}

package app.data.revision;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Both methods take the caller's continuation. handleWith also passes one option value.
 */
public interface RequestHandler<T> {
    Object handle(ContinuationImpl continuation);

    Object handleWith(Object option, ContinuationImpl continuation);
}

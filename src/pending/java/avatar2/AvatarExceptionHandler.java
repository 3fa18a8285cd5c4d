package avatar2;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext.Key;

/**
 * Any exception reaching this handler is dropped, with no rethrow or logging.
 */
public final class AvatarExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public AvatarExceptionHandler(Key key) {
        super(key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        // Exceptions are deliberately ignored.
    }
}

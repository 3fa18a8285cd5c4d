/*
 * Contract for a body loader's suspend lifecycle: cancelling, resetting, loading within a given
 * coroutine scope, and refreshing.
 */
package app.mail.body;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BodyLoaderOps {
    Object cancel(Continuation<? super Unit> continuation);
    Object reset(Continuation<? super Unit> continuation);
    Object load(CoroutineScope session, Continuation<? super Unit> continuation);
    Object refresh(Continuation<? super Unit> continuation);
}

package app.mail.body;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each operation suspends and may return the coroutine suspend marker instead of completing at
 * once.
 */
public interface BodyLoaderOps {
    Object cancel(ContinuationImpl continuation);
    Object forceLoad(Continuation<? super Unit> continuation);
    Object load(CoroutineScope session, ContinuationImpl continuation);
    Object refresh(ContinuationImpl continuation);
}

package app.async;

public final class ContextUtil {

    /**
     * Extension-style helper: the receiver is passed as the sole parameter.
     */
    public static final kotlin.coroutines.CoroutineContext.b_2 getDispatcherElement(kotlin.coroutines.Continuation $this$dispatcherElement) {
        return $this$dispatcherElement.a().e0(kotlinx.coroutines.Job.Key);
    }
}

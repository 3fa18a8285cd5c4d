package app.async;

public final class ContextUtil {

    /**
     * Extension-style helper: the receiver is passed as the sole parameter.
     */
    public static final kotlin.coroutines.CoroutineContext.Element getDispatcherElement(kotlin.coroutines.Continuation $this$dispatcherElement) {
        return $this$dispatcherElement.getContext().get(kotlinx.coroutines.Job.Key);
    }
}

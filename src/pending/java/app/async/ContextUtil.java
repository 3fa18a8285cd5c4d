package app.async;

public final class ContextUtil {

    /**
     * Extension-style helper: the receiver is passed as the sole parameter.
     */
    public static final g5.g_2.b_2 getDispatcherElement(kotlin.coroutines.Continuation $this$dispatcherElement) {
        return $this$dispatcherElement.a().e0(D5.v0_2.a_2.s);
    }
}

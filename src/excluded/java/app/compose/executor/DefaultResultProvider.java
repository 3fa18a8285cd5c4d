package app.compose.executor;

public final class DefaultResultProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Delegates on every call. Nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return D5.S0_2.b();
    }
}

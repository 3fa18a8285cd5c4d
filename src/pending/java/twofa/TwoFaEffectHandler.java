package twofa;

public final class TwoFaEffectHandler implements kotlin.jvm.functions.Function1 {
    public final p6.n_2 source;
    public final TwoFaViewModel viewModel;

    public TwoFaEffectHandler(p6.n_2 source, TwoFaViewModel twoFaViewModel) {
        this.source = source;
        this.viewModel = twoFaViewModel;
    }

    /**
     * Called with a finished result. It always goes back and always returns c5.z_2.a.
     */
    @Override
    public final Object invoke(Object obj) {
        Object value = app.common.ResultBoxingKt.unboxResult(obj);
        long mark = ((p6.n_2.c_2) this.source).X;
        boolean isFailure = value instanceof kotlin.Result.Failure;
        // Navigates back whatever the outcome of the result.
        this.viewModel.navigator.goBack();
        return kotlin.Unit.INSTANCE;
    }
}

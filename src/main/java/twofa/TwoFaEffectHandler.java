package twofa;

public final class TwoFaEffectHandler implements kotlin.jvm.functions.Function1 {
    public final app.model2.LoginResult source;
    public final TwoFaViewModel viewModel;

    public TwoFaEffectHandler(app.model2.LoginResult source, TwoFaViewModel twoFaViewModel) {
        this.source = source;
        this.viewModel = twoFaViewModel;
    }

    /**
     * Called with a finished result. It always goes back and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Object value = app.common.ResultBoxingKt.unboxResult(obj);
        long mark = ((app.model2.LoginResult.Success) this.source).accountId;
        boolean isFailure = value instanceof kotlin.Result.Failure;
        // Navigates back whatever the outcome of the result.
        this.viewModel.navigator.goBack();
        return kotlin.Unit.INSTANCE;
    }
}

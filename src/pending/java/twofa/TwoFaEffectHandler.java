package twofa;

public final class TwoFaEffectHandler implements r5.l_2 {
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
    public final Object g(Object obj) {
        Object value = ((c5.l_2) obj).s;
        long mark = ((p6.n_2.c_2) this.source).X;
        boolean isFailure = value instanceof c5.l_2.a_2;
        // Navigates back whatever the outcome of the result.
        this.viewModel.navigator.goBack();
        return c5.z_2.a;
    }
}

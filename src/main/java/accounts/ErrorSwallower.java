package accounts;

// Completion handler for account removal; the failure is ignored.
public final class ErrorSwallower implements kotlin.jvm.functions.Function1 {
    public final AccountListViewModel viewModel;

    public ErrorSwallower(AccountListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        Throwable error = (Throwable) it;
        return kotlin.Unit.INSTANCE;
    }
}

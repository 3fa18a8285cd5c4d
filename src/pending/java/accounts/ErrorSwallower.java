package accounts;

// Completion handler for account removal; the failure is ignored.
public final class ErrorSwallower implements r5.l_2 {
    public final AccountListViewModel viewModel;

    public ErrorSwallower(AccountListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object it) {
        Throwable error = (Throwable) it;
        return c5.z_2.a;
    }
}

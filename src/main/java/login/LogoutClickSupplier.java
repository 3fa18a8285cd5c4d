package login;

public final class LogoutClickSupplier implements kotlin.jvm.functions.Function0 {

    public final LoginFragment presenter;

    public LogoutClickSupplier(LoginFragment presenter) {

        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Each call sends the same shared BackClickedAction instance to the presenter.
        BackClickedAction action = BackClickedAction.INSTANCE;

        presenter.sendAction(action);
        kotlin.Unit result = kotlin.Unit.INSTANCE;

        return result;
    }
}

package login;

public final class LogoutClickSupplier implements r5.a_2 {

    public final LoginFragment presenter;

    public LogoutClickSupplier(LoginFragment presenter) {

        this.presenter = presenter;
    }

    @Override
    public final Object c() {
        // Each call sends the same shared LogoutClickedAction instance to the presenter.
        LogoutClickedAction action = LogoutClickedAction.INSTANCE;

        presenter.sendAction(action);
        c5.z_2 result = c5.z_2.a;

        return result;
    }
}

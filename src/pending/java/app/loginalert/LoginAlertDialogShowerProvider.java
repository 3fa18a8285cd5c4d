package app.loginalert;

import G4.g_2;

/**
 * INSTANCE is one shared provider, but get returns a new LoginAlertDialogShower on every call.
 */
public final class LoginAlertDialogShowerProvider implements g_2 {
    public static final class InstanceHolder {
        public static final LoginAlertDialogShowerProvider INSTANCE = new LoginAlertDialogShowerProvider();
    }

    @Override
    public final Object get() {
        return new LoginAlertDialogShower();
    }
}

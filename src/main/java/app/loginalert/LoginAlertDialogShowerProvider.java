/*
 * Provider that returns a new LoginAlertDialogShower on each get; InstanceHolder keeps one shared
 * provider.
 */
package app.loginalert;

import javax.inject.Provider;

public final class LoginAlertDialogShowerProvider implements Provider {
    public static final class InstanceHolder {
        public static final LoginAlertDialogShowerProvider INSTANCE = new LoginAlertDialogShowerProvider();
    }

    @Override
    public final Object get() {
        return new LoginAlertDialogShower();
    }
}

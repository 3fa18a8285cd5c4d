/*
 * Takes a fragment result key and bundle, reads a LoginResult from the bundle and forwards it to
 * the login fragment as a LoginResultAction.
 */
package login;

import android.os.Build;
import android.os.Bundle;

import app.model2.LoginResult;
import app.webpage.BundleExtractors;

public final class LoginResultHandler implements kotlin.jvm.functions.Function2 {

    public final LoginFragment presenter;

    public LoginResultHandler(LoginFragment presenter) {

        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The key is cast but not used afterwards.
        String updateViewStateOut = (String) arg0;
        LoginResult loginResult;
        // From Android 13 (TIRAMISU) on, the read goes through BundleExtractors.getLoginResult;
        // older versions use the untyped getParcelable with the key "login_result".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            loginResult = (LoginResult) BundleExtractors.getLoginResult((Bundle) arg1);
        } else {
            loginResult = ((Bundle) arg1).getParcelable("login_result");
        }
        // A bundle without a result sends no action, and Unit is returned either way.
        if (loginResult != null) {
            LoginResultAction action = new LoginResultAction(loginResult);

            presenter.sendAction(action);
        }
        kotlin.Unit result = kotlin.Unit.INSTANCE;

        return result;
    }
}

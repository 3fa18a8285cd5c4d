/*
 * Reads the page type and the login result from a bundle under fixed keys and returns them
 * untyped. Bundle.getParcelable returns null when the key is absent.
 */
package app.webpage;

import android.os.Bundle;

import app.model2.LoginResult;
import security.SecurityPageType;

public final class BundleExtractors {

    public static Object getPageType(Bundle bundle) {
        return bundle.getParcelable("page_type", SecurityPageType.class);
    }

    public static Object getLoginResult(Bundle bundle) {
        return bundle.getParcelable("login_result", LoginResult.class);
    }
}

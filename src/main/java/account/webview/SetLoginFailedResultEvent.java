/*
 * Event telling the fragment to publish a login result as its fragment result under the
 * "login_result" key.
 */
package account.webview;

import kotlin.jvm.internal.Intrinsics;
import app.model2.LoginResult;

public final class SetLoginFailedResultEvent extends AccountEvent {
    /**
     * Put into the result bundle with bundleOf, so it must be a type a Bundle can hold, such as a
     * Parcelable.
     */
    public final LoginResult loginResult;

    public SetLoginFailedResultEvent(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetLoginFailedResultEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.loginResult, ((SetLoginFailedResultEvent) obj).loginResult);
    }

    @Override
    public final int hashCode() {
        return this.loginResult.hashCode();
    }

    @Override
    public final String toString() {
        return "SetLoginFailedResultEvent(loginResult=" + this.loginResult + ")";
    }
}

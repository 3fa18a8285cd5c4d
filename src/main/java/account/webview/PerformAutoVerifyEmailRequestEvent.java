/*
 * Event carrying a Bundle of request data that the fragment hands to its WebView controller, if
 * one was built.
 */
package account.webview;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class PerformAutoVerifyEmailRequestEvent extends AccountEvent {
    public final Bundle requestData;

    public PerformAutoVerifyEmailRequestEvent(Bundle bundle) {
        this.requestData = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerformAutoVerifyEmailRequestEvent)) {
            return false;
        }
        // Bundle does not override equals, so two of these events are equal only when they hold
        // the same Bundle object.
        return Intrinsics.areEqual(this.requestData, ((PerformAutoVerifyEmailRequestEvent) obj).requestData);
    }

    @Override
    public final int hashCode() {
        return this.requestData.hashCode();
    }

    @Override
    public final String toString() {
        return "PerformAutoVerifyEmailRequestEvent(requestData=" + this.requestData + ")";
    }
}

/*
 * Receives the Bundle that VerifyEmailCoroutine builds from a verification request's four fields.
 */
package app.soldatro;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle bundle);
}

/*
 * Reads the Credential stored under "secure_credential" in a Bundle, or null.
 */
package app.auth2;

import android.os.Bundle;

public final class SecureCredentialReader {
    public static Object read(Bundle bundle) {
        return bundle.getParcelable("secure_credential", DataAuthorizationFacade.Credential.class);
    }
}

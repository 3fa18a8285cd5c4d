/*
 * Reads the Language parcelable stored under "source_language" from a Bundle, or null when it is
 * absent.
 */
package app.keychain;

import android.os.Bundle;

import translation.model.Language;

public final class SourceLanguageBundles {
    public static Object getSourceLanguage(Bundle bundle) {
        return bundle.getParcelable("source_language", Language.class);
    }
}

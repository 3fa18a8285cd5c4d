package app.settings.translation;

import android.os.Bundle;

import net.calrarex.mail.common.model.translation.TranslationMode;

/**
 * Used by TranslationSettingsResultListener to read the "translation_mode" key.
 */
public final class TranslationModeBundleReader {

    // Typed lookup, only called on API 33 and above
    public static Object getTranslationMode(Bundle bundle) {
        return bundle.getParcelable("translation_mode", TranslationMode.class);
    }
}

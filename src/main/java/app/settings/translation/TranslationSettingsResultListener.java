/*
 * Receives fragment results. For the translation_settings key written by
 * TranslationSettingsFragment, it reads the source language and translation mode from the bundle
 * and passes both to the presenter. Other keys, or bundles missing either value, are ignored, and
 * Unit is returned either way.
 */
package app.settings.translation;

import app.continuations.PairDispatcher;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.keychain.SourceLanguageBundles;

import net.calrarex.mail.common.model.translation.TranslationMode;

import translation.model.Language;

public final class TranslationSettingsResultListener implements Function2 {

    public final PairDispatcher presenter;

    public TranslationSettingsResultListener(PairDispatcher presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object key, Object result) {
        String requestKey = (String) key;
        Bundle bundle = (Bundle) result;
        if (requestKey.equals("translation_settings")) {
            Parcelable parcelable;
            // From API 33 (TIRAMISU) the typed lookups are used. Older releases fall back to the
            // untyped getParcelable and rely on the casts that follow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) SourceLanguageBundles.getSourceLanguage(bundle);
            } else {
                parcelable = bundle.getParcelable("source_language");
            }
            Language language = (Language) parcelable;

            TranslationMode translationMode = (TranslationMode) ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    ? (Parcelable) TranslationModeBundleReader.getTranslationMode(bundle)
                    : bundle.getParcelable("translation_mode"));

            // Both values must be present. A partial result is dropped without error rather than
            // passed on with a null.
            if (language != null && translationMode != null) {
                this.presenter.invoke(language, translationMode);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}

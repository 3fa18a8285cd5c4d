/*
 * Handles fragment results by key: a result under "translation_language_picker" has its parcelable
 * "translation_language" read and, when present, passed to the held callback's
 * setTranslationLanguage.
 */
package app.translation.picker;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.database.MessageInsertCallback;

import kotlin.Unit;

import translation.model.Language;

public final class LanguageResultListener implements kotlin.jvm.functions.Function2 {
  public final MessageInsertCallback viewModel;

  public LanguageResultListener(MessageInsertCallback viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object requestKey, Object bundle) {
    String key = (String)requestKey;
    Bundle bundle2 = (Bundle)bundle;

    // Any other request key is ignored, and Unit is still returned.
    if (key.equals("translation_language_picker")) {

      // From API 33 the typed getParcelable overload is called through ParcelableBundleReader;
      // older releases use the untyped call and cast the result.
      Language language = (Language) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelableBundleReader.getTranslationLanguage(bundle2) : bundle2.getParcelable("translation_language"));

      if (language != null) {
        this.viewModel.setTranslationLanguage(language);
      }
    }

    return Unit.INSTANCE;
  }
}

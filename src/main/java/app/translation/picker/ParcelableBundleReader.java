/*
 * Holds static helpers that call the typed Bundle.getParcelable overload, which exists only from
 * API 33, so callers must check the SDK level first.
 */
package app.translation.picker;

import android.os.Bundle;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

import translation.model.Language;

// Typed getParcelable overloads, used from API 33 on.
public final class ParcelableBundleReader {
  public static Object getTranslationLanguage(Bundle value) {
    return (Language)value.getParcelable("translation_language", Language.class);
  }

  /**
   * Reads the "size" entry as a FilterCondition.Size and returns it as Object, so the caller has
   * to cast the result.
   */
  public static Object getSize(Bundle value) {
    return (FilterCondition.Size)value.getParcelable("size", FilterCondition.Size.class);
  }
}

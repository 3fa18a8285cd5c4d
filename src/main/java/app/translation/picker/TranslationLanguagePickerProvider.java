/*
 * Builds the analytics screen description for this picker: a Selected state plus a key made of the
 * path segments settings, translation and language_picker. The fragment's lazy calls it once.
 */
package app.translation.picker;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

public final class TranslationLanguagePickerProvider implements kotlin.jvm.functions.Function0 {
  @Override
  public final Object invoke() {
    GenericAnalyticsScreenKey screenKey = new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "translation", "language_picker"}));
    return new AnalyticsScreen(SelectionState.Selected.instance, screenKey);
  }
}

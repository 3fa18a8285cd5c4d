package app.translation.picker;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

public final class TranslationLanguagePickerProvider implements r5.a_2 {
  @Override
  public final Object c() {
    // The screen key is the path settings / translation / language_picker; a new screen object is
    // built on each call.
    GenericAnalyticsScreenKey screenKey = new GenericAnalyticsScreenKey(d5.l_2.f(new String[]{"settings", "translation", "language_picker"}));
    return new AnalyticsScreen(SelectionState.Selected.INSTANCE, screenKey);
  }
}

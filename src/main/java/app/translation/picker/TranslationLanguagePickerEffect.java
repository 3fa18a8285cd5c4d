/*
 * Lists the one-off effects the view model posts to the fragment: store the chosen language as the
 * fragment result, or scroll the list to a row.
 */
package app.translation.picker;

import ui.base.ViewEvent;

import app.text.IntAppender;

import translation.model.Language;

public interface TranslationLanguagePickerEffect extends ViewEvent {
  final class ScrollToPosition implements TranslationLanguagePickerEffect {
    /**
     * Adapter position in the sorted item list, not a Language ordinal.
     */
    public final int position;

    public ScrollToPosition(int position) {
      super();
      this.position = position;
    }

    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ScrollToPosition)) {
        return false;
      }
      ScrollToPosition that = (ScrollToPosition) other;
      return this.position == that.position;
    }

    public final int hashCode() {
      return position;
    }

    public final String toString() {
      return IntAppender.join(new StringBuilder("ScrollToPosition(position="), position, ")");
    }
  }

  final class SetResult implements TranslationLanguagePickerEffect {
    /**
     * Language handed back to the caller under the bundle key "translation_language".
     */
    public final Language translationLanguage;

    public SetResult(Language translationLanguage) {
      this.translationLanguage = translationLanguage;
    }

    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SetResult)) {
        return false;
      }
      SetResult that = (SetResult) other;
      // Compared by reference, which is enough for enum constants such as Language.
      return this.translationLanguage == that.translationLanguage;
    }

    public final int hashCode() {
      return translationLanguage.hashCode();
    }

    public final String toString() {
      return "SetResult(translationLanguage=" + translationLanguage + ")";
    }
  }
}

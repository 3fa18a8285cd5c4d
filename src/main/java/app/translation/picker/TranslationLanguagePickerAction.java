/*
 * Lists the user and lifecycle actions the picker fragment sends to its view model; the stateless
 * actions are singletons that compare equal by type, and the others compare by their single field.
 */
package app.translation.picker;

import ui.base.UiEvent;

import app.strings.ToStringHelper;

import java.util.LinkedHashMap;

public interface TranslationLanguagePickerAction extends UiEvent {
  /**
   * Sent for back navigation; the view model answers by posting a SetResult effect instead of
   * going back at once.
   */
  final class BackClicked implements TranslationLanguagePickerAction {
    public final static BackClicked INSTANCE;
    static { INSTANCE = new BackClicked(); }

    public final boolean equals(Object other) {
      if (this != other) {
        return other instanceof BackClicked;
      }
      return true;
    }

    public final int hashCode() {
      return -973178115;
    }

    public final String toString() {
      return "BackClicked";
    }
  }

  /**
   * Sent by the fragment once the result bundle is set, and it makes the view model navigate back.
   */
  final class ResultSet implements TranslationLanguagePickerAction {
    public final static ResultSet INSTANCE;
    static { INSTANCE = new ResultSet(); }

    public final boolean equals(Object other) {
      if (this != other) {
        return other instanceof ResultSet;
      }
      return true;
    }

    public final int hashCode() {
      return -1167634430;
    }

    public final String toString() {
      return "ResultSet";
    }
  }

  final class SettingsItemListSubmitted implements TranslationLanguagePickerAction {
    public final static SettingsItemListSubmitted INSTANCE;
    static { INSTANCE = new SettingsItemListSubmitted(); }

    public final boolean equals(Object other) {
      if (this != other) {
        return other instanceof SettingsItemListSubmitted;
      }
      return true;
    }

    public final int hashCode() {
      return -1472450876;
    }

    public final String toString() {
      return "SettingsItemListSubmitted";
    }
  }

  final class TranslationLanguageItemClicked implements TranslationLanguagePickerAction {
    /**
     * Ordinal of the clicked Language, as assigned by the view model, which looks the language up
     * again with Language.getEntries().get.
     */
    public final long itemId;

    public TranslationLanguageItemClicked(long itemId) {
      this.itemId = itemId;
    }

    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof TranslationLanguageItemClicked)) {
        return false;
      }
      TranslationLanguageItemClicked that = (TranslationLanguageItemClicked) other;
      return this.itemId == that.itemId;
    }

    public final int hashCode() {
      long value = itemId;
      // Folds the high 32 bits into the low ones, which gives the same value as Long.hashCode.
      return (int)(value ^ (value >>> 32));
    }

    public final String toString() {
      return ToStringHelper.join(new StringBuilder("TranslationLanguageItemClicked(itemId="), itemId, ")");
    }
  }

  final class TranslationLanguageNamesObtained implements TranslationLanguagePickerAction {
    /**
     * Maps each Language to its display name, in the order of Language.getEntries, because the
     * fragment fills it that way.
     */
    public final LinkedHashMap translationLanguageNameMap;

    public TranslationLanguageNamesObtained(LinkedHashMap translationLanguageNameMap) {
      this.translationLanguageNameMap = translationLanguageNameMap;
    }

    public final boolean equals(Object other) {
      if (this != other) {
        return other instanceof TranslationLanguageNamesObtained && translationLanguageNameMap.equals(((TranslationLanguageNamesObtained) other).translationLanguageNameMap);
      }
      return true;
    }

    public final int hashCode() {
      return translationLanguageNameMap.hashCode();
    }

    public final String toString() {
      return "TranslationLanguageNamesObtained(translationLanguageNameMap=" + translationLanguageNameMap + ")";
    }
  }
}

/*
 * Render state for the keyword editor: whether the clear button shows and whether loading is
 * shown, both read by KeywordEditFragment.renderState.
 */
package app.settings.keywordattachment;

import ui.base.ViewState;

public final class KeywordEditViewState
   implements ViewState {
  public final boolean isClearVisible;
  public final boolean isLoadingShown;

  public KeywordEditViewState(
     final boolean isClearVisible,
     final boolean isLoadingShown) {
    this.isClearVisible = isClearVisible;
    this.isLoadingShown = isLoadingShown;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KeywordEditViewState)) {
      return false;
    }
    KeywordEditViewState other = (KeywordEditViewState) o;
    return isClearVisible == other.isClearVisible
           && isLoadingShown == other.isLoadingShown;
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false. Folded this way they
    // give four distinct hashes for the four possible states.
    int i = isClearVisible ? 1231 : 1237;
    return 31 * i + (isLoadingShown ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "SettingsNotificationRuleKeywordAttachmentEditViewState(isClearVisible=" + isClearVisible + ", isLoadingShown=" + isLoadingShown + ")";
  }

  // A set bit in mask keeps the value of the given state instead of the argument.
  public static KeywordEditViewState copy(final KeywordEditViewState state,
     final boolean isClearVisible, final boolean isLoadingShown, final int mask) {

    // Example: mask 1 keeps state.isClearVisible and takes isLoadingShown from the argument. Mask
    // 3 ignores both arguments and returns an equal copy.
    boolean newIsClearVisible = ((mask & 1) != 0) ? state.isClearVisible : isClearVisible;
    boolean newIsLoadingShown = ((mask & 2) != 0) ? state.isLoadingShown : isLoadingShown;

    return new KeywordEditViewState(newIsClearVisible, newIsLoadingShown);
  }
}

/*
 * Passed as the commit callback to ListAdapter.submitList, so it tells the view model that a list
 * has been applied, which is the point where scrolling to the selected row can work.
 */
package app.translation.picker;

public final class ResultSetTask implements java.lang.Runnable {
  public final TranslationLanguagePickerFragment fragment;

  public ResultSetTask(TranslationLanguagePickerFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    var action = TranslationLanguagePickerAction.SettingsItemListSubmitted.INSTANCE;
    this.fragment.sendAction(action);
  }
}

/*
 * Action bar navigation listener for the keyword editor. Each invoke reads the field text, falls
 * back to "" if there is none, sends a BackClickedAction through the fragment and returns Unit as
 * Function0 requires.
 */
package app.settings.keywordattachment;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationClickHandler implements Function0 {
  public final KeywordEditFragment fragment;
  public final AppCompatEditText editText;

  public NavigationClickHandler(KeywordEditFragment fragment, AppCompatEditText editText) {
    this.fragment = fragment;
    this.editText = editText;
  }

  @Override
  public Object invoke() {
    Editable editable = this.editText.getText();
    String it = editable == null ? null : editable.toString();

    BackClickedAction action = new BackClickedAction(it == null ? "" : it);
    this.fragment.sendAction(action);
    return Unit.INSTANCE;
  }
}

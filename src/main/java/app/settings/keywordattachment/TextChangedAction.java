/*
 * Action sent after every change to the keyword field, carrying the full current text.
 */
package app.settings.keywordattachment;

import app.core.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangedAction
   extends KeywordEditAction {
  /**
   * Non-null when sent by the fragment, which maps a missing text to "". hashCode relies on that.
   */
  public final String text;

  public TextChangedAction(final String text) {
    this.text = text;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TextChangedAction)) {
      return false;
    }
    final TextChangedAction other = (TextChangedAction) o;
    return Intrinsics.areEqual(text, other.text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  @Override
  public String toString() {
    return ArgumentAppender.append(new StringBuilder("TextChangedAction(text="), text, ")");
  }
}

/*
 * Event telling KeywordEditFragment to replace the field text and move the cursor to its end.
 */
package app.settings.keywordattachment;

import app.core.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class SetTextEvent
   extends KeywordEditEvent {
  /**
   * Must be non-null, because both hashCode and the fragment's setSelection(text.length())
   * dereference it.
   */
  public final String text;

  public SetTextEvent(final String text) {
    this.text = text;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SetTextEvent)) {
      return false;
    }
    final SetTextEvent other = (SetTextEvent) o;
    return Intrinsics.areEqual(text, other.text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  @Override
  public String toString() {
    return ArgumentAppender.append(new StringBuilder("SetTextEvent(text="), text, ")");
  }
}

/*
 * Action sent when the user leaves the keyword editor, by either the system back press or the
 * action bar navigation button. It carries the text in the field at that moment.
 */
package app.settings.keywordattachment;

import app.core.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickedAction
   extends KeywordEditAction {
  /**
   * The text in the field when back was requested. hashCode dereferences it, so it must not be
   * null.
   */
  public final String newKeywordName;

  public BackClickedAction(final String newKeywordName) {
    this.newKeywordName = newKeywordName;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BackClickedAction)) {
      return false;
    }
    final BackClickedAction other = (BackClickedAction) o;
    return Intrinsics.areEqual(newKeywordName, other.newKeywordName);
  }

  @Override
  public int hashCode() {
    return newKeywordName.hashCode();
  }

  @Override
  public String toString() {
    return ArgumentAppender.append(
        new StringBuilder("BackClickedAction(newKeywordName="),
        newKeywordName,
        ")"
    );
  }
}

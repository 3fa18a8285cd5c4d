/*
 * Event asking the fragment to show an error dialog with the given message and, optionally, a
 * second button. The alert id and cancel id are fixed for every instance, so equality in practice
 * depends only on messageResId and tryLaterButtonResId.
 */
package app.settings.keywordattachment;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class ShowErrorDialogEvent
   extends KeywordEditEvent {
  /**
   * Used by the fragment as the dialog's fragment tag, so a dialog already showing under this tag
   * suppresses new ones.
   */
  public final String alertId;
  public final String cancelButtonId;
  public final int messageResId;
  /**
   * Null means the dialog has only the close button.
   */
  public final Integer tryLaterButtonResId;

  public ShowErrorDialogEvent(
     final int messageResId,
     final Integer tryLaterButtonResId) {
    alertId = "error_try_later";
    cancelButtonId = "cancel";
    this.messageResId = messageResId;
    this.tryLaterButtonResId = tryLaterButtonResId;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShowErrorDialogEvent)) {
      return false;
    }
    final ShowErrorDialogEvent other = (ShowErrorDialogEvent) o;
    return Intrinsics.areEqual(alertId, other.alertId
    ) &&
           Intrinsics.areEqual(cancelButtonId, other.cancelButtonId) &&
           messageResId == other.messageResId &&
           Intrinsics.areEqual(tryLaterButtonResId, other.tryLaterButtonResId);
  }

  @Override
  public int hashCode() {
    // Folds alertId and cancelButtonId through HashCombiner, then adds messageResId. A null
    // tryLaterButtonResId contributes 0.
    int result = HashCombiner.combine(alertId.hashCode() * 31, cancelButtonId, 31) + messageResId;
    result = 31 * result + (tryLaterButtonResId == null ? 0 : tryLaterButtonResId.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ShowErrorDialogEvent(alertId=" + alertId
           + ", cancelButtonId=" + cancelButtonId
           + ", messageResId=" + messageResId
           + ", tryLaterButtonResId=" + tryLaterButtonResId
           + ")";
  }
}

/*
 * Value-style event carrying a new-message notification, with equality, hash code and text all
 * derived from the single event field.
 */
package app.continuations;

import app.notify.NotifyMessage;
import kotlin.jvm.internal.Intrinsics;

public final class ReadModifyMessageAction extends AbstractMailEvent {

  public final NotifyMessage.NewMessage event;

  public ReadModifyMessageAction(NotifyMessage.NewMessage event) {
    this.event = event;
  }

  @Override
  public final boolean equals(Object object) {
    // The same reference returns true at once; otherwise only another ReadModifyMessageAction with
    // an equal event matches.
    if (this != object) {
      if (object instanceof ReadModifyMessageAction) {
        ReadModifyMessageAction readModifyMessageAction = (ReadModifyMessageAction) object;
        // areEqual treats two null events as equal.
        if (Intrinsics.areEqual(event, readModifyMessageAction.event)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return event.hashCode();
  }

  @Override
  public final String toString() {
    return "ReadModifyMessageAction(event=" + event + ")";
  }
}

/*
 * Defines the view event that tells the attachment actions sheet to close, carrying the attachment
 * id and the action type, if any, that the sheet passes on to its listener before dismissing.
 */
package ui.attachment;

import ui.base.ViewEvent;

public abstract class DismissEvent implements ViewEvent {
  public static final class Dismiss extends DismissEvent {
    public final long attachmentId;
    /**
     * May be null; the sheet then dismisses without notifying the listener, and hashCode counts it
     * as 0.
     */
    public final AttachmentActionType actionType;

    public Dismiss(long attachmentId, AttachmentActionType actionType) {
      this.attachmentId = attachmentId;
      this.actionType = actionType;
    }

    @Override
    public final int hashCode() {
      return ((Long.hashCode(this.attachmentId) * 31) + (this.actionType == null ? 0 : this.actionType.hashCode()));
    }

    @Override
    public final String toString() {
      return "Dismiss(attachmentId=" + this.attachmentId + ", actionType=" + this.actionType + ")";
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Dismiss)) return false;
      Dismiss dismiss = (Dismiss) obj;
      if (this.attachmentId != dismiss.attachmentId) return false;
      if (this.actionType != dismiss.actionType) return false;
      return true;
    }
  }
}

/*
 * Defines the UI event sent when an inline attachment action is clicked, carrying the clicked
 * action's string id, which the presenter later turns into an AttachmentActionType.
 */
package ui.attachment;

import ui.base.UiEvent;

public abstract class ActionEvent implements UiEvent {
  public static final class ActionClicked extends ActionEvent {
    /**
     * Must match an AttachmentActionType constant name, such as the CONVERT and DELETE ids the
     * presenter builds.
     */
    public final String actionId;

    public ActionClicked(String actionId) {
      this.actionId = actionId;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ActionClicked)) return false;
      ActionClicked actionClicked = (ActionClicked) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionId, actionClicked.actionId)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      return this.actionId.hashCode();
    }

    @Override
    public final String toString() {
      return "ActionCLicked(actionId=" + this.actionId + ")";
    }
  }
}

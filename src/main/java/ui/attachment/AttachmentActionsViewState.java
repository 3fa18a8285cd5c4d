/*
 * Holds the list of inline attachment action items the sheet displays, with equality and hash code
 * taken from the list alone, so two states built from equal item lists are equal.
 */
package ui.attachment;

import app.inlineaction.InlineAttachmentActionItem;

import ui.base.ViewState;

import java.util.List;

public final class AttachmentActionsViewState implements ViewState {
  public final List<InlineAttachmentActionItem> optionItems;

  public AttachmentActionsViewState(List<InlineAttachmentActionItem> optionItems) {
    this.optionItems = optionItems;
  }

  @Override
  public final String toString() {
    return "InlineAttachmentActionViewState(optionItems=" + this.optionItems + ")";
  }

  @Override
  public final int hashCode() {
    return this.optionItems.hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof AttachmentActionsViewState)) return false;

    AttachmentActionsViewState attachmentActionsViewState = (AttachmentActionsViewState) obj;

    // Null-safe comparison of the two lists, element by element through List.equals.
    return kotlin.jvm.internal.Intrinsics.areEqual(this.optionItems, attachmentActionsViewState.optionItems);
  }
}

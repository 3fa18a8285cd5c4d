/*
 * Creates an AttachmentActionsPresenter from the saved state handle and the attachment id, passing
 * both straight to the constructor.
 */
package ui.attachment;

import androidx.lifecycle.SavedStateHandle;

public final class AttachmentActionsPresenterFactory implements AttachmentActionsPresenter.Factory {
  @Override
  public final AttachmentActionsPresenter create(SavedStateHandle savedStateKey, long attachmentId) {
    return new AttachmentActionsPresenter(savedStateKey, attachmentId);
  }
}

package ui.attachment;

import androidx.lifecycle.P_2;

/**
 * Creates the presenter, passing the saved-state key and attachment ID through unchanged.
 */
public final class AttachmentActionsPresenterFactory implements AttachmentActionsPresenter.Factory {
  @Override
  public final AttachmentActionsPresenter create(P_2 savedStateKey, long attachmentId) {
    return new AttachmentActionsPresenter(savedStateKey, attachmentId);
  }
}

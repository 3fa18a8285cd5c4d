package ui.attachment;

/**
 * What the user chose for an inline attachment in AttachmentActionsSheet; the names are the
 * action ids AttachmentActionsPresenter offers.
 */
public enum AttachmentActionType {
    CONVERT,
    DELETE
}

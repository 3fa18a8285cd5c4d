/*
 * Callback that receives the chosen action type for an attachment id.
 */
package ui.attachment;

public interface ActionListener {
  void onAttachmentAction(long attachmentId, AttachmentActionType actionType);
}

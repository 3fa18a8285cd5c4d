package callbacks;

/**
 * Callback the attachments screen is created with; the view model keeps it for its host.
 */
public interface OnAttachmentsSelected {
}

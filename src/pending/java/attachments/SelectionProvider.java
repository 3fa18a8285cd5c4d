package attachments;

import androidx.lifecycle.P_2;

import attachments2.AttachmentsSelectionManager;

/**
 * Builds the selection manager for the owner's attachments screen when c() is called.
 */
public final class SelectionProvider implements r5.a_2 {
    public final P_2 stateProvider;
    public final AccountAttachmentsViewModel owner;

    public SelectionProvider(P_2 stateProvider, AccountAttachmentsViewModel accountAttachmentsViewModel) {
        this.stateProvider = stateProvider;
        this.owner = accountAttachmentsViewModel;
    }

    @Override
    public final Object c() {
        // The selected and unselected callbacks are bound to the owner's handleAttachmentSelected
        // and handleAttachmentUnselected. Their name and signature strings should match those
        // methods if they are renamed.
        AttachmentsSelectionManager attachmentsSelectionManager = new AttachmentsSelectionManager(this.stateProvider, new AccountAttachmentsViewModel.SearchClearCallback(0, this.owner, AccountAttachmentsViewModel.class, "handleAttachmentSelected", "handleAttachmentSelected()V", 0), new AccountAttachmentsViewModel.SearchResetCallback(0, this.owner, AccountAttachmentsViewModel.class, "handleAttachmentUnselected", "handleAttachmentUnselected()V", 0));
        return attachmentsSelectionManager;
    }
}

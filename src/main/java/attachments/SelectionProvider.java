/*
 * Creates an AttachmentsSelectionManager on each invoke from the saved state handle and two
 * callbacks bound to the owning view model. One callback refers to handleAttachmentSelected and
 * the other to handleAttachmentUnselected.
 */
package attachments;

import androidx.lifecycle.SavedStateHandle;

import attachments2.AttachmentsSelectionManager;

public final class SelectionProvider implements kotlin.jvm.functions.Function0 {
    public final SavedStateHandle stateProvider;
    public final AccountAttachmentsViewModel owner;

    public SelectionProvider(SavedStateHandle stateProvider, AccountAttachmentsViewModel accountAttachmentsViewModel) {
        this.stateProvider = stateProvider;
        this.owner = accountAttachmentsViewModel;
    }

    @Override
    public final Object invoke() {
        // SearchClearCallback carries the selected handler and SearchResetCallback the unselected
        // one. Each gets the owner, its class, the method name and a no-argument void signature,
        // and the leading and trailing 0 are passed as given.
        return new AttachmentsSelectionManager(this.stateProvider, new AccountAttachmentsViewModel.SearchClearCallback(0, this.owner, AccountAttachmentsViewModel.class, "handleAttachmentSelected", "handleAttachmentSelected()V", 0), new AccountAttachmentsViewModel.SearchResetCallback(0, this.owner, AccountAttachmentsViewModel.class, "handleAttachmentUnselected", "handleAttachmentUnselected()V", 0));
    }
}

/*
 * Implements SenderEmailViewModel.Factory by combining the caller's handle, ids and navigator with
 * collaborators taken from SenderEmailDependencies. Each create call fetches both use cases and
 * the clipboard access from their sources and makes a new DefaultEmailMenuResolver.
 */
package attachment.state;

import androidx.lifecycle.SavedStateHandle;

import app.attachment2.LabelMessagesUseCase;
import app.clipboard.ClipboardAccess;
import app.compose.nav.ComposeRouter;
import app.domain.folder.ContactOptionalNameUseCase;

import emailmenu.DefaultEmailMenuResolver;

public final class SenderEmailViewModelFactory implements SenderEmailViewModel.Factory {
    public final SenderEmailDependencies dependencies;

    public SenderEmailViewModelFactory(SenderEmailDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SenderEmailViewModel create(SavedStateHandle handle, long messageId, long attachmentId, long attachmentIndex, ComposeRouter navigator) {
        // The get() results are cast, so a source that yields another type fails with
        // ClassCastException when the view model is created.
        LabelMessagesUseCase repository = (LabelMessagesUseCase) this.dependencies.messageRepository.get();
        ContactOptionalNameUseCase source = (ContactOptionalNameUseCase) this.dependencies.contactSource.get();
        ClipboardAccess filter = this.dependencies.senderFilterProvider.get();
        DefaultEmailMenuResolver resolver = new DefaultEmailMenuResolver();
        return new SenderEmailViewModel(handle, messageId, attachmentId, attachmentIndex, navigator, repository, source, filter, resolver);
    }
}

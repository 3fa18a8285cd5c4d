/*
 * Holds the sender dialog's state, which starts as loading with an empty list. The view model asks
 * IdentityListGetUseCase for the identities within its own scope and hands the result to
 * CompositeFunction kind 0. That function subscribes ItemsCallback, which rebuilds the state on
 * every list update.
 */
package app.attachments;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.domain.identity.IdentityListGetUseCase;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewEvent;
import ui.base.ViewModelFactory;

public final class AttachmentsViewModel extends BaseViewModel<SenderDialogViewState, ViewEvent, UiEvent> {
    /**
     * AttachmentMapper compares this value with each identity's email to pick the checked row.
     */
    public final String emailAddress;

    public AttachmentsViewModel(final SavedStateHandle savedState,
                                final String emailAddress,
                                final IdentityListGetUseCase identityListGetUseCase) {
        super(savedState);
        this.emailAddress = emailAddress;
        stateLiveData.setValue(new SenderDialogViewState(true, kotlin.collections.EmptyList.INSTANCE));
        identityListGetUseCase.invoke(ViewModelKt.getViewModelScope(this), new CompositeFunction(0, this));
    }

    /**
     * LoaderFunction kind 0 calls create and supplies the email from the fragment's arguments.
     */
    public interface Factory extends ViewModelFactory<AttachmentsViewModel> {
        AttachmentsViewModel create(SavedStateHandle savedState, String emailAddress);
    }

    // The view model's disposables under the name the identity list callback (CompositeFunction
    // kind 0) binds the list through.
    public final app.updatable.UpdatableGroup subscriptions = this.disposables;
}

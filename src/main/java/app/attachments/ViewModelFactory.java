/*
 * Builds AttachmentsViewModel instances, fetching an IdentityListGetUseCase from the wrapped
 * listener's delegate anew on every create call.
 */
package app.attachments;

import androidx.lifecycle.SavedStateHandle;
import app.domain.identity.IdentityListGetUseCase;
import app.domain.identity.TranslationProviderSwitch;

public final class ViewModelFactory implements AttachmentsViewModel.Factory {

    public final AppEventListener listenerProvider;

    public ViewModelFactory(AppEventListener appEventListener) {
        this.listenerProvider = appEventListener;
    }

    @Override
    public final AttachmentsViewModel create(SavedStateHandle handle, String deviceFcmToken) {
        // The delegate must be a TranslationProviderSwitch whose get() yields an
        // IdentityListGetUseCase, or these casts throw ClassCastException.
        IdentityListGetUseCase identityListGetUseCase =
                (IdentityListGetUseCase) ((TranslationProviderSwitch) this.listenerProvider.delegate).get();
        return new AttachmentsViewModel(handle, deviceFcmToken, identityListGetUseCase);
    }
}

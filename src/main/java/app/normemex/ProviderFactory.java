/*
 * Lets one Provider class serve three bindings, with the int fixed at construction choosing what
 * to build. Each get() reads the delegate once and wraps the result in a fresh object, so nothing
 * is shared between calls. The type the delegate must have depends on type, and a mismatch shows
 * only as a ClassCastException at get().
 */
package app.normemex;

import javax.inject.Provider;

import app.draft.Change;

import app.mail.analytics.SwitchingProvider;

import app.mail.facade.ContactFacade;
import app.mail.facade.ImnRepository;

import app.mail.handler.FolderRenameHandler3;
import app.mail.handler.MergeStrategyKey;

import contact.TelnoNorStore;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * type chooses what get() builds: 0 gives an normemex config getter, 1 gives an
 * TelnoNorStore, and any other value gives the folder-rename pair.
 */
public final class ProviderFactory implements Provider {
    public final int type;
    public final Provider delegate;

    public ProviderFactory(Provider provider2, int type) {
        this.type = type;
        delegate = provider2;
    }

    public final Object get() {
        switch (type) {
            case 0:
                ImnRepository mailRepository = (ImnRepository) delegate.get();
                return new NormemexConfigGetUseCase(mailRepository);
            case 1:
                ContactFacade contactFacade = (ContactFacade) delegate.get();
                return new TelnoNorStore(contactFacade);
            default:
                // Unlike the other cases, this casts the delegate itself to SwitchingProvider, so
                // any type other than 0 or 1 needs one.
                FolderRenameHandler3 folderRenameHandler3 = (FolderRenameHandler3) ((SwitchingProvider) delegate).get();
                // The key pairs the FOLDER_ADDED change type with the FOLDER_RENAME request type,
                // and the Pair holds the key first and the handler second.
                MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.FOLDER_ADDED, UserRequest.RequestType.FOLDER_RENAME);
                return new kotlin.Pair<>(mergeStrategyKey, folderRenameHandler3);
        }
    }
}

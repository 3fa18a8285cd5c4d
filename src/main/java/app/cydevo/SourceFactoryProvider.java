/*
 * A javax.inject Provider that builds a new object on every get. It chooses the construction by
 * the providerId given at construction and takes its input from delegate.
 */
package app.cydevo;

import javax.inject.Provider;
import app.account.DataAccountManagerApi;
import app.account.usecase.AccountSettingsLoadProvider;
import app.draft.Change;
import app.mail.handler.FolderAddHandler;
import app.mail.handler.MergeStrategyKey;
import kotlin.Pair;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SourceFactoryProvider implements javax.inject.Provider {
    public final int providerId;
    public final javax.inject.Provider delegate;

    public SourceFactoryProvider(javax.inject.Provider delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Id 0 builds a RenraFenRepositoryFactory from the account manager. Any other id pairs
        // the folder add handler with FOLDER_RENAMED and FOLDER_ADD.
        switch (this.providerId) {
            case 0:
                Object obj = this.delegate.get();
                // With id 0, the delegate must supply a DataAccountManagerApi, or this cast throws
                // ClassCastException.
                DataAccountManagerApi accountManagerApi = (DataAccountManagerApi) obj;
                return new RenraFenRepositoryFactory(accountManagerApi);
            default:
                // The delegate itself is cast to AccountSettingsLoadProvider before get is called,
                // so any other provider class fails here.
                Object obj2 = ((AccountSettingsLoadProvider) this.delegate).get();
                FolderAddHandler folderUserRequestUnit = (FolderAddHandler) obj2;
                // This Pair is kotlin.Pair.
                return new Pair(new MergeStrategyKey(Change.EventType.FOLDER_RENAMED, UserRequest.RequestType.FOLDER_ADD), folderUserRequestUnit);
        }
    }
}

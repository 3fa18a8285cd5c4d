/*
 * One provider class serves two bindings, chosen by kind. Kind 0 wraps the provider's LocalStorage
 * in a new StringPairEffectHandler. Any other kind pairs the provider's FolderRemoveHandler4 with
 * a merge key for FOLDER_ADDED changes and FOLDER_REMOVE requests.
 */
package app.wiring;

import javax.inject.Provider;
import app.draft.Change;
import app.mail.facade.LocalStorage;
import app.mail.handler.FolderRemoveHandler4;
import app.mail.handler.FolderRemoveHandlerProvider;
import app.mail.handler.MergeStrategyKey;
import kotlin.Pair;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class ProviderSwitch implements Provider {
    public final Provider provider;
    public ProviderSwitch(Provider provider2, int i) {
        this.kind=i;
        this.provider = provider2;
    }
    public final int kind;
    @Override
    public Object get() {
        switch(kind){
            case(0):
                LocalStorage localStorage = (LocalStorage) provider.get();
                return new StringPairEffectHandler(localStorage);
            default:
                // For every non-zero kind, the provider must be a FolderRemoveHandlerProvider, or
                // this cast throws ClassCastException.
                FolderRemoveHandler4 folderRemoveHandler = ((FolderRemoveHandlerProvider)provider).get();
                MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.FOLDER_ADDED, UserRequest.RequestType.FOLDER_REMOVE);
                return new Pair<>(mergeStrategyKey, folderRemoveHandler);
        }
    }
}

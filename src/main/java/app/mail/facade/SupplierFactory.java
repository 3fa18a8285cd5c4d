/*
 * Provider whose get() returns either a new MailSendFlow built from a freshly provided
 * DataAccountManagerApi, or a Pair. The Pair holds a MergeStrategyKey for FOLDER_REMOVED and
 * FOLDER_REMOVE together with a FolderRemoveHandler.
 */
package app.mail.facade;

import app.account.DataAccountManagerApi;
import app.draft.Change;
import app.mail.handler.FolderRemoveHandler;
import app.mail.handler.FolderRemoveHandlerFactory;
import app.mail.handler.MergeStrategyKey;
import kotlin.Pair;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * kind picks what get() builds. 0 needs a javax.inject.Provider target, and any other value needs a
 * FolderRemoveHandlerFactory.
 */
public final class SupplierFactory implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider target;

    /**
     * The argument order is provider then kind, the reverse of the field order.
     */
    public SupplierFactory(javax.inject.Provider provider, int i) {
        this.kind = i;
        this.target = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new MailSendFlow(0, (DataAccountManagerApi) this.target.get());
            default:
                // Each call asks the factory for a handler and builds a new key, so two calls
                // return distinct Pairs.
                FolderRemoveHandler folderRemoveHandler = (FolderRemoveHandler) ((FolderRemoveHandlerFactory) this.target).get();
                return new Pair(new MergeStrategyKey(Change.EventType.FOLDER_REMOVED, UserRequest.RequestType.FOLDER_REMOVE), folderRemoveHandler);
        }
    }
}

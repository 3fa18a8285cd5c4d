/*
 * Serves one of two bindings from a single provider, chosen by variant. 0 yields a MailSendFlow
 * over the account manager, and any other value yields a pair that keys a folder-add handler by
 * event and request type.
 */
package app.mail.facade;

import app.account.DataAccountManagerApi;
import app.draft.Change;
import app.mail.handler.FolderAddHandler2;
import app.mail.handler.HandlerProvider;
import app.mail.handler.MergeStrategyKey;
import kotlin.Pair;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MailFacadeProvider implements javax.inject.Provider {
    // Selects which binding this provider serves.
    public final int variant;
    public final javax.inject.Provider source;

    public MailFacadeProvider(javax.inject.Provider provider, int variant) {
        this.variant = variant;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new MailSendFlow(0, (DataAccountManagerApi) this.source.get());
            default:
                // source itself is cast to HandlerProvider, not its get() result, so for nonzero
                // variants it must be a HandlerProvider or ClassCastException follows.
                FolderAddHandler2 handler = (FolderAddHandler2) ((HandlerProvider) this.source).get();
                // The key pairs FOLDER_ADDED with FOLDER_ADD, binding this handler to folder
                // additions.
                MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_ADDED, UserRequest.RequestType.FOLDER_ADD);
                return new Pair<>(key, handler);
        }
    }
}

/*
 * Implements DataBodyLoader.Factory. It pulls a MailStore and a MailApi from the injected
 * MailProviders and joins them with the caller's mailbox id and FileStorage into a new
 * DataBodyLoader.
 */
package app.mail.body;

import app.attachment.counter.FileStorage;
import app.mail.factory.MailProviders;
import app.factory3.MailApi;
import app.factory3.MailStore;

public final class BodyObtainerCreator implements DataBodyLoader.Factory {

    public final MailProviders dependencies;

    public BodyObtainerCreator(MailProviders mailComponent) {
        this.dependencies = mailComponent;
    }

    @Override
    public DataBodyLoader create(long mailboxId, FileStorage options) {
        MailProviders deps = this.dependencies;
        // Both providers are queried again on every create call.
        MailStore store = (MailStore) deps.storeProvider.get();
        MailApi api = (MailApi) deps.apiProvider.get();
        return new DataBodyLoader(
                mailboxId,
                store,
                api,
                options
        );
    }
}

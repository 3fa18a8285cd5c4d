/*
 * Serves ContactEmailData for one e-mail from a NamedItemFetcher created with that e-mail, and
 * hands the job to a no-op updatable base.
 */
package app.contacts;

import kotlinx.coroutines.Job;

import app.fetch.remote.NamedItemFetcher;
import app.flow.cache.ValueRetriever;

import mail.contact.ContactEmailData;
import mail.read.MailReadUpdatableNoOp;

public final class ContactSearchLoader extends MailReadUpdatableNoOp<ContactEmailData> {
    public final NamedItemFetcher source;

    public ContactSearchLoader(String email, Job chunkedChatId) {
        super(chunkedChatId);
        this.source = new NamedItemFetcher(email);
    }

    @Override
    public final ValueRetriever<ContactEmailData> createUpdatable() {
        // Returns the same fetcher instance on every call.
        return source;
    }
}

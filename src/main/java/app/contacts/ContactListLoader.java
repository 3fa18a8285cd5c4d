/*
 * Passes the job to a no-op updatable base and serves a list of strings from its own
 * StringListFetcher.
 */
package app.contacts;

import kotlinx.coroutines.Job;

import app.flow.cache.ValueRetriever;
import app.fetch.remote.StringListFetcher;

import mail.read.MailReadUpdatableNoOp;

import java.util.List;

public final class ContactListLoader extends MailReadUpdatableNoOp<List<String>> {
    public final StringListFetcher source;

    public ContactListLoader(Job chunkedChatId) {
        super(chunkedChatId);
        this.source = new StringListFetcher();
    }

    @Override
    public final ValueRetriever<List<String>> createUpdatable() {
        // The double cast through a raw ValueRetriever only adapts the declared type; nothing is
        // converted at runtime.
        return (ValueRetriever<List<String>>) (ValueRetriever) source;
    }
}

/*
 * Serves a single Long from a ServerTimeLoader created at construction; the Job is handed to
 * MailReadUpdatableNoOp, and createUpdatable returns that same loader each time.
 */
package app.sync3;

import kotlinx.coroutines.Job;

import app.flow.cache.ValueRetriever;

import app.loaders.ServerTimeLoader;

import mail.read.MailReadUpdatableNoOp;

public final class LongViewModel extends MailReadUpdatableNoOp<Long> {
    public final ServerTimeLoader state;

    public LongViewModel(Job requestContext) {
        super(requestContext);
        this.state = new ServerTimeLoader();
    }

    @Override
    public ValueRetriever<Long> createUpdatable() {
        return this.state;
    }
}

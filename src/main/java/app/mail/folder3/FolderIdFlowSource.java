/*
 * Supplies a Long updatable bound to a Job; createUpdatable returns the same LongFlowFetcher,
 * created with the instance, on every call.
 */
package app.mail.folder3;

import kotlinx.coroutines.Job;

import app.fetch2.LongFlowFetcher;

import mail.read.MailReadUpdatableNoOp;

import app.flow.cache.ValueRetriever;

public final class FolderIdFlowSource extends MailReadUpdatableNoOp<Long> {
    public final LongFlowFetcher stateFlow = new LongFlowFetcher();

    public FolderIdFlowSource(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final ValueRetriever<Long> createUpdatable() {
        return this.stateFlow;
    }
}

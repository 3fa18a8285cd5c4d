/*
 * Bundles an OutboxStatus, a PredicateFactory and a SytaBexMapper with a Job, for use as a
 * CompletableResult of Long.
 */
package app.attachment;

import kotlinx.coroutines.Job;

import app.analytics2.OutboxStatus;

import app.feed.PredicateFactory;

import app.support.CompletableResult;

import sytabex.SytaBexMapper;

public final class AttachmentPagingSource extends CompletableResult<Long> {
    public final OutboxStatus repository;
    public final PredicateFactory remote;
    public final SytaBexMapper local;
    public final Job scheduler;

    public AttachmentPagingSource(OutboxStatus collectIdsContinuation, PredicateFactory predicateFactory, SytaBexMapper sytaBexMapper, Job requestContext) {
        // The same Job goes to the superclass and into scheduler, so both refer to one object.
        super(requestContext);
        this.repository = collectIdsContinuation;
        this.remote = predicateFactory;
        this.local = sytaBexMapper;
        this.scheduler = requestContext;
    }
}

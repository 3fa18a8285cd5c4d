/*
 * Hands out the RecipientCountCoroutine made once in the constructor as its Long value retriever,
 * so every createUpdatable call returns that same instance; the Job only goes to the superclass.
 */
package app.filter.forward;

import kotlinx.coroutines.Job;

import app.flow.cache.ValueRetriever;

import app.mail.cache.RecipientCountCoroutine;

import mail.read.MailReadUpdatableNoOp;

public final class CounterFlowProvider extends MailReadUpdatableNoOp<Long> {
    public final RecipientCountCoroutine flowSource;

    public CounterFlowProvider(Job requestContext) {
        super(requestContext);
        this.flowSource = new RecipientCountCoroutine();
    }

    @Override // mail.read.MailReadUpdatableNoOp
    public final ValueRetriever<Long> createUpdatable() {
        return this.flowSource;
    }
}

/*
 * Holds the injected MessageDao for a TypedFunction.Type1 over Long, with no method of its own.
 */
package app.inject;

import app.mail.facade.MessageDao;

import app.usecase.TypedFunction;

public final class MessageCountObserveUseCase extends TypedFunction.Type1<Long> {
    public final MessageDao repository;

    public MessageCountObserveUseCase(MessageDao messageDao) {
        this.repository = messageDao;
    }
}

/*
 * Holds a DispatcherSet and a MessageDao for a TypedFunction.Type2 over two Longs. It declares no
 * behaviour of its own, only these two injected references.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDao;

import app.usecase.TypedFunction;

public final class MessageAddressesRepositoryHolder extends TypedFunction.Type2<Long, Long> {
    public final DispatcherSet dispatcher;
    public final MessageDao repository;

    public MessageAddressesRepositoryHolder(DispatcherSet dispatcherSet, MessageDao messageDao) {
        this.dispatcher = dispatcherSet;
        this.repository = messageDao;
    }
}

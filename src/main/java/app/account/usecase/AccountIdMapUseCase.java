/*
 * Stores a dispatcher set, a mailbox facade and a message DAO for a function typed to a map from
 * Long to Long. The class declares no methods of its own and keeps only its three constructor
 * arguments.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.account.facade.MailboxFacade;

import app.mail.facade.MessageDao;

import app.usecase.TypedFunction;

import java.util.Map;

public final class AccountIdMapUseCase extends TypedFunction.Type1<Map<Long, ? extends Long>> {


    public AccountIdMapUseCase(DispatcherSet scope, MailboxFacade repository, MessageDao mapper) {
        this.scope = scope;
        this.repository = repository;
        this.mapper = mapper;
    }


    public final DispatcherSet scope;

    public final MailboxFacade repository;

    public final MessageDao mapper;
}

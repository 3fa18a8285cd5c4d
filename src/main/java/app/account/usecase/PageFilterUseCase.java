/*
 * Keeps a dispatcher set and an AuthorizationApi for a function typed over a LogoutEvent predicate
 * and a LogoutEvent. The class adds no methods and only stores its two constructor arguments.
 */
package app.account.usecase;

import app.auth2.AuthorizationApi;

import app.concurrent.DispatcherSet;

import kotlin.jvm.functions.Function1;

import app.model2.LogoutEvent;

import app.usecase.TypedFunction;

public final class PageFilterUseCase extends TypedFunction.Type2<Function1<? super LogoutEvent, ? extends Boolean>, LogoutEvent> {


    public PageFilterUseCase(DispatcherSet mailRepository, AuthorizationApi settings) {
        this.mailRepository = mailRepository;
        this.settings = settings;
    }


    public final DispatcherSet mailRepository;

    public final AuthorizationApi settings;
}

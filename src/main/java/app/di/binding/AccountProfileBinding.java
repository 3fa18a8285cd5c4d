/*
 * Holds a DispatcherSet and an ApplicationFacade as public final fields of a
 * TypedFunction.Invoker0 and adds no behaviour of its own.
 */
package app.di.binding;

import app.concurrent.DispatcherSet;
import app.facade.ApplicationFacade;
import app.usecase.TypedFunction;

public final class AccountProfileBinding extends TypedFunction.Invoker0 {
    public final DispatcherSet account;
    public final ApplicationFacade profile;

    public AccountProfileBinding(final DispatcherSet account, final ApplicationFacade profile) {
        this.account = account;
        this.profile = profile;
    }
}

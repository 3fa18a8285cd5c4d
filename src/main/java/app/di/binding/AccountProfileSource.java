/*
 * Stores a DispatcherSet and an ApplicationFacade in public final fields of a TypedFunction.Type1
 * typed by ApplicationUpdateState; the constructor only assigns them.
 */
package app.di.binding;

import app.concurrent.DispatcherSet;
import app.facade.ApplicationFacade;
import app.update2.ApplicationUpdateState;
import app.usecase.TypedFunction;

public final class AccountProfileSource extends TypedFunction.Type1<ApplicationUpdateState> {
    public final DispatcherSet account;
    public final ApplicationFacade profile;

    public AccountProfileSource(final DispatcherSet account, final ApplicationFacade profile) {
        this.account = account;
        this.profile = profile;
    }
}

/*
 * AccountState state holder built around an ApplicationFacade, which it keeps as its source.
 */
package app.state.bind;

import app.facade.ApplicationFacade;
import app.model2.AccountState;
import app.usecase.TypedFunction;

public final class FlowProvider extends TypedFunction.StateHolder<AccountState> {
    public final ApplicationFacade source;

    public FlowProvider(ApplicationFacade applicationFacade) {
        this.source = applicationFacade;
    }
}

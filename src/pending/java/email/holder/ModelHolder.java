package email.holder;

import app.facade.ApplicationFacade;
import app.model2.HeldModel;
import app.usecase.TypedFunction;

/**
 * TypedFunction case for HeldModel that carries the ApplicationFacade given at construction.
 */
public final class ModelHolder extends TypedFunction.Case<HeldModel> {
    public final ApplicationFacade source;

    public ModelHolder(ApplicationFacade source) {
        this.source = source;
    }
}

/*
 * Wraps an ApplicationFacade as a TypedFunction.Marker1 on MemoryPressureLevel, storing it in
 * source.
 */
package email.holder;

import app.facade.ApplicationFacade;
import app.model2.MemoryPressureLevel;
import app.usecase.TypedFunction;

public final class ModelHolder extends TypedFunction.Marker1<MemoryPressureLevel> {
    public final ApplicationFacade source;

    public ModelHolder(ApplicationFacade source) {
        this.source = source;
    }
}

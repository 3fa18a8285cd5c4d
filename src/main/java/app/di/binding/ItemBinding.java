/*
 * A TypedFunction.Marker that only keeps the ApplicationFacade passed to its constructor.
 */
package app.di.binding;

import app.facade.ApplicationFacade;
import app.usecase.TypedFunction;

public final class ItemBinding extends TypedFunction.Marker {
    public final ApplicationFacade model;

    public ItemBinding(final ApplicationFacade model) {
        this.model = model;
    }
}

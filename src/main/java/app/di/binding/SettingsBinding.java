/*
 * Keeps an ApplicationFacade for a TypedFunction.Supplier3 over Activity, Integer and
 * UpdateStateSource with a Boolean result, and only stores the facade.
 */
package app.di.binding;

import android.app.Activity;

import app.facade.ApplicationFacade;
import app.update2.UpdateStateSource;
import app.usecase.TypedFunction;

public final class SettingsBinding extends TypedFunction.Supplier3<Activity, Integer, UpdateStateSource, Boolean> {

    public final ApplicationFacade settings;

    public SettingsBinding(final ApplicationFacade settings) {
        this.settings = settings;
    }
}

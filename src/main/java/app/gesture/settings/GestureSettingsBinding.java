/*
 * Stores a DispatcherSet and a GestureSettings as a TypedFunction.Invoker0; the shown class keeps
 * the two values and adds no behavior of its own.
 */
package app.gesture.settings;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class GestureSettingsBinding extends TypedFunction.Invoker0 {

    public final DispatcherSet account;
    public final GestureSettings settings;

    public GestureSettingsBinding(DispatcherSet account, GestureSettings settings) {
        this.account = account;
        this.settings = settings;
    }
}

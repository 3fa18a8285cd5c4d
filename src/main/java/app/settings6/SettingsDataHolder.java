/*
 * Keeps the DispatcherSet and GestureSettings passed by SettingsViewModelProvider as public fields
 * for this TypedFunction.Invoker0.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class SettingsDataHolder extends TypedFunction.Invoker0 {
    public final DispatcherSet account;
    public final GestureSettings settings;

    public SettingsDataHolder(DispatcherSet dispatcherSet, GestureSettings gestureSettings) {
        this.account = dispatcherSet;
        this.settings = gestureSettings;
    }
}

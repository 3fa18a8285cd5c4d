/*
 * Stores a DispatcherSet and a GestureSettings for a TypedFunction.Type4 typed on four
 * GestureOption values; the shown class only holds these two dependencies.
 */
package app.gesture.settings;

import app.concurrent.DispatcherSet;
import app.gesture.GestureOption;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class GestureSettingsUseCase extends TypedFunction.Type4<GestureOption,
        GestureOption,
        GestureOption,
        GestureOption> {

    public final DispatcherSet account;
    public final GestureSettings settings;

    public GestureSettingsUseCase(DispatcherSet account, GestureSettings settings) {
        this.account = account;
        this.settings = settings;
    }
}

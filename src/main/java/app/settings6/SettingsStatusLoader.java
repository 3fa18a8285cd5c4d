/*
 * Keeps the DispatcherSet and GestureSettings given to a TypedFunction.Type1 over ThemeSetting. It
 * adds no behaviour of its own.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings2.ThemeSetting;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class SettingsStatusLoader extends TypedFunction.Type1<ThemeSetting> {

    public final GestureSettings settings;

    public final DispatcherSet account;

    public SettingsStatusLoader(DispatcherSet account, GestureSettings settings) {
        this.account = account;
        this.settings = settings;
    }
}

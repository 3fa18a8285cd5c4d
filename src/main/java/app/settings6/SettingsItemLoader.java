/*
 * Keeps the DispatcherSet and GestureSettings given to a TypedFunction.Type1 over KeepTimeSetting.
 * It adds no behaviour of its own.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings2.KeepTimeSetting;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class SettingsItemLoader extends TypedFunction.Type1<KeepTimeSetting> {


  public final GestureSettings settings;
    public final DispatcherSet account;

    public SettingsItemLoader(DispatcherSet account, GestureSettings settings) {
        this.account = account;
        this.settings = settings;
    }
}

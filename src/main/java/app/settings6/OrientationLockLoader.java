/*
 * Keeps the DispatcherSet and GestureSettings given to a TypedFunction.Type1 over
 * OrientationState. It adds no behaviour of its own.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings2.OrientationState;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class OrientationLockLoader extends TypedFunction.Type1<OrientationState> {

    public final GestureSettings settings;

    public final DispatcherSet account;

    public OrientationLockLoader(DispatcherSet account, GestureSettings settings) {
        this.account = account;
        this.settings = settings;
    }
}

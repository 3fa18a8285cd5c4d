/*
 * Adapter callback taking a long and an int; only when the int equals one constant does it send
 * ClearTextAction to the presenter, and any other value does nothing.
 */
package vg;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ToolbarActionHandler implements Function2 {
    public final SettingsFilterSubjectFragment screen;

    public ToolbarActionHandler(SettingsFilterSubjectFragment screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Long) p1).longValue();
        if (((Integer) p2).intValue() == 2131361996) {
            this.screen.sendAction(ClearTextAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Maps a menu click on a settings list item to an action: one menu id sends ClearTextAction, a
 * second sends UnitClickAction, and any other id sends nothing.
 */
package app.settings8;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ui.base.BaseFragment;

public final class SettingsMenuClickListener implements Function2 {
    public final SettingsFragment fragment;

    public SettingsMenuClickListener(SettingsFragment fragment) { this.fragment = fragment; }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Long) p1).longValue();
        // The item id in p1 is unboxed but not used, so only the menu id chooses the action.
        int menuItemId = ((Integer) p2).intValue();
        BaseFragment fragment = this.fragment;
        if (menuItemId == 2131361996) fragment.sendAction(ClearTextAction.INSTANCE);
        else if (menuItemId == 2131362716) fragment.sendAction(UnitClickAction.INSTANCE);
        return Unit.INSTANCE;
    }
}

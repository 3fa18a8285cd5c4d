/*
 * Turns a text edit in the settings list, given as an item id and the new text, into a
 * SettingInputTextChangedAction sent through the fragment.
 */
package app.settings8;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SettingTextChangeListener implements Function2 {
    public final SettingsFragment fragment;

    public SettingTextChangeListener(SettingsFragment fragment) { this.fragment = fragment; }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long id = ((Long) p1).longValue();
        String text = (String) p2;
        // A null text becomes an empty string, so the action never holds null, which its hashCode
        // requires.
        SettingInputTextChangedAction action = new SettingInputTextChangedAction(id, text == null ? "" : text);
        this.fragment.sendAction(action);
        return Unit.INSTANCE;
    }
}

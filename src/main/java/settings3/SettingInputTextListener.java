/*
 * A two-argument callback handed to the settings list adapter. It receives an item id and the new
 * text, turns a null text into an empty string, and sends a SettingInputTextChangedAction through
 * the fragment.
 */
package settings3;

public final class SettingInputTextListener implements kotlin.jvm.functions.Function2 {
    public final SettingsFragment fragment;

    public SettingInputTextListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object itemId, Object text) {
        long id = (Long) itemId;
        String str = (String) text;
        SettingsFragment settingsFragment = this.fragment;
        if (str == null) {
            str = "";
        }
        settingsFragment.sendAction(new SettingInputTextChangedAction(id, str));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback picked by classId. With 0 it dispatches BackClicked to the fragment; with
 * any other value it returns a new application theme setting on the settings store held in target.
 */
package app.messagelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.setting.Setting;
import app.settings2.ThemeSetting;
import app.settings7.SettingsDefaults;
import app.settings7.GestureSettings;
import app.settings7.SettingsStore;

public final class ThemeSupplier implements Function0 {

    public final int classId;
    public final Object target;

    public ThemeSupplier(int i2, Object target) {
        this.classId = i2;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                MessageListAction.BackClicked backClicked = MessageListAction.BackClicked.INSTANCE;
                AbstractMessagesFragment fragment = (AbstractMessagesFragment) this.target;
                fragment.dispatchAction(backClicked);
                return Unit.INSTANCE;
            default:
                // Builds a new object on every call, with ThemeSetting.FOLLOW_SYSTEM as the
                // default and the theme encoder and decoder from SettingsDefaults.
                return new Setting.GenericSetting<>(GestureSettings.SettingKey.APPLICATION_THEME,
                        ((SettingsStore) this.target).getEditor(), ThemeSetting.FOLLOW_SYSTEM,
                        SettingsDefaults.APPLICATION_THEME_ENCODER, SettingsDefaults.APPLICATION_THEME_DECODER);
        }
    }
}

/*
 * Builds a new GenericSetting for MESSAGE_ACTIONS_FEATURED on the store's editor each time it is
 * called. The setting defaults to DELETE, MOVE and SPAM and uses SettingsDefaults.arrayLimiter and
 * enumArrayParser as its converters.
 */
package app.settings7;

import kotlin.jvm.functions.Function0;
import app.setting.Setting;

final public class MessageActionsFeaturedProvider implements Function0 {

    public final SettingsStore source;

    public MessageActionsFeaturedProvider(SettingsStore source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new Setting.GenericSetting(GestureSettings.SettingKey.MESSAGE_ACTIONS_FEATURED,
                source.getEditor(),
                SettingsDefaults.defaultMailActions,
                SettingsDefaults.arrayLimiter,
                SettingsDefaults.enumArrayParser);
    }
}

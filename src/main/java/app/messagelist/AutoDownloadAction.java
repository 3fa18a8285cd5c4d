/*
 * Serves as a no-argument callback with two uses picked by mode. Mode 0 dispatches a
 * SelsaTiaButtonClicked action to the owning fragment. Any other mode builds a new generic setting
 * for the mobile auto-download key from the settings store's editor and three shared defaults.
 */
package app.messagelist;

import app.settings7.GestureSettings;
import app.settings7.SettingsDefaults;
import app.settings7.SettingsStore;
import app.setting.Setting;

public final class AutoDownloadAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 needs owner to be an AbstractMessagesFragment; any other value needs a SettingsStore, or
     * the cast in invoke fails.
     */
    public final int mode;
    public final Object owner;

    public AutoDownloadAction(int n, Object object) {
        this.mode = n;
        this.owner = object;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                // A new Setting object is built on every call, not cached.
                return new Setting.GenericSetting<>(GestureSettings.SettingKey.ATTACH_AUTODOWNLOAD_MOBILE_OTHER, ((SettingsStore)this.owner).getEditor(), SettingsDefaults.documentCacheSmall, SettingsDefaults.boundedListCollector, SettingsDefaults.mailActionSorter);
            }
            case 0: {
                MessageListAction action = MessageListAction.SelsaTiaButtonClicked.INSTANCE;
                ((AbstractMessagesFragment)this.owner).dispatchAction(action);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

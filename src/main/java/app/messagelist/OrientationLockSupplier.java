/*
 * Zero-argument callback picked by classId. With 0 it asks the fragment to dispatch its visible
 * range and returns Unit; with any other value it returns a new orientation lock setting built
 * from the settings store in target.
 */
package app.messagelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.setting.Setting;
import app.settings7.SettingsDefaults;
import app.settings7.GestureSettings;
import app.settings7.SettingsStore;

public final class OrientationLockSupplier implements Function0 {

    public final int classId;
    public final Object target;

    public OrientationLockSupplier(int i2, Object target) {
        this.classId = i2;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                ((AbstractMessagesFragment) this.target).dispatchVisibleRange();
                return Unit.INSTANCE;
            default:
                // Builds a new setting object on every call, using the store's editor and the
                // shared default and converters from SettingsDefaults.
                return new Setting.GenericSetting<>(GestureSettings.SettingKey.ORIENTATION_LOCK,
                        ((SettingsStore) this.target).getEditor(),
                        SettingsDefaults.defaultOrientation,
                        SettingsDefaults.stringSplitter, SettingsDefaults.settingsKeyMapper);
        }
    }
}

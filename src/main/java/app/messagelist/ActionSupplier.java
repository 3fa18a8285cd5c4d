/*
 * Zero-argument callback picked by classId. With 0 it clears the fragment's snackbar and
 * dispatches FilterMenuClosed; with any other value it builds a gesture setting from a settings
 * store held in target.
 */
package app.messagelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.setting.Setting;
import app.settings7.SettingsDefaults;
import app.settings7.GestureSettings;
import app.settings7.SettingsStore;

public final class ActionSupplier implements Function0 {

    public final int classId;
    public final Object target;

    public ActionSupplier(int i2, Object target) {
        this.classId = i2;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // The target must be an AbstractMessagesFragment here and a SettingsStore in the
                // default branch, or the cast throws ClassCastException.
                AbstractMessagesFragment fragment = (AbstractMessagesFragment) this.target;
                fragment.snackbar = null;
                fragment.dispatchAction(MessageListAction.FilterMenuClosed.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Builds a new setting object on every call, bound to the store's editor.
                return new Setting.GenericSetting<>(GestureSettings.SettingKey.GESTURE_END_SHORT,
                        ((SettingsStore) this.target).getEditor(),
                        SettingsDefaults.deleteAction, SettingsDefaults.itemTransformer,
                        SettingsDefaults.enumMapper);
        }
    }
}

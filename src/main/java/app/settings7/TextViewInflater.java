/*
 * Two unrelated lazy factories selected by kind, each with its own payload type. Kind 0 builds a
 * GenericSetting for GESTURE_END_LONG from a SettingsStore, with NONE as the default. Any other
 * kind inflates a TextView for a SwitcherBinding's text switcher.
 */
package app.settings7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.binding.SwitcherBinding;
import app.coroutine.ContextProvider;
import kotlin.jvm.functions.Function0;
import app.setting.Setting;

final public class TextViewInflater implements Function0 {
    public final int kind;
    public final Object payload;

    public TextViewInflater(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Setting.GenericSetting<>(GestureSettings.SettingKey.GESTURE_END_LONG,
                        ((SettingsStore) payload).getEditor(),
                        SettingsDefaults.defaultAction,
                        SettingsDefaults.itemTransformer,
                        SettingsDefaults.enumMapper);
            default:
                SwitcherBinding binding = (SwitcherBinding) payload;
                LayoutInflater inflater = LayoutInflater.from(ContextProvider.getContext(binding));
                // The switcher supplies layout parameters, but because attachToRoot is false the
                // view is not added to it. The cast fails unless the layout's root is a TextView.
                View view = inflater.inflate(2131558686, binding.textSwitcher, false);
                return (TextView) view;
        }
    }
}

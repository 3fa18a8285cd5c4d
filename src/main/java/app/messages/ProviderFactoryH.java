/*
 * Function0 with four kinds. Kind 0 sends the back action to the pager fragment and returns Unit.
 * Kind 1 builds the Wi-Fi auto-download boolean setting, defaulting to true. Kind 2 builds an
 * https URL string from a host string, and any other kind reports whether a list is non-empty.
 */
package app.messages;

import android.net.Uri;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.setting.Setting;
import app.settings7.GestureSettings;
import app.settings7.SettingsStore;

import java.util.ArrayList;

public final class ProviderFactoryH implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderFactoryH(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PagerAction.BackClicked backClicked = PagerAction.BackClicked.INSTANCE;
                ((MessagesPagerFragment)this.source).sendAction(backClicked);
                return Unit.INSTANCE;
            case 1:
                return new Setting.BooleanSetting<>(GestureSettings.SettingKey.ATTACH_AUTODOWNLOAD_WIFI, ((SettingsStore)this.source).getEditor(), true);
            case 2:
                // The host string becomes the authority, and attach/show/ is appended without
                // escaping, keeping its trailing slash.
                return new Uri.Builder().scheme("https").authority((String)this.source).appendEncodedPath("attach/show/").build().toString();
            default:
                // The result is boxed so it fits Function0's Object return type.
                return Boolean.valueOf(!((ArrayList)this.source).isEmpty());
        }
    }
}

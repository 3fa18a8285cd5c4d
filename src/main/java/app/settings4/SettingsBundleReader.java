/*
 * Typed Bundle lookups by fixed keys. They use the class-checked getSerializable and getParcelable
 * overloads, which exist only from API 33 (Tiramisu), so callers must check the SDK level first.
 */
package app.settings4;

import android.os.Bundle;

import app.format2.FormattedText;

import java.io.Serializable;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class SettingsBundleReader {
    public static Serializable getAdapterState(Bundle bundle) {
        return bundle.getSerializable("settings_adapter_state_bundle_map", Serializable.class);
    }

    public static Object getTitle(Bundle bundle) {
        return bundle.getParcelable("title", FormattedText.class);
    }

    public static Object getSubject(Bundle bundle) {
        return bundle.getParcelable("subject", FilterCondition.Subject.class);
    }
}

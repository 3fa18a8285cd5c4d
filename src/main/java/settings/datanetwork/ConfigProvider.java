/*
 * Builds the analytics screen for the notify settings fragment from its required "type" argument.
 * The key is the list "settings", "data" and the network type's name in lower case, so a constant
 * named X gives "x". The fragment calls it lazily through its viewModelLazy field.
 */
package settings.datanetwork;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import java.util.List;
import java.util.Locale;

public final class ConfigProvider implements kotlin.jvm.functions.Function0 {
    public final NotifySettingsFragment fragment;

    public ConfigProvider(NotifySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SelectionState.None none = SelectionState.None.instance;
        Bundle bundle = this.fragment.requireArguments();
        Parcelable parcelable;
        // API 33 and above use the class-checked getter; older versions use the untyped one under
        // the same key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelable = (Parcelable) NotifyActionBundles.getType(bundle);
        } else {
            parcelable = bundle.getParcelable("type");
        }
        // The "type" argument is required; without it the first getRouter call throws.
        if (parcelable == null) {
            throw new IllegalStateException("Value is null for type");
        }
        List list = kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "data", ((NetworkType) parcelable).name().toLowerCase(Locale.ROOT)});
        return new AnalyticsScreen(none, new GenericAnalyticsScreenKey(list));
    }
}

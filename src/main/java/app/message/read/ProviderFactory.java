/*
 * No-argument factory whose variant picks the receiver type and the value built from it. Variant 0
 * asks a WebViewContainer canScrollVertically2 with argument 1, variant 1 builds the analytics
 * screen for an attachment preview from its account id, variant 2 creates the ATTACH_KEEP_TIME
 * setting backed by a settings store editor, and any other variant builds the event list adapter
 * for a settings filter fragment.
 */
package app.message.read;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collections;

import app.analytics2.GenericAnalyticsScreenKey;
import app.attachment3.AttachmentKey;
import app.attachment3.AttachmentPreviewFragment;
import app.attachment3.TypeArgs;
import app.list.EventListAdapter;
import app.settings.filters.SettingsFilterFragment;
import app.attachment.sync.ClosureMapper;
import net.calrarex.mail.presentation.fragment.message.read.WebViewContainer;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.setting.Setting;
import app.settings7.GestureSettings;
import app.settings7.SettingsDefaults;
import app.settings7.SettingsStore;

public final class ProviderFactory implements kotlin.jvm.functions.Function0, VisibilityCondition {
    public final int variant;
    public final Object receiver;

    public ProviderFactory(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((WebViewContainer) this.receiver).canScrollVertically2(1);
            case 1:
                Bundle arguments = ((AttachmentPreviewFragment) this.receiver).requireArguments();
                Parcelable parcelable;
                // Same version split as the attachment view model branch: TypeArgs from TIRAMISU
                // on, the "type" argument before; a missing value throws IllegalStateException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) TypeArgs.getParcelable(arguments);
                } else {
                    parcelable = arguments.getParcelable("type");
                }
                if (parcelable == null) {
                    throw new IllegalStateException("Value is null for type");
                }
                // The selection is the attachment key's account, and the screen key is the single
                // segment "attachment".
                return new AnalyticsScreen(new SelectionState.Account2(((AttachmentKey) parcelable).getAccountId()), new GenericAnalyticsScreenKey(Collections.singletonList("attachment")));
            case 2:
                SettingsStore settingsStore = (SettingsStore) this.receiver;
                // Default, comparator and filter all come from SettingsDefaults; only the editor
                // depends on the receiver.
                return new Setting.GenericSetting<>(GestureSettings.SettingKey.ATTACH_KEEP_TIME, settingsStore.getEditor(), SettingsDefaults.defaultRetentionPeriod, SettingsDefaults.mailActionComparator, SettingsDefaults.mailActionFilter);
            default:
                SettingsFilterFragment settingsFilterFragment = (SettingsFilterFragment) this.receiver;
                // The mapper is a ClosureMapper with variant 4 bound to the fragment; the other
                // listed arguments are null.
                return new EventListAdapter(new ClosureMapper(4, settingsFilterFragment), null, null, null, null, null, null, null, null, 510);
        }
    }
}

/*
 * Function0 whose kind picks what invoke builds from source: a dump message request adapter, an
 * analytics screen for a gesture settings page, a revision last entity adapter, list adapters for
 * the notification display and notification rule sender screens, or a SelectedAttachmentsState
 * over a SavedStateHandle. Every branch either assigns obj or throws, so the null start value is
 * never returned.
 */
package app.mail.dump;

import com.squareup.moshi.Moshi;

import app.settings.gesture.SettingsFragment;
import app.settings.gesture.GestureBundleCompat;
import app.settings.gesture.ActionDispatcher;
import app.settings.gesture.QueryHandler;

import app.analytics5.SelectionState;
import app.analytics5.AnalyticsScreen;

import app.filetype.GestureType;

import kotlin.collections.CollectionsKt;

import app.analytics2.GenericAnalyticsScreenKey;

import app.factory3.MailRestApi;

import notificationdisplay.SettingsNotificationDisplayFragment;

import settings.notificationrulesender.NotificationRuleSenderFragment;

import app.list.EventListAdapter;

import app.attachments3.SelectedAttachmentsState;

import androidx.lifecycle.SavedStateHandle;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;
import java.util.Locale;

import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpMessageUserRequestDataJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionLastEntityJsonAdapter;

public final class DumpModuleProvider implements kotlin.jvm.functions.Function0
{
	public final int kind;
	public final Object source;

	public DumpModuleProvider(final int kind, final Object obj) {
		this.kind = kind;
		this.source = obj;
	}

	@Override
	public final Object invoke()
    {
        Object obj = null;
		switch(this.kind) {
			case 0:
            {
				Moshi moshiBuilder = ((MailboxDumpBuilder) this.source).mailboxConfig;
                obj = new MailboxDumpMessageUserRequestDataJsonAdapter(moshiBuilder);
                break;
			}
			case 1:
            {
				SelectionState.None none = SelectionState.None.instance;
				Bundle bundle = ((SettingsFragment) this.source).requireArguments();
				// From Android 13 (TIRAMISU) the read goes through GestureBundleCompat; older
				// releases use the untyped getParcelable, which returns null when the key is
				// absent.
				Parcelable parcelable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) GestureBundleCompat.getGestureType(bundle) : bundle.getParcelable("gesture_type");
				if(parcelable != null)
                {
					// Locale.ROOT keeps the lowercasing independent of the device locale; a
					// constant named SWIPE_LEFT would give the segments settings, gestures,
					// swipe_left.
					List segments = CollectionsKt.listOf(new String[]{"settings", "gestures", ((GestureType) parcelable).name().toLowerCase(Locale.ROOT)});
					obj = new AnalyticsScreen(none, new GenericAnalyticsScreenKey(segments));
					break;
				}
				// Without gesture_type no screen key can be built, so the call throws.
				throw new IllegalStateException("Value is null for gesture_type");
			}
			case 2:
            {
				Moshi moshiBuilder2 = ((MailRestApi) this.source).client;
                obj = new RevisionLastEntityJsonAdapter(moshiBuilder2);
                break;
			}
			case 3:
            {
				SettingsNotificationDisplayFragment fragment = (SettingsNotificationDisplayFragment) this.source;
				// The fragment goes into the handler, not the adapter, which gets only the handler
				// and the same trailing arguments as kind 4.
				ActionDispatcher actionDispatcher = new ActionDispatcher(3, fragment);
                obj = new EventListAdapter(actionDispatcher, null, null, null, null, null, null, null, null, 510);
                break;
			}
			case 4:
            {
				NotificationRuleSenderFragment fragment2 = (NotificationRuleSenderFragment) this.source;
				QueryHandler queryHandler = new QueryHandler(4, fragment2);
                obj = new EventListAdapter(queryHandler, null, null, null, null, null, null, null, null, 510);
                break;
			}
			default:
            {
				SavedStateHandle value = (SavedStateHandle) this.source;
                obj = new SelectedAttachmentsState(value);
                break;
			}
		}
        return obj;
	}
}

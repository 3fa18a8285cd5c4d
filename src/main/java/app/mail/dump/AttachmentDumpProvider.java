/*
 * Function0 whose kind selects what invoke builds from source: JSON adapters for dump attachment
 * request data and for revision diffs, a combined list adapter for the notification display
 * screen, or a version label.
 */
package app.mail.dump;

import app.strings.StringConcat;

import app.factory3.MailRestApi;

import settings.about.SettingsAboutViewModel;

import androidx.recyclerview.widget.RecyclerView;

import app.format.IntAppender;

import app.notification2.NotificationPreviewAdapter;

import app.list.EventListAdapter;

import notificationdisplay.SettingsNotificationDisplayFragment;

import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpAttachmentUserRequestDataJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiffEntityJsonAdapter;

public final class AttachmentDumpProvider implements kotlin.jvm.functions.Function0
{
	public final int kind;
	public final Object source;

	public AttachmentDumpProvider(final int kind, final Object obj) {
		this.kind = kind;
		this.source = obj;
	}

	@Override
	public final Object invoke()
    {
        Object obj;
		switch(this.kind) {
			case 0:
            {
				// mailboxConfig serves as the Moshi instance the adapter is built from.
				obj = new MailboxDumpAttachmentUserRequestDataJsonAdapter(((MailboxDumpBuilder) this.source).mailboxConfig);
				break;
			}
			case 1:
            {
				obj = new RevisionDiffEntityJsonAdapter(((MailRestApi) this.source).client);
				break;
			}
			case 2:
            {
				SettingsNotificationDisplayFragment fragment = (SettingsNotificationDisplayFragment) this.source;
				RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[2];
				// getValue creates each lazy adapter on first access and returns the same instance
				// afterwards, so the combined adapter shares them with the fragment.
				adapters[0] = (EventListAdapter) ((kotlin.Lazy) fragment.settingsAdapter).getValue();
				adapters[1] = (NotificationPreviewAdapter) ((kotlin.Lazy) fragment.notificationExampleAdapter).getValue();
				// ConcatAdapter shows the settings rows first, then the notification preview rows.
				obj = new androidx.recyclerview.widget.ConcatAdapter(adapters);
				break;
			}
			default:
            {
				SettingsAboutViewModel settingsAboutViewModel = (SettingsAboutViewModel) this.source;
				// Joins versionName, an opening parenthesis, versionCode and a closing parenthesis
				// into one string.
				String concat = StringConcat.concat(settingsAboutViewModel.versionName, "(");
				obj = IntAppender.append(concat, settingsAboutViewModel.versionCode, ")");
				break;
			}
		}
        return obj;
	}
}

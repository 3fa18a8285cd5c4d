/*
 * Function0 whose kind picks what invoke produces from source: kind 1 builds an EventListAdapter
 * driven by an EffectHandler over a SettingsFragment, kind 2 builds an
 * AttachmentRemoveBodyJsonAdapter from the MailRestApi client, and every other kind sends
 * NavigateBackEvent to a SettingsAboutFragment and yields Unit.
 */
package app.mail.config;

import app.settings.gesture.EffectHandler;
import app.settings.gesture.SettingsFragment;

import app.factory3.MailRestApi;

import kotlin.Unit;

import app.list.EventListAdapter;

import settings.about.NavigateBackEvent;
import settings.about.SettingsAboutFragment;

import java.util.Iterator;

import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentRemoveBodyJsonAdapter;

public final class ProviderFactory implements kotlin.jvm.functions.Function0
{
	public final int kind;
	public final Object source;

	public ProviderFactory(int kind, Object object) {
		this.kind = kind;
		this.source = object;
	}

	@Override
	public final Object invoke()
    {
        Object obj;
		// source must have the type its kind expects, or the cast throws ClassCastException; each
		// call builds a new object.
		switch(this.kind) {
			case 1:
			{
				obj = new EventListAdapter(new EffectHandler(0, (SettingsFragment) this.source), null, null, null, null, null, null, null, null, 510);
				break;
			}
			case 2:
            {
				obj = new AttachmentRemoveBodyJsonAdapter(((MailRestApi) this.source).client);
				break;
			}
			// Any kind other than 0..2 dispatches NavigateBackEvent to the fragment on every call to c,
			// not just the first.
			default:
				NavigateBackEvent aboutAction = NavigateBackEvent.INSTANCE;
				((SettingsAboutFragment) this.source).dispatch(aboutAction);
				obj = Unit.INSTANCE;
				break;
		}
        return obj;
	}
}

/*
 * Handles system locale-change broadcasts by injecting a LanguageManager from the application's
 * component and then calling refresh on it. Any other action, or a null intent, returns before
 * injection, so work happens only for locale changes.
 */
package net.calrarex.mail.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import language.LanguageManager;

import net.calrarex.mail.MailApplication;

public final class LocaleChangeBroadcastReceiver extends BroadcastReceiver {
    @Inject
    public LanguageManager dispatcher;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (!Intent.ACTION_LOCALE_CHANGED.equals(intent != null ? intent.getAction() : null)) return;

        // The application context must be a MailApplication. Its appComponent fills dispatcher
        // through inject, which is why injection has to run before refresh is called.
        final MailApplication application = (MailApplication) (context != null ? context.getApplicationContext() : null);
        (application == null ? null : application.appComponent).inject(this);
        (dispatcher != null ? dispatcher : null).refresh();
    }
}

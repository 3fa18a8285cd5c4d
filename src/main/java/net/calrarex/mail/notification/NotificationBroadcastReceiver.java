/*
 * Handles a broadcast carrying a new-message notification event. It first fills its two fields
 * through the application's injector, then reads the event from the intent extras. When an event
 * is present, it launches a coroutine on the controller's scope and IO dispatcher using the event
 * id, and hands a MarkAsRead action built from the account and message ids to the store listener.
 */
package net.calrarex.mail.notification;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

import app.notification.IntentExtras;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.notify2.CountQuery;
import app.notify2.CloudCancelCoroutine;

import app.callbacks.Listener;

import app.di.AppInjector;
import app.notify.NotifyAction;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.common.model.notify.NotifyCloudEvent;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationBroadcastReceiver extends BroadcastReceiver {

    public Listener notificationStore;

    public CountQuery notificationController;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        AppInjector mailApplicationComponent;
        NotifyCloudEvent.NewMessage newMessageEvent;
        MailApplication mailApplication = (MailApplication) (context != null ? context.getApplicationContext() : null);
        if (mailApplication != null) {
            mailApplicationComponent = mailApplication.appComponent;
        } else {
            mailApplicationComponent = null;
        }
        if (mailApplicationComponent == null) {
            mailApplicationComponent = null;
        }
        // Injection has to run before the fields below are read, since they are set only by this
        // call.
        mailApplicationComponent.inject(this);
        if (intent != null) {
            // From Android 13 the extra is read through a typed helper; older versions use the
            // untyped getParcelableExtra with the "new_message_event" key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                newMessageEvent = (NotifyCloudEvent.NewMessage) IntentExtras.getNewMessageEvent(intent);
            } else {
                newMessageEvent = intent.getParcelableExtra("new_message_event");
            }
        } else {
            newMessageEvent = null;
        }
        // Without an intent or without the extra, the broadcast is ignored after injection.
        if (newMessageEvent != null) {
            newMessageEvent.toString();
            CountQuery countQuery = this.notificationController;
            if (countQuery == null) {
                countQuery = null;
            }
            int id = newMessageEvent.getId();
            CoroutineDispatcher io = countQuery.dispatchers.io;
            CloudCancelCoroutine cancelCoroutine = new CloudCancelCoroutine(countQuery, id, null);
            // launch returns at once, so onReceive can finish before the coroutine for this id has
            // run.
            BuildersKt.launch(countQuery.scope, io, CoroutineStart.DEFAULT, cancelCoroutine);
            // The read action carries the account id and message id, while the coroutine above
            // receives only the event id.
            NotifyAction.MarkAsRead markAsRead = new NotifyAction.MarkAsRead(newMessageEvent.getAccountId(), newMessageEvent.getMessageId());
            Listener listener = this.notificationStore;
            if (listener == null) {
                listener = null;
            }
            listener.onError(markAsRead);
        }
    }
}

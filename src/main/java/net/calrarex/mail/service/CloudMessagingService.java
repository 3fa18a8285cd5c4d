/*
 * Passes Firebase callbacks on to injected listeners. The data map of each received message goes
 * to messageListener, and each new registration token goes to tokenListener. The application
 * component sets both fields in onCreate, which the service lifecycle runs before either callback.
 */
package net.calrarex.mail.service;

import android.os.BaseBundle;

import androidx.collection.ArrayMap;

import app.callback2.ResultListener;
import callback.TokenListener;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.di.AppInjector;

import net.calrarex.mail.MailApplication;

public final class CloudMessagingService extends FirebaseMessagingService {
    public ResultListener messageListener;
    public TokenListener tokenListener;

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        ResultListener listener = this.messageListener;
        if (listener == null) {
            listener = null;
        }
        // The string payload, without Firebase's reserved keys, collected once per message.
        listener.onResult(message.getData());
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        TokenListener listener = this.tokenListener;
        if (listener == null) {
            listener = null;
        }
        // The token is passed on as given, and this service keeps no copy of it.
        listener.onToken(token);
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // The application object must be a MailApplication, or this cast throws.
        AppInjector component = ((MailApplication) getApplication()).appComponent;
        if (component == null) {
            component = null;
        }
        component.inject(this);
    }
}

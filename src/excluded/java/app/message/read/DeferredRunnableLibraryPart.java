package app.message.read;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import executor.DirectExecutor;
import firebase.proxy.ProxyInitializer;
import firebase.proxy.ProxyPreferences;
import firebase.proxy.ProxyRetentionListener;
import gms.cloudmessaging.MessengerIpcClient;
import gms.cloudmessaging.OneWayRequest;
import gms.cloudmessaging.RpcClient;
import gms.tasks.TaskImpl;
import gms.tasks.Tasks;

/**
 * The part of app/message/read/DeferredRunnable.java that is Firebase's own code: FirebaseMessaging's
 * proxy retention sync.
 */
public final class DeferredRunnableLibraryPart implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnableLibraryPart(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.context;
                ProxyInitializer.initialize(context);
                boolean enabled = firebaseMessaging.isAutoInitEnabled();
                // Runs only on API 29 and later. The request is sent only when no value is stored
                // or the stored value differs from the auto-init flag.
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = ProxyPreferences.getPreferences(context);
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != enabled) {
                        RpcClient rpc = firebaseMessaging.gmsRpc.rpc;
                        TaskImpl task;
                        if (rpc.metadata.getVersionCode() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", enabled);
                            MessengerIpcClient client = MessengerIpcClient.getInstance(rpc.context);
                            int requestId;
                            // The counter is incremented under the client's lock, so concurrent
                            // senders get distinct request ids.
                            synchronized (client) {
                                requestId = client.nextRequestId++;
                            }
                            task = client.send(new OneWayRequest(requestId, 4, bundle));
                        } else {
                            // Older services fail with SERVICE_NOT_AVAILABLE. Only a success
                            // listener is attached, so a failure runs no listener.
                            task = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        task.addOnSuccessListener(new DirectExecutor(), new ProxyRetentionListener(context, enabled));
                    }
                }
                // Auto-init is read again here rather than reusing enabled.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    firebaseMessaging.startSyncIfNecessary();
                }
                return;
        }
    }
}

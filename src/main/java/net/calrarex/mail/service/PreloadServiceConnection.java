/*
 * Connects a bindService callback to a suspended caller. On connect it resumes the waiting
 * continuation with a ConnectionHolder that pairs this connection with the service's binder. On
 * disconnect it clears the owner's stored connection.
 */
package net.calrarex.mail.service;

import kotlinx.coroutines.CancellableContinuation;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class PreloadServiceConnection implements ServiceConnection {
    public final CancellableContinuation callback;
    public final PreloadManager owner;

    public PreloadServiceConnection(CancellableContinuation callback, PreloadManager owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (name != null) {
            name.getClassName();
        }
        // The cast expects the local binder object, so this works only for a service running in
        // the same process.
        PreloadService.PreloadBinderBase binder = (PreloadService.PreloadBinderBase) service;
        this.callback.resumeWith(new PreloadManager.ConnectionHolder(this, binder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        if (name != null) {
            name.getClassName();
        }
        this.owner.connection = null;
    }
}

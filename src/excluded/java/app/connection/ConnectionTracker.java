/*
 * Tracks Android service bindings for the whole process through one lazily created instance.
 * bindWithTracking refuses targets in a package flagged as stopped. It records each tracked
 * connection in a concurrent map before binding and drops the record if the bind throws or returns
 * false. unbindService unbinds the instance recorded at bind time and then always drops the
 * record, while UntrackedServiceConnection objects skip the map in both directions.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.services.Preconditions;
import app.services.UntrackedServiceConnection;

import app.services.wrapper.PackageManagerWrappers;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built tracker
     * to other threads.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Maps each tracked connection to itself; putIfAbsent in bindWithTracking keeps the first
     * instance registered for a key.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap<>();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        String callerName = context.getClass().getName();
        return this.bindWithTracking(context, callerName, intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Untracked or unrecorded connections are unbound directly. IllegalArgumentException,
        // IllegalStateException and NoSuchElementException from that call are swallowed.
        if (serviceConnection instanceof UntrackedServiceConnection || !this.connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalStateException ignored) {
            } catch (NoSuchElementException ignored) {
            }

        } else {
            ConcurrentHashMap connections = this.connections;

            try {
                try {
                    // Unbinds the value stored at bind time, which is not necessarily the argument
                    // itself.
                    ServiceConnection tracked = (ServiceConnection) connections.get(serviceConnection);
                    context.unbindService(tracked);
                } catch (IllegalArgumentException ignored) {
                } catch (IllegalStateException ignored) {
                } catch (NoSuchElementException ignored) {
                }

            } finally {
                // In finally, so the record is dropped even if unbindService throws something not
                // caught above.
                connections.remove(serviceConnection);
            }

        }
    }

    public final boolean bindWithTracking(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        checkStopped: {
            if (component != null) {
                String packageName = component.getPackageName();
                "com.google.android.gms".equals(packageName);
                try {
                    // 0x200000 marks a package in the stopped state
                    if ((PackageManagerWrappers.of(context).getApplicationInfo(0, packageName).flags & 0x200000) == 0) {
                        break checkStopped;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    break checkStopped;
                }

                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }

        boolean bound;
        if (!(connection instanceof UntrackedServiceConnection)) {
            // putIfAbsent makes registration atomic; an existing different instance keeps its slot
            // and only a warning is logged.
            ServiceConnection existing = (ServiceConnection) this.connections.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction()));
            }

            if (executor == null) {
                executor = null;
            }

            try {
                // The executor overload exists only from API 29, so older devices or a null
                // executor use the three-argument bindService.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // Removes the entry only while it still maps to a value equal to this connection,
                // then rethrows the original error.
                this.connections.remove(connection, connection);
                throw e;
            }

            // A false result from bindService also drops the record, so a later unbindService
            // treats the connection as unknown.
            if (!bound) {
                this.connections.remove(connection, connection);
                return false;
            } else {
                return bound;
            }
        } else {
            if (executor == null) {
                executor = null;
            }

            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, connection);
            } else {
                bound = context.bindService(intent, connection, flags);
            }

            return bound;
        }
    }
}

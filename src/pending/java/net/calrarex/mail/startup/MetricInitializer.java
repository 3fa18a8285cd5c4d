package net.calrarex.mail.startup;

import B2.l_2;

import D3.h_2;

import H3.I_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.startup.Initializer;

import kotlin.Unit;

import app.ui.compat.BrowserUtils;

import kotlin.collections.EmptyList;

import java.util.List;

import u3.e_2;

/**
 * Enables Crashlytics data collection at startup, main process only. The other initializers here
 * list it among their dependencies.
 */
public final class MetricInitializer implements Initializer<Unit> {
    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }

    @Override // androidx.startup.Initializer
    public final Unit create(Context context) {
        if (BrowserUtils.isMainProcess(context)) {
            h_2 crashlyticsComponent = (h_2) e_2.c().b(h_2.class);
            if (crashlyticsComponent != null) {
                Boolean bool = Boolean.TRUE;
                I_2 dataCollectionArbiter = crashlyticsComponent.a.b;
                // Locks are taken in this order, the arbiter first and then its c. Other code that
                // holds both must follow the same order, or it can deadlock.
                synchronized (dataCollectionArbiter) {
                    dataCollectionArbiter.f = false;
                    dataCollectionArbiter.g = bool;
                    SharedPreferences.Editor editor = dataCollectionArbiter.a.edit();
                    // Persisted so the enabled setting holds on later launches. apply() writes
                    // asynchronously.
                    editor.putBoolean("firebase_crashlytics_collection_enabled", true);
                    editor.apply();
                    synchronized (dataCollectionArbiter.c) {
                        if (dataCollectionArbiter.a()) {
                            if (!dataCollectionArbiter.e) {
                                dataCollectionArbiter.d.d(null);
                                dataCollectionArbiter.e = true;
                            }
                        } else if (dataCollectionArbiter.e) {
                            dataCollectionArbiter.d = new l_2<>();
                            dataCollectionArbiter.e = false;
                        }
                    }
                }
            } else {
                // Startup fails outright if the Crashlytics component is missing.
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
        }
        return Unit.INSTANCE;
    }
}

package net.calrarex.mail.startup;

import B2.l_2;

import D3.h_2;

import H3.I_2;

import android.content.SharedPreferences;

import u3.e_2;

/**
 * The part of net/calrarex/mail/startup/MetricInitializer.java that is Firebase's own code:
 * FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true), inlined by R8.
 */
public final class MetricInitializerLibraryPart {
    static void enableCollection() {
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
}

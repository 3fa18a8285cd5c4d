/*
 * Stand-in for the analytics connector registrar of play-services-measurement-api
 * (com.google.firebase.analytics.connector.internal), which no package registry here serves; written from
 * the app's calls. There is no analytics service to reach: the component is one connector per FirebaseApp,
 * which only names its app.
 */
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsConnectorRegistrar {

    private static final Map<String, Connector> CONNECTORS = new HashMap<>();

    /** Builds the connector component: the same connector for each request of one FirebaseApp. */
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        FirebaseApp app = container.get(FirebaseApp.class);
        synchronized (CONNECTORS) {
            return CONNECTORS.computeIfAbsent(app.getName(), Connector::new);
        }
    }

    /** The analytics connector of one FirebaseApp. */
    public static final class Connector {
        public final String appName;

        Connector(String appName) {
            this.appName = appName;
        }
    }
}

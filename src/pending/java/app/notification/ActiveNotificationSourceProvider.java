package app.notification;

import G4.g_2;

import android.content.Context;

public final class ActiveNotificationSourceProvider implements g_2 {
    public final G4.d_2 contextProvider;

    public ActiveNotificationSourceProvider(G4.d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new source on each call, using the context held in contextProvider.s.
     */
    @Override
    public final Object get() {
        Context context = (Context) contextProvider.s;

        return new ActiveNotificationSource(context);
    }
}

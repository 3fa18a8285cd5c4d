package app.notification;

import D5.L_2;

import android.content.Context;

import app.notify2.IdListQuery;
import app.notify2.NotifyCloudEventQuery;
import app.notify2.NotifyCloudEventQueryFactory;
import app.notify2.SyncFactory;

/**
 * Every get() builds a new NotificationHelper, and each one registers channels and starts its own
 * observers, so repeated calls duplicate notifications.
 */
public final class NotificationHelperFactory implements G4.g_2 {
    public final G4.b_2 scopeProvider;
    public final G4.d_2 contextProvider;
    public final NotifyCloudEventQueryFactory handlerProvider;
    public final SyncFactory listenerProvider;

    public NotificationHelperFactory(G4.b_2 provider, G4.d_2 provider2, NotifyCloudEventQueryFactory provider3, SyncFactory provider4) {
        this.scopeProvider = provider;
        this.contextProvider = provider2;
        this.handlerProvider = provider3;
        this.listenerProvider = provider4;
    }

    @Override
    public final Object get() {
        L_2 scope = (L_2) this.scopeProvider.get();
        Context context = (Context) this.contextProvider.s;
        NotifyCloudEventQuery repository = (NotifyCloudEventQuery) this.handlerProvider.get();
        IdListQuery dataSource = (IdListQuery) this.listenerProvider.get();
        return new NotificationHelper(scope, context, repository, dataSource);
    }
}

/*
 * Supplies NotificationHelper instances to Dagger injection. Each get call pulls a coroutine
 * scope, a Context, an event query and an id-list query from the four providers held here, then
 * builds a new helper. Every helper built this way registers the channels again and launches its
 * own two observer coroutines.
 */
package app.notification;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.notify2.IdListQuery;
import app.notify2.NotifyCloudEventQuery;
import app.notify2.NotifyCloudEventQueryFactory;
import app.notify2.SyncFactory;

public final class NotificationHelperFactory implements javax.inject.Provider {
    public final javax.inject.Provider scopeProvider;
    public final dagger.internal.InstanceFactory contextProvider;
    public final NotifyCloudEventQueryFactory handlerProvider;
    public final SyncFactory listenerProvider;

    public NotificationHelperFactory(javax.inject.Provider provider, dagger.internal.InstanceFactory provider2, NotifyCloudEventQueryFactory provider3, SyncFactory provider4) {
        this.scopeProvider = provider;
        this.contextProvider = provider2;
        this.handlerProvider = provider3;
        this.listenerProvider = provider4;
    }

    @Override
    public final Object get() {
        // Each dependency is fetched anew on every get call and cast to the type the
        // NotificationHelper constructor expects.
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        Context context = (Context) this.contextProvider.get();
        NotifyCloudEventQuery repository = (NotifyCloudEventQuery) this.handlerProvider.get();
        IdListQuery dataSource = (IdListQuery) this.listenerProvider.get();
        return new NotificationHelper(scope, context, repository, dataSource);
    }
}

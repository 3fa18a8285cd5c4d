/*
 * On each get(), casts the instance factory's value to Context and builds a new
 * ActiveNotificationSource with it. A ClassCastException follows if the value is not a Context.
 */
package app.notification;

import javax.inject.Provider;

import android.content.Context;

public final class ActiveNotificationSourceProvider implements Provider {
    public final dagger.internal.InstanceFactory contextProvider;

    public ActiveNotificationSourceProvider(dagger.internal.InstanceFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();

        return new ActiveNotificationSource(context);
    }
}

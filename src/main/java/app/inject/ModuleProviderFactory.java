package app.inject;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDao;
import app.shortcut3.ShortcutBitmapProvider;
import app.shortcut3.ShortcutUpdater;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import android.content.Context;

/**
 * One class serves two bindings, chosen by variant. 0 builds MessageSyncUseCase and 1 builds
 * ShortcutUpdater.
 */
public final class ModuleProviderFactory implements Provider {
    public final int variant;
    public final Provider first;
    public final Provider second;

    /**
     * Variant 1: first must be an InstanceFactory, whose s field is read directly as the Context instead of
     * calling get().
     */
    public ModuleProviderFactory(InstanceFactory instanceProvider, Provider provider) {
        this.variant = 1;
        this.first = instanceProvider;
        this.second = provider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                DispatcherSet dispatcherSet = (DispatcherSet) this.second.get();
                MessageDao messageDao = (MessageDao) this.first.get();
                return new MessageSyncUseCase(dispatcherSet, messageDao);
            // Reached for variant 1, where the cast of first to InstanceFactory holds only because of the
            // constructor used.
            default:
                Context context = (Context) ((InstanceFactory) this.first).get();
                ShortcutBitmapProvider shortcutBitmapProvider = (ShortcutBitmapProvider) this.second.get();
                return new ShortcutUpdater(context, shortcutBitmapProvider);
        }
    }

    /**
     * Variant 0 stores its arguments crosswise: provider becomes second (DispatcherSet) and
     * provider2 becomes first (MessageDao).
     */
    public ModuleProviderFactory(Provider provider, Provider provider2) {
        this.variant = 0;
        this.second = provider;
        this.first = provider2;
    }
}

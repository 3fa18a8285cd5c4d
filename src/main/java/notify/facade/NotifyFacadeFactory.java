/*
 * Provides one of two objects, chosen by switchId when get is called. A switchId of 0 builds a
 * NotifyCloudFacadeImpl from a KeyValueStorageMapper and a NotificationHandler. Any other value
 * builds a ForegroundNotifier from a Context and a FolderAttachmentItem. Each get call asks both
 * providers afresh and constructs a new object, so this class caches nothing itself.
 */
package notify.facade;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import contact.SwitchingFactory;
import foreground.ForegroundNotifier;
import app.keyvaluestorage.KeyValueStorageMapper;
import notification.NotificationHandler;
import app.folders.items.FolderAttachmentItem;

import android.content.Context;

public final class NotifyFacadeFactory implements Provider {
    /**
     * This is fixed at construction, and only 0 is matched explicitly. Negative and out-of-range
     * ids therefore fall through to the ForegroundNotifier branch.
     */
    public final int switchId;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public NotifyFacadeFactory(Provider firstProvider, Provider secondProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // Builds the instance selected by switchId from the two providers
    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                {
                    // firstProvider.get() runs before secondProvider.get(), so any side effects of
                    // the two providers happen in that order.
                    KeyValueStorageMapper repository = (KeyValueStorageMapper) firstProvider.get();
                    NotificationHandler cloudEvents = (NotificationHandler) secondProvider.get();
                    return new NotifyCloudFacadeImpl(repository, cloudEvents);
                }
            default:
                {
                    // The casts need firstProvider to be an InstanceFactory and secondProvider a
                    // SwitchingFactory, or they throw ClassCastException.
                    Context context = (Context) ((InstanceFactory) firstProvider).get();
                    FolderAttachmentItem source = (FolderAttachmentItem) ((SwitchingFactory) secondProvider).get();
                    return new ForegroundNotifier(context, source);
                }
        }
    }
}

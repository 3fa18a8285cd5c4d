package notify.facade;

import G4.d_2;
import G4.g_2;

import contact.SwitchingFactory;
import foreground.ForegroundNotifier;
import app.keyvaluestorage.KeyValueStorageMapper;
import notification.NotificationHandler;
import app.notifier.NotifierSource;

import android.content.Context;

/**
 * The meaning of firstProvider and secondProvider depends on switchId, so the same two fields feed
 * different types.
 */
public final class NotifyFacadeFactory implements g_2 {
    public final int switchId;
    public final g_2 firstProvider;
    public final g_2 secondProvider;

    public NotifyFacadeFactory(g_2 firstProvider, g_2 secondProvider, int switchId) {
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
                    KeyValueStorageMapper repository = (KeyValueStorageMapper) firstProvider.get();
                    NotificationHandler cloudEvents = (NotificationHandler) secondProvider.get();
                    return new NotifyCloudFacadeImpl(repository, cloudEvents);
                }
            // Every id other than 0 lands here.
            default:
                {
                    // The casts need firstProvider to be a d_2 and secondProvider a
                    // SwitchingFactory, or they throw ClassCastException.
                    Context context = (Context) ((d_2) firstProvider).s;
                    NotifierSource source = (NotifierSource) ((SwitchingFactory) secondProvider).get();
                    return new ForegroundNotifier(context, source);
                }
        }
    }
}

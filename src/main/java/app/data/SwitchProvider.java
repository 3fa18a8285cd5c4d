/*
 * Switches on kind, using the one source provider in both cases. For 0 it builds a
 * LanlatorEmailCount from a MessageDataSource2, and for any other kind a WorkScheduler from a
 * WorkManager.
 */
package app.data;

import javax.inject.Provider;
import app.mail.facade.MessageDataSource2;
import app.work.WorkScheduler;
import androidx.work.WorkManager;

public final class SwitchProvider implements Provider {
    public final int kind;
    public final Provider source;

    public SwitchProvider(Provider provider2, int i) {
        this.kind = i;

        this.source = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // source must yield the type the chosen branch casts to, or get throws
                // ClassCastException.
                MessageDataSource2 dataSource = (MessageDataSource2) this.source.get();
                return new LanlatorEmailCount(dataSource);
            default:
                WorkManager jsendService = (WorkManager) this.source.get();
                return new WorkScheduler(jsendService);
        }
    }
}

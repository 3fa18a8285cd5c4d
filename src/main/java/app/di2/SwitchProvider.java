/*
 * Builds a new object per get(), chosen by kind: 0 gives a MemoryErrorHandler and any other kind
 * an AttachmentListLoader. Both take a DispatcherSet from the first provider. The second provider
 * supplies either a Restartable or GestureSettings, so it must match the kind or the cast fails.
 */
package app.di2;

import app.concurrent.DispatcherSet;
import javax.inject.Provider;
import app.settings7.GestureSettings;
import app.settings6.AttachmentListLoader;
import lifecycle.Restartable;

public final class SwitchProvider implements Provider
{
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SwitchProvider(Provider firstProvider, Provider secondProvider, int kind)
    {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get()
    {
        // Kind is fixed at construction, so one instance always builds the same type.
        switch (kind) {
            case 0: {
                DispatcherSet dispatchers = (DispatcherSet) firstProvider.get();
                Restartable crashLogger = (Restartable) secondProvider.get();
                return new MemoryErrorHandler(dispatchers, crashLogger);
            }
            default: {
                DispatcherSet dispatchers = (DispatcherSet) firstProvider.get();
                GestureSettings gestureSettings = (GestureSettings) secondProvider.get();
                return new AttachmentListLoader(dispatchers, gestureSettings);
            }
        }
    }
}

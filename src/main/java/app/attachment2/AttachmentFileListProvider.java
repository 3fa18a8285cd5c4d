/*
 * Serves two use cases, picked by kind. Kind 0 builds an AttachmentFileCounterUseCase from a
 * dispatcher set and a file facade. Any other kind builds a SettingsStatusUseCase from a
 * dispatcher set and gesture settings. Every get makes a new object.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.file.FileFacade;
import javax.inject.Provider;
import app.settings6.SettingsStatusUseCase;
import app.settings7.GestureSettings;

public final class AttachmentFileListProvider implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public AttachmentFileListProvider(
            Provider provider1,
            Provider provider2,
            int kind) {
        this.kind = kind;
        this.first = provider1;
        this.second = provider2;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                DispatcherSet dispatcher = (DispatcherSet) first.get();
                FileFacade repository = (FileFacade) second.get();

                return new AttachmentFileCounterUseCase(dispatcher, repository);
            }
            default: {
                DispatcherSet dispatcher = (DispatcherSet) first.get();
                // The second provider must yield GestureSettings here; a provider of another type
                // fails with ClassCastException only when get is called, not at construction.
                GestureSettings repository = (GestureSettings) second.get();

                return new SettingsStatusUseCase(dispatcher, repository);
            }
        }
    }
}

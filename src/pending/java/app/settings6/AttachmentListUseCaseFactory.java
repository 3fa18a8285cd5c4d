package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;

public final class AttachmentListUseCaseFactory implements G4.g_2 {

    public final G4.g_2<DispatcherSet> accountProvider;


    public final G4.g_2<GestureSettings> settingsProvider;

    public AttachmentListUseCaseFactory(G4.g_2<DispatcherSet> accountProvider, G4.g_2<GestureSettings> settingsProvider) {
        this.accountProvider = accountProvider;

        this.settingsProvider = settingsProvider;
    }

    /**
     * Returns a new AttachmentListUseCase on every call, with the DispatcherSet first as its
     * constructor expects.
     */
    @Override
    public Object get() {
        DispatcherSet accountProvider = this.accountProvider.get();
        GestureSettings settingsProvider = this.settingsProvider.get();

        return new AttachmentListUseCase(accountProvider, settingsProvider);
    }
}

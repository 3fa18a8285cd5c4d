package app.gesture.settings;

import app.concurrent.DispatcherSet;
import app.flow2.FetchDetailAction;
import app.mail.bridge.MailSource;
import app.settings7.GestureSettings;

import G4.g_2;

public final class GestureSettingsFactory implements g_2 {

    public final g_2 dispatchersProvider;
    public final g_2 dependencyProvider;
    public final int tag;

    public GestureSettingsFactory(g_2 dispatchersProvider, g_2 dependencyProvider, int tag) {
        this.tag = tag;
        this.dispatchersProvider = dispatchersProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (tag) {
            case 0:
                DispatcherSet account = (DispatcherSet) dispatchersProvider.get();
                GestureSettings settings = (GestureSettings) dependencyProvider.get();
                obj = new GestureSettingsLoader(account, settings);
                break;
            default:
                DispatcherSet account_ = (DispatcherSet) dispatchersProvider.get();
                MailSource source = (MailSource) dependencyProvider.get();
                obj = new FetchDetailAction(account_, source);
                break;
        }
        return obj;
    }
}

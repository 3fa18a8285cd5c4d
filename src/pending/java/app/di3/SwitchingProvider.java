package app.di3;

import B5.m_2;

import G4.g_2;

import android.os.Build;

import app.concurrent.DispatcherSet;
import app.fetch.FetchGateway;

/**
 * One provider class serving two bindings, chosen by id.
 */
public final class SwitchingProvider implements g_2 {

    public final int id;
    public final g_2 first;
    public final g_2 second;

    public SwitchingProvider(g_2 provider, g_2 provider2, int id) {
        this.id = id;
        this.first = provider;
        this.second = provider2;
    }

    @Override
    public final Object get() {
        FetchGateway fetchGateway;
        switch (this.id) {
            case 0:
                DispatcherSet dispatcherSet = (DispatcherSet) first.get();
                fetchGateway = (FetchGateway) second.get();
                return new ComposeFlowRunner(dispatcherSet, fetchGateway);
            // Any id other than 0 yields the user-agent string. first must supply the app version
            // and second the OS language, both as String.
            default:
                String appVersion = (String) first.get();
                String osLanguage = (String) second.get();
                String formattedUserAgent = m_2.d("\n        mailapp_android_client / " + appVersion + " / android / " + Build.VERSION.RELEASE + " / " + osLanguage + "\n    ");
                G4.f_2.b(formattedUserAgent);
                return formattedUserAgent;
        }
    }
}

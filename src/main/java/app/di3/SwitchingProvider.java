/*
 * Provider whose id decides what get builds from its two wrapped providers: id 0 makes a
 * ComposeFlowRunner, and any other id formats a user agent string.
 */
package app.di3;

import kotlin.text.StringsKt;

import javax.inject.Provider;

import android.os.Build;

import app.concurrent.DispatcherSet;
import app.fetch.FetchGateway;

public final class SwitchingProvider implements Provider {

    public final int id;
    public final Provider first;
    public final Provider second;

    public SwitchingProvider(Provider provider, Provider provider2, int id) {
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
            default:
                // In this branch both providers must yield strings, the app version and the OS
                // language, or the casts fail.
                String appVersion = (String) first.get();
                String osLanguage = (String) second.get();
                // trimIndent drops the blank first and last lines and the indentation. With
                // version 1.0, Android release 14 and language en, the result is
                // mailapp_android_client / 1.0 / android / 14 / en.
                String formattedUserAgent = StringsKt.trimIndent("\n        mailapp_android_client / " + appVersion + " / android / " + Build.VERSION.RELEASE + " / " + osLanguage + "\n    ");
                dagger.internal.Preconditions.checkNotNullFromProvides(formattedUserAgent);
                return formattedUserAgent;
        }
    }
}

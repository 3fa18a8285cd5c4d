/*
 * Deferred factory whose kind chooses what invoke returns. Kind 0 builds an ErrorEntityJsonAdapter
 * from a CountryByIpFetcher's gson, and kind 1 builds a ForwardingSetActiveBodyJsonAdapter from a
 * MailRestApi client. Any other kind returns the AnalyticsReporter held by a Lazy.
 */
package app.geo;

import kotlin.jvm.functions.Function0;
import dagger.Lazy;
import app.factory3.MailRestApi;

import analytics.AnalyticsReporter;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetActiveBodyJsonAdapter;

public final class ApiAdapterProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ApiAdapterProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // target must have the type its kind expects, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                return new ErrorEntityJsonAdapter(((CountryByIpFetcher) obj).gson);
            case 1:
                return new ForwardingSetActiveBodyJsonAdapter(((MailRestApi) obj).client);
            default:
                return (AnalyticsReporter) ((Lazy) obj).get();
        }
    }
}

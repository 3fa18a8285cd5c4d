/*
 * Deferred factory that chooses by kind. Kind 0 builds a LocationCountryByIpEntityJsonAdapter from
 * a CountryByIpFetcher's gson, and every other kind builds a ForwardingSetActiveEntityJsonAdapter
 * from a MailRestApi client.
 */
package app.geo;

import kotlin.jvm.functions.Function0;
import app.factory3.MailRestApi;

import net.calrarex.mail.data.rest.location.entity.LocationCountryByIpEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetActiveEntityJsonAdapter;

public final class LocationForwardingAdapterProvider implements Function0 {
    public final int kind;
    public final Object target;

    public LocationForwardingAdapterProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new LocationCountryByIpEntityJsonAdapter(((CountryByIpFetcher) obj).gson);
            // Any kind but 0 lands here, so target must then be a MailRestApi.
            default:
                return new ForwardingSetActiveEntityJsonAdapter(((MailRestApi) obj).client);
        }
    }
}

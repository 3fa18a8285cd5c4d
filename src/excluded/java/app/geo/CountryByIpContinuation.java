/*
 * Holds the state of a suspended CountryByIpFetcher.getCountryByIp call between suspensions: the
 * resumed value, the step label and a pending success result. On resume it passes itself back to
 * that method.
 */
package app.geo;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;
import app.result.ApiResult;

@DebugMetadata(c = "net.calrarex.mail.data.rest.location.DataLocationRestApi", f = "DataLocationRestApi.kt", l = {48, 47}, m = "getCountryByIp")
public final class CountryByIpContinuation extends Continuation {
    public Object result;
    public int label;
    public ApiResult.Success locationCountryByIpEntity;
    public final CountryByIpFetcher fetcher;

    public CountryByIpContinuation(CountryByIpFetcher countryByIpFetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = countryByIpFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before reentry so that getCountryByIp finds the resumed value here.
        this.result = obj;
        // Marks the call as resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.getCountryByIp(this);
    }
}

/*
 * Keeps the resume state for a suspended loadConfig call: u stores the delivered result, sets the
 * sign bit of label, and re-enters the owning ConfigFetcher's loadConfig with null arguments,
 * passing itself.
 */
package app.config;

import i5.d_2;

import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.signature.MailFetchSignature", f = "MailFetchSignature.kt", l = {28, 30}, m = "makeFetch")
public final class MakeFetchContinuation extends d_2 {
    public int label;
    public Object result;
    public final ConfigFetcher owner;

    public MakeFetchContinuation(ConfigFetcher configFetcher, d_2 continuation) {
        super(continuation);
        this.owner = configFetcher;
    }

    @Override // i5.d_2
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadConfig(null, null, null, this);
    }
}

/*
 * Carries the state of a suspended makeFetch call on NormemexFetcher between resumptions. Its
 * fields hold saved values, the last resumed result and a label, and invokeSuspend feeds the
 * resumed value back into makeFetch together with this object.
 */
package app.mail.fetch;

import app.coroutine.RequestContext;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import net.calrarex.mail.data.model.Normemex;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.settings.MailFetchSettingsGeneralData", f = "MailFetchSettingsGeneralData.kt", l = {34,
        36, 39, 42, 45}, m = "makeFetch")
public final class MakeFetchContinuation extends ContinuationImpl {
    public RequestContext L$0;
    public Normemex L$1;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public Object L$2;
    public final NormemexFetcher this$0;

    public MakeFetchContinuation(NormemexFetcher normemexSettingsadapter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = normemexSettingsadapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower bits of label, which mark where makeFetch
        // resumes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.makeFetch(null, null, null, this);
    }
}

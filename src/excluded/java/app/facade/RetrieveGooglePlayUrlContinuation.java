/*
 * Holds the suspended state of DataApplicationFacade.retrieveApplicationGooglePlayUrl. label and
 * result carry its progress and the value it resumed with, and invokeSuspend calls the method
 * again with this object so it continues where it stopped.
 */
package app.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.application.DataApplicationFacade", f = "DataApplicationFacade.kt", l = {109}, m = "retrieveApplicationGooglePlayUrl")
public final class RetrieveGooglePlayUrlContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataApplicationFacade facade;

    public RetrieveGooglePlayUrlContinuation(DataApplicationFacade dataApplicationFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataApplicationFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.retrieveApplicationGooglePlayUrl(this);
    }
}

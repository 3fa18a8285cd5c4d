/*
 * Holds the progress label and last result of a suspended getHelpUrl call on a PageUrlProvider. On
 * resume, u stores the incoming value, sets the top bit of label and calls getHelpUrl again,
 * passing itself.
 */
package app.environment;

import i5.d_2;
import i5.f_2;

// Continuation state of the suspending getHelpUrl call
@f_2(c = "net.calrarex.mail.data.facade.environment.DataEnvironmentFacade", f = "DataEnvironmentFacade.kt", l = 41, m = "getHelpUrl")
public final class HelpUrlContinuation extends d_2 {
    public final PageUrlProvider facade;
    public int label;
    public Object result;

    public HelpUrlContinuation(PageUrlProvider pageUrlProvider, d_2 continuation) {
        super(continuation);
        this.facade = pageUrlProvider;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The top bit is set on the shared label before re-entry, so getHelpUrl sees it on this
        // same object.
        this.label |= Integer.MIN_VALUE;
        return this.facade.getHelpUrl(this);
    }
}

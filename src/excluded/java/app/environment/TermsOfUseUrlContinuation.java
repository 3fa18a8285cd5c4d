/*
 * Carries the label and result of a suspended getTermsOfUseUrl call on a PageUrlProvider. Its u
 * method records the resumed value, sets the highest bit of label and then calls getTermsOfUseUrl
 * again with itself.
 */
package app.environment;

import i5.d_2;
import i5.f_2;

// Continuation state of the suspending getTermsOfUseUrl call
@f_2(c = "net.calrarex.mail.data.facade.environment.DataEnvironmentFacade", f = "DataEnvironmentFacade.kt", l = 29, m = "getTermsOfUseUrl")
public final class TermsOfUseUrlContinuation extends d_2 {
    public final PageUrlProvider facade;
    public int label;
    public Object result;

    public TermsOfUseUrlContinuation(PageUrlProvider pageUrlProvider, d_2 continuation) {
        super(continuation);
        this.facade = pageUrlProvider;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.getTermsOfUseUrl(this);
    }
}

/*
 * Keeps the label and saved result of a suspended getPrivacyPolicyUrl call on a PageUrlProvider.
 * When u runs, it stores the resumed value, sets the sign bit of label and re-enters
 * getPrivacyPolicyUrl with this object.
 */
package app.environment;

import i5.d_2;
import i5.f_2;

// Continuation state of the suspending getPrivacyPolicyUrl call
@f_2(c = "net.calrarex.mail.data.facade.environment.DataEnvironmentFacade", f = "DataEnvironmentFacade.kt", l = 35, m = "getPrivacyPolicyUrl")
public final class PrivacyPolicyUrlContinuation extends d_2 {
    public final PageUrlProvider facade;
    public int label;
    public Object result;

    public PrivacyPolicyUrlContinuation(PageUrlProvider pageUrlProvider, d_2 continuation) {
        super(continuation);
        this.facade = pageUrlProvider;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.getPrivacyPolicyUrl(this);
    }
}

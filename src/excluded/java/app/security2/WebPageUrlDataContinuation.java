/*
 * Carries the state of a paused DataSecuritySettingsWebPageHelper.getWebPageUrlData call in its
 * fields. u() stores the value it is resumed with and calls that method again, passing this object
 * back in.
 */
package app.security2;

import app.settings2.SettingsRequest;

@i5.f_2(f = "DataSecuritySettingsWebPageHelper.kt", l = {71}, m = "getWebPageUrlData", c = "net.calrarex.mail.data.securitysettings.DataSecuritySettingsWebPageHelper")
public final class WebPageUrlDataContinuation extends i5.d_2 {

    public String pageUrl;

    public Object result;
    public final DataSecuritySettingsWebPageHelper helper;
    public long accountId;
    public SettingsRequest request;

    public int label;

    public WebPageUrlDataContinuation(DataSecuritySettingsWebPageHelper settingsWebPageHelper, i5.d_2 completion) {
        super(completion);
        this.helper = settingsWebPageHelper;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering getWebPageUrlData, and 0L and null stand
        // in for the account id and request arguments.
        this.label |= Integer.MIN_VALUE;
        return helper.getWebPageUrlData(0L, null, this);
    }

}

package app.security2;

import security.SecurityPageType;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "DataSecuritySettingsWebPageHelper.kt", l = {71}, m = "getWebPageUrlData", c = "net.calrarex.mail.data.securitysettings.DataSecuritySettingsWebPageHelper")
public final class WebPageUrlDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String pageUrl;

    public Object result;
    public final DataSecuritySettingsWebPageHelper helper;
    public long accountId;
    public SecurityPageType request;

    public int label;

    public WebPageUrlDataContinuation(DataSecuritySettingsWebPageHelper settingsWebPageHelper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.helper = settingsWebPageHelper;
    }

    // Stores the resumed value in result and sets the sign bit of label, then calls
    // getWebPageUrlData again with this object as its continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return helper.getWebPageUrlData(0L, null, this);
    }

}

package app.security2;

import app.settings2.SettingsRequest;

public interface WebPageUrlDataSource {

    /**
     * The result comes back as Object, and the continuation is the last argument.
     */
    Object getWebPageUrlData(long accountId, SettingsRequest request, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}

/*
 * Declares one continuation-based lookup of AccountSettings for an account id and a
 * SecurityPageType.
 */
package app.security2;

import security.SecurityPageType;

public interface WebPageUrlDataSource {

    Object getWebPageUrlData(long accountId, SecurityPageType request, kotlin.coroutines.Continuation<? super app.settings2.AccountSettings> continuation);
}

/*
 * Declares the two push REST calls in suspend form: each takes a Continuation as its last
 * parameter and returns its result as Object.
 */
package push;

import net.calrarex.mail.data.rest.push.entity.SetConfigurationBody;

public interface DataPushRestApi {
    public Object setConfiguration(long l, SetConfigurationBody.Notification notification, kotlin.coroutines.Continuation<? super Object> continuation);

    public Object subscribeAndroid(long l, String str, kotlin.coroutines.Continuation<? super Object> continuation);
}

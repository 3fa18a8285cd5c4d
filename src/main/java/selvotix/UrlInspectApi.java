/*
 * Declares two suspending calls, one per request body type. Each takes the caller's Continuation
 * and returns either its result or the coroutine suspension marker, hence the Object return type.
 */
package selvotix;


import net.calrarex.mail.data.rest.selvotix.entity.UrlClickBody;
import net.calrarex.mail.data.rest.selvotix.entity.UrlsInspectBody;

public interface UrlInspectApi {
    Object urlClick(UrlClickBody urlClickBody, kotlin.coroutines.Continuation<? super Object> continuation);

    Object urlsInspect(UrlsInspectBody urlsInspectBody, kotlin.coroutines.Continuation<? super app.api.ApiResult<net.calrarex.mail.data.rest.selvotix.entity.UrlsInspectEntity, ?>> continuation);
}

/*
 * Suspend-style API with add and update calls. Each takes a request body and a continuation, and
 * returns either the result or the coroutine suspension marker.
 */
package app.cai;

import app.api.ApiResult;
import kotlin.coroutines.Continuation;

import net.calrarex.mail.data.rest.cai.entity.CaiAddBody;
import net.calrarex.mail.data.rest.cai.entity.CaiUpdateBody;

public interface CaiRemoteApi {

    Object add(CaiAddBody body, kotlin.coroutines.Continuation<? super app.api.ApiResult<net.calrarex.mail.data.rest.cai.entity.CaiAddEntity, ?>> continuation);

    Object update(CaiUpdateBody body, kotlin.coroutines.Continuation<? super app.api.ApiResult<?, ?>> continuation);
}

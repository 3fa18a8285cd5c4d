/*
 * Source of the caller's country by IP, as a suspending call that completes with an ApiResult
 * holding either the location entity or an ErrorEntity.
 */
package app.geo;

import app.api.ApiResult;
import kotlin.coroutines.Continuation;
import net.calrarex.mail.core.rest.entity.ErrorEntity;
import net.calrarex.mail.data.rest.location.entity.LocationCountryByIpEntity;

public interface LocationSource {
    Object getCountryByIp(Continuation<? super ApiResult<LocationCountryByIpEntity, ErrorEntity>> continuation);
}

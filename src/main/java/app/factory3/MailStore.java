/*
 * Runs endpoints for an account id as Kotlin suspend functions, hence the Continuation. Mapped
 * endpoints yield their decoded type and simple ones yield a raw String, both inside ApiResult
 * with ErrorEntity errors.
 */
package app.factory3;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.api.ApiResult;
import kotlin.coroutines.Continuation;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

public interface MailStore {
    /**
     * Returns a mutable shared flow, so holders can both emit and collect MailErrorData values.
     */
    MutableSharedFlow<MailErrorData> getDatabase();

    <B, R> Object fetchMapped(long j, ApiEndpoint.MappedEndpoint<B, R> mappedEndpoint, Continuation<? super ApiResult<R, ErrorEntity>> continuation);

    Object fetchSimple(long j, ApiEndpoint.SimpleEndpoint simpleEndpoint, Continuation<? super ApiResult<String, ErrorEntity>> continuation);
}

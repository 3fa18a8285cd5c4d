/*
 * Declares sending a draft by id through a mapped endpoint. The outcome arrives through the
 * continuation as an ApiResult holding either a SytaBexEntity or an ErrorEntity.
 */
package app.draft.sender;

import app.factory3.ApiEndpoint;
import net.calrarex.mail.core.rest.entity.ErrorEntity;
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexBody;
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DraftSender2 {
    Object send(long j, ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity> mappedEndpoint, kotlin.coroutines.Continuation<? super app.api.ApiResult<SytaBexEntity, ErrorEntity>> continuation);
}

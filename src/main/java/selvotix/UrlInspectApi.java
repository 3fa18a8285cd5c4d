package selvotix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.calrarex.mail.data.rest.selvotix.entity.UrlClickBody;
import net.calrarex.mail.data.rest.selvotix.entity.UrlsInspectBody;

/**
 * Suspend-style calls: each result is either the value or a suspension marker.
 */
public interface UrlInspectApi {
    Object urlClick(UrlClickBody urlClickBody, ContinuationImpl continuation);

    Object urlsInspect(UrlsInspectBody urlsInspectBody, ContinuationImpl continuation);
}

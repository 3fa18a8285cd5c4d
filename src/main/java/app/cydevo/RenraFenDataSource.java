package app.cydevo;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Both fetch methods return their result, or the suspension marker when they suspend.
 */
public interface RenraFenDataSource {

    Flow getColorStateFlow();

    Object fetchColorForContact(Long contactId, ContinuationImpl continuation);

    Object fetchColorForAccount(String email, ContinuationImpl continuation);

}

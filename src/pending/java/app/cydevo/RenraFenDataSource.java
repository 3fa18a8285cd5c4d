package app.cydevo;

import G5.F_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Both fetch methods return their result, or the suspension marker when they suspend.
 */
public interface RenraFenDataSource {

    F_2 getColorStateFlow();

    Object fetchColorForContact(Long contactId, ContinuationImpl continuation);

    Object fetchColorForAccount(String email, ContinuationImpl continuation);

}

/*
 * Exposes a color state Flow and two lookups, AccountContactColors by contact id and Contact2 by
 * email, each taking a continuation.
 */
package app.cydevo;

import kotlinx.coroutines.flow.Flow;

public interface RenraFenDataSource {

    Flow getColorStateFlow();

    Object fetchColorForContact(Long contactId, kotlin.coroutines.Continuation<? super app.contacts.model.AccountContactColors> continuation);

    Object fetchColorForAccount(String email, kotlin.coroutines.Continuation<? super app.contacts.model.Contact2> continuation);

}

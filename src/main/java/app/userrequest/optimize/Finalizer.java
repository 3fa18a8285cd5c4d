/*
 * Maps one user request to a finalized replacement request.
 */
package app.userrequest.optimize;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public interface Finalizer {
  UserRequest<?, ?, ?> finalizeRequest(UserRequest<?, ?, ?> request);
}

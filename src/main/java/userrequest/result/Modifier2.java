/*
 * Maps a user request and an error code to a ModifyResult.
 */
package userrequest.result;

import errors.ErrorCode;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public interface Modifier2 {

  public abstract ModifyResult resolve(UserRequest<?, ?, ?> userRequest, ErrorCode errorCode);
}

/*
 * Type-specific counterpart of Modifier2: resolves a request of type UR together with an error
 * code.
 */
package userrequest.result;

import errors.ErrorCode;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public abstract class TypedModifier<UR extends UserRequest<?, ?, ?>> {

  public abstract ModifyResult resolve(UR userRequest, ErrorCode errorCode);
}

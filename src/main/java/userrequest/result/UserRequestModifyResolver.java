/*
 * Dispatches each user request to the TypedModifier registered for its type. It answers Ignore
 * when no modifier is registered or when the modifier returns null.
 */
package userrequest.result;

import errors.ErrorCode;

import java.util.Map;

import net.calrarex.mail.data.mail.userrequest.UserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType;

public final class UserRequestModifyResolver implements Modifier2 {

  public final Map<RequestType, TypedModifier<?>> handlers;

  public UserRequestModifyResolver(Map<RequestType, TypedModifier<?>> handlers) {
    this.handlers = handlers;
  }

  @Override
  public final ModifyResult resolve(UserRequest<?, ?, ?> userRequest, ErrorCode errorCode) {
    // The raw call skips generic checks, so each map entry must pair a request type with a
    // modifier for that request class.
    TypedModifier modifier = this.handlers.get(userRequest.type);
    if (modifier != null) {
      ModifyResult result = modifier.resolve(userRequest, errorCode);
      if (result != null) {
        return result;
      }
    }
    return ModifyResult.Ignore.INSTANCE;
  }
}

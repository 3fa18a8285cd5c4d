/*
 * Dagger factory that asks its provider for the handler map on each get() and wraps it in a new
 * UserRequestModifyResolver.
 */
package userrequest.result;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Map;

import net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType;

public final class ModifyResolverProvider implements Factory {

  public final Provider handlersProvider;

  public ModifyResolverProvider(Provider handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public final Object get() {
    // Unchecked cast: the provider must hand back a Map from RequestType to TypedModifier.
    Map<RequestType, TypedModifier<?>> handlers = (Map<RequestType, TypedModifier<?>>) this.handlersProvider.get();
    return new UserRequestModifyResolver(handlers);
  }
}

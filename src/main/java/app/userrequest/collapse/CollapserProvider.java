/*
 * Builds a fresh UserRequestCollapser on each get call, handing it the type-to-handler map fetched
 * from the wrapped provider at that moment.
 */
package app.userrequest.collapse;

import javax.inject.Provider;

import java.util.Map;

public final class CollapserProvider implements javax.inject.Provider {
  public final Provider mapProvider;

  public CollapserProvider(Provider mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override 
  public final Object get() {
    Object map = this.mapProvider.get();

    Collapser collapserOfUserRequests = new UserRequestCollapser((Map)map);

    return collapserOfUserRequests;
  }
}

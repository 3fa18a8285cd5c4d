/*
 * Wraps the set from the injected SetProvider in an unmodifiable view each time get runs.
 */
package app.attachments6;

import app.provider.Provider2;
import app.provider.SetProvider;
import app.util.MapUtils;
import java.util.Set;

public final class UnmodifiableSetProvider implements Provider2 {

  public final SetProvider source;

  public UnmodifiableSetProvider(SetProvider source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // The raw cast throws ClassCastException if the source yields something that is not a Set.
    Set set = (Set) source.get();
    return MapUtils.unmodifiableSet(set);
  }

}

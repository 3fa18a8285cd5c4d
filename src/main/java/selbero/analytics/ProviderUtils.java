/*
 * Holds two static helpers, one for Bouncy Castle provider setup and one for boxing a long.
 */
package selbero.analytics;

import java.util.Collections;
import java.util.List;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ProviderUtils {
  /**
   * addAlgorithm registers paramString2 under the key paramString1. The returned StringBuilder
   * starts with paramString3 and is unrelated to the registration.
   */
  public static StringBuilder configureProvider(ConfigurableProvider paramConfigurableProvider, String paramString1, String paramString2, String paramString3) {
    paramConfigurableProvider.addAlgorithm(paramString1, paramString2);
    return new StringBuilder(paramString3);
  }
  
  public static List<Long> singletonLongList(long paramLong) {
    // Boxes the value into a one-element list that cannot be modified.
    return Collections.singletonList(new Long(paramLong));
  }
}

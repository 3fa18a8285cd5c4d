/*
 * Keeps one lazily created ModelA4Factory and hands out ModelClient objects from it by key, and it
 * also implements Provider through getValue.
 */
package app.model3;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import com.google.android.gms.internal.measurement.C5_2;
import com.google.android.gms.internal.measurement.D5_2;

import java.util.List;

public final class ModelB4Provider implements Provider {
  public static ModelA4Factory instance;

  /**
   * Synchronized, so concurrent first callers through this method build the factory once, and each
   * call then delegates to the factory's get.
   */
  public static synchronized ModelClient getInstance(InstanceKey key) {
    if (instance == null) {
      instance = new ModelA4Factory();
    }

    return (ModelClient) instance.get(key);
  }

  @Override
  public Object getValue() {
    List keys = Settings2.values;
    return (int) ((D5_2) C5_2.X.s.s).a();
  }
}

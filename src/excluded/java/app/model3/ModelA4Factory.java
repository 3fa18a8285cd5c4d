/*
 * LazyInstanceMap whose create turns InstanceOptions into a ModelClient, taking the application
 * context and an l_2 component from the shared MlKitContext, plus the options' id.
 */
package app.model3;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.l_2;

public final class ModelA4Factory extends LazyInstanceMap {
  @Override
  public final Object create(Object obj) {
    InstanceOptions options = (InstanceOptions) obj;
    Object state = ModelClient.state;
    MlKitContext v = MlKitContext.getInstance();
    Context t = MlKitContext.getInstance().getApplicationContext();
    // The config pairs the application context with the same options object that supplies the id.
    ModelClientConfig u = new ModelClientConfig(t, options);
    String str = options.getId();
    Context w = v.getApplicationContext();
    l_2 x = v.get(l_2.class);

    return new ModelClient(w, x, u, str);
  }
}

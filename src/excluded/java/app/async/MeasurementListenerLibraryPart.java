package app.async;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics6.W2_2;
import app.analytics6.Y4_2;

/**
 * The part of app/async/MeasurementListener.java that is Firebase's own code: the measurement
 * client's event listener.
 */
public final class MeasurementListenerLibraryPart implements Y4_2 {
  public final Object target;

  public MeasurementListenerLibraryPart(Object target) {
    this.target = target;
  }

  @Override
  public void a(String source, String str, Bundle bundle) {
    W2_2 target = (W2_2) this.target;
    // Only an empty or null source is handled, by logging "_err" under origin "auto"; any other
    // source throws.
    if (TextUtils.isEmpty(source)) {
      target.a.n.getClass();
      target.q("auto", "_err", bundle, true, true, System.currentTimeMillis());
    } else {
      target.getClass();
      throw new IllegalStateException("Unexpected call on client side");
    }
  }
}

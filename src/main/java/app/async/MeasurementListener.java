/*
 * addFlags casts target to Ref.IntRef and ORs the bits in; other targets throw ClassCastException.
 */
package app.async;

import android.os.Bundle;
import android.text.TextUtils;


public final class MeasurementListener {
  public final Object target;

  public MeasurementListener(Object target) {
    this.target = target;
  }

  public void addFlags(int i) {
    ((kotlin.jvm.internal.Ref.IntRef) this.target).element |= i;
  }
}

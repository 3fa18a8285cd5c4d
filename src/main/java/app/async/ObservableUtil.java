package app.async;

import app.db.EmailCursorMapper;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

import app.analytics6.j0_2;
import app.analytics6.m0_2;

public final class ObservableUtil implements j0_2 {
  public static final kotlin.sequences.Sequence combineLatest(Object... ts) {
    // With no arguments, the result of emptySequence is returned and no EmailCursorMapper is built.
    if (ts.length != 0) {
      return kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.ArraysKt.asSequence(ts), new EmailCursorMapper(1));
    }
    return kotlin.sequences.SequencesKt.emptySequence();
  }

  @Override
  public Object a_6() {
    // Read only so that m0_2 is initialised first.
    List list = m0_2.a;
    // Narrowed to int, so the high bits are dropped.
    return (int) z5_2.X.get().i0();
  }
}

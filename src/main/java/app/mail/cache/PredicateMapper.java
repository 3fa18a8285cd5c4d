/*
 * Function1 chosen by id: 0 returns its argument cast to List; any other id tests for an
 * HttpLoggingInterceptor.
 */
package app.mail.cache;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.List;

public final class PredicateMapper implements Function1 {
  // Selects which mapping invoke() applies
  public final int id;

  public PredicateMapper(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object value) {
    switch (id) {
      case 0:
        return (List) value;
      default:
        // The cast runs first, so a non-Interceptor argument throws ClassCastException instead of
        // yielding false.
        return (Interceptor) value instanceof HttpLoggingInterceptor;
    }
  }
}

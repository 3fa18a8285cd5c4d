/*
 * Holds a TelemetryClient built from the given Android Context, plus a last-seen timestamp that
 * ResetOnFailureListener writes into.
 */
package app.collect;

import android.content.Context;

import app.api.ApiClient;
import app.logging.LoggingOptions;
import app.telemetry.TelemetryClient;

import java.util.concurrent.atomic.AtomicLong;

public final class NaturalLanguageClient {
  /**
   * Starts at -1 before any time is stored; AtomicLong lets writers on other threads set it
   * without extra locking.
   */
  public final AtomicLong lastSeenTime = new AtomicLong(-1);
  public final TelemetryClient detector;

  public NaturalLanguageClient(Context context) {
    // Names the client's logging with a fixed tag and pairs it with the default API settings.
    LoggingOptions clientOptions = new LoggingOptions("mlkit:natural_language");
    this.detector = new TelemetryClient(
            context,
            TelemetryClient.API,
            clientOptions,
            ApiClient.Settings.DEFAULT);
  }
}

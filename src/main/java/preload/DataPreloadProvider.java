/*
 * Adapts DataPreload.Factory to TimeConverter: resolve passes the timestamp unchanged to
 * factory.create and returns its DataPreload.
 */
package preload;

import app.time.TimeConverter;

public final class DataPreloadProvider implements TimeConverter {
  public final DataPreload.Factory factory;

  public DataPreloadProvider(final DataPreload.Factory factory) {
    this.factory = factory;
  }

  @Override
  public final DataPreload resolve(final long timestamp) {
    return this.factory.create(timestamp);
  }
}

/*
 * Returns a new immutable android.util.Size of 176 by 176 on each call; the numbers are constants,
 * not derived from the display.
 */
package app.di;

import android.util.Size;

import javax.inject.Provider;

/**
 * Supplies a 176×176 size.
 */
public final class ThumbnailSizeProvider implements Provider {

  public static final class Holder {
    public static final ThumbnailSizeProvider INSTANCE = new ThumbnailSizeProvider();
  }

  public ThumbnailSizeProvider() {}

  @Override
  public Object get() {
    return new Size(176, 176);
  }
}

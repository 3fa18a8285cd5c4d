package app.di;

import app.mail.MessageFilterOption;

import javax.inject.Provider;

/**
 * Supplies {@link Ch.a_2} with fixed values.
 */
public final class ThumbnailPolicyProvider implements Provider {

  public static final class Holder {
    public static final ThumbnailPolicyProvider INSTANCE = new ThumbnailPolicyProvider();
  }

  public ThumbnailPolicyProvider() {}

  @Override
  public Object get() {
    // A fresh object on every call. The three numbers are positional, so reordering them changes
    // their meaning without any compile error.
    return new Ch.a_2(
        MessageFilterOption.ALL,
        500,
        750,
        100
    );
  }
}

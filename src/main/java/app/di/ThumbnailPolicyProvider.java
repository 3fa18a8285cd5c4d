/*
 * Builds a distinct ComposeHost on each get() call from the same four constant arguments, so
 * callers that need one shared instance must scope this provider.
 */
package app.di;

import app.mail.MessageFilterOption;

import javax.inject.Provider;

/**
 * Supplies {@link composehost.ComposeHost} with fixed values.
 */
public final class ThumbnailPolicyProvider implements Provider {

  public static final class Holder {
    public static final ThumbnailPolicyProvider INSTANCE = new ThumbnailPolicyProvider();
  }

  public ThumbnailPolicyProvider() {}

  @Override
  public Object get() {
    return new composehost.ComposeHost(
        MessageFilterOption.ALL,
        500,
        750,
        100
    );
  }
}

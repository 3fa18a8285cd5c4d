/*
 * Builds one of three objects by kind. A kind of 0 takes the router from the source's Cicerone, 1
 * creates an LruBitmapPool sized by the source's Integer, and any other value pairs the source's
 * DraftUpdateHandler6 with a merge key.
 */
package app.di;

import android.graphics.Bitmap;

import app.draft.Change;

import app.mail.handler.DelegatingProvider;
import app.mail.handler.DraftUpdateHandler6;
import app.mail.handler.MergeStrategyKey;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import javax.inject.Provider;

public final class VariantProvider implements Provider {
  public final int kind;
  public final Provider source;

  public VariantProvider(Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return ((com.github.terrakok.cicerone.Cicerone) source.get()).getRouter();
      case 1: {
        // The Integer is unboxed here, so a null from source throws NullPointerException.
        int maxBytes = (Integer) source.get();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        return new app.bitmappool.LruBitmapPool(maxBytes);
      }
      default: {
        // source itself must be a DelegatingProvider, or the cast fails before get() runs.
        DraftUpdateHandler6 handler =
            (DraftUpdateHandler6) ((DelegatingProvider) source).get();
        // Unlike the attachment-add pair, this key matches ATTACH_ADDED changes that come from a
        // DRAFT_UPDATE request.
        MergeStrategyKey key = new MergeStrategyKey(
            Change.EventType.ATTACH_ADDED, UserRequest.RequestType.DRAFT_UPDATE);
        return new kotlin.Pair<>(key, handler);
      }
    }
  }
}

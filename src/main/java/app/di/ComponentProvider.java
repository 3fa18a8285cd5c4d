/*
 * Builds one of three objects chosen by kind. A kind of 0 wraps the source's ComposeRouter in a
 * MainThreadCallbackQueue, 1 wraps the source's ContactFacade in a ListQueryFunction, and any
 * other value computes an int byte budget from the source's Context.
 */
package app.di;

import android.content.Context;

import app.compose.nav.ComposeRouter;

import app.dispatch.ops.MainThreadCallbackQueue;

import app.events.ListQueryFunction;

import app.mail.facade.ContactFacade;

import app.coroutine.DatabaseHelper;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ComponentProvider implements Provider {
  public final int kind;
  public final Provider source;

  public ComponentProvider(Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        ComposeRouter composeRouter = (ComposeRouter) source.get();
        return new MainThreadCallbackQueue<>(composeRouter);
      }
      case 1: {
        ContactFacade batchFetcher = (ContactFacade) source.get();
        return new ListQueryFunction(batchFetcher);
      }
      // source must be an InstanceFactory here or the cast throws ClassCastException. The float
      // product is rounded and then floored: a helper result of 10,000,000 gives 4,000,000, so the
      // floor of 8,388,608 is returned.
      default:
        // 40% of the memory budget, at least 8 MiB
        return Math.max(kotlin.math.MathKt.roundToInt(DatabaseHelper.getMemoryClassBytes((Context) ((InstanceFactory) source).get()) * 0.4f), 8388608);
    }
  }
}

/*
 * Builds one of two objects by kind. A kind of 0 wraps the source's CallbackDispatcher in an
 * ActionDispatcher2, and any other value builds a locale source from the source's Context.
 */
package app.di;

import android.content.Context;
import android.os.Build;

import app.dispatch.ops.ActionDispatcher2;
import app.dispatch.ops.CallbackDispatcher;

import app.language.ContextLocaleSource;
import app.language.LocaleListSource;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class NetworkProvider implements Provider {
  public final int kind;
  public final Provider source;

  public NetworkProvider(Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        CallbackDispatcher dispatcher = (CallbackDispatcher) source.get();
        return new ActionDispatcher2(dispatcher);
      }
      default: {
        Context context = (Context) ((InstanceFactory) source).get();
        // API 24 (N) and later get LocaleListSource, while API 23, for example, falls back to
        // ContextLocaleSource. source must be an InstanceFactory in this branch.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ? new LocaleListSource(context)
            : new ContextLocaleSource(context);
      }
    }
  }
}

package app.di;

import android.content.Context;

import app.coroutine.DatabaseHelper;

import app.flagcache.FlagStore;

import mail.sync.events.MailEventDispatcher;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * kind 1 needs source to carry a Context. Every other kind needs source to yield a FlagStore.
 */
public final class CacheProvider implements Provider {
  public final int kind;
  public final Provider source;

  public CacheProvider(Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (kind) {
      // With a 256 MiB budget, 0.03 × 268435456 is about 8053063 bytes, which is above the floor.
      // A 48 MiB budget gives about 1509949 bytes, so 2097152 is used instead.
      case 1:
        // 3% of the memory budget, at least 2 MiB
        return Math.max(kotlin.math.MathKt.roundToLong(DatabaseHelper.getMemoryClassBytes((Context) ((InstanceFactory) source).get()) * 0.03f), 2097152L);
      default: {
        FlagStore flagStore = (FlagStore) source.get();
        return new MailEventDispatcher(flagStore);
      }
    }
  }
}

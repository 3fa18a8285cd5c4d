package app.di;

import android.content.Context;

import app.coroutine.DatabaseHelper;

import app.flagcache.FlagStore;

import mail.sync.events.MailEventDispatcher;

import G4.d_2;
import G4.g_2;

/**
 * kind 0 and 1 need source to carry a Context. Every other kind needs source to yield a FlagStore.
 */
public final class CacheProvider implements g_2 {
  public final int kind;
  public final g_2 source;

  public CacheProvider(g_2 source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        Context context = (Context) ((d_2) source).s;
        return new r.p_2(new r.p_2.c_2(context));
      }
      // With a 256 MiB budget, 0.03 × 268435456 is about 8053063 bytes, which is above the floor.
      // A 48 MiB budget gives about 1509949 bytes, so 2097152 is used instead.
      case 1:
        // 3% of the memory budget, at least 2 MiB
        return Math.max(H0.d_2.d(DatabaseHelper.getMemoryClassBytes((Context) ((d_2) source).s) * 0.03f), 2097152L);
      default: {
        FlagStore flagStore = (FlagStore) source.get();
        return new MailEventDispatcher(flagStore);
      }
    }
  }
}

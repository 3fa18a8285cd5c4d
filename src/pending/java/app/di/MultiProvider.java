package app.di;

import android.content.Context;
import android.os.Build;

import app.ids.TokenCodec;

import app.mail.handler.MarkSeenHandler;

import sh.a_2;
import sh.c_2;
import sh.e_2;


import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

/**
 * kind selects what get() builds, and any value other than 0 or 1 takes the default branch. source
 * must match the cast used in that branch, or get() throws ClassCastException.
 */
public final class MultiProvider implements Provider {
  public final int kind;
  public final Provider source;

  public MultiProvider(Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        Context context = (Context) ((InstanceFactory) source).get();
        // API 31 and up gets one implementation, API 29 and 30 another, and older releases a
        // third.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new c_2(context)
            : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new a_2()
                : new e_2();
      }
      case 1: {
        TokenCodec codec = (TokenCodec) source.get();
        return new MarkSeenHandler(codec);
      }
      default: {
        Set folderUids = (Set) ((SetFactory) source).get();
        return kotlin.collections.MapsKt.toMap(folderUids);
      }
    }
  }
}

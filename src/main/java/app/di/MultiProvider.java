package app.di;

import android.content.Context;
import android.os.Build;

import app.ids.TokenCodec;

import app.mail.handler.MarkSeenHandler;



import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

/**
 * kind selects what get() builds, and any value other than 1 takes the default branch. source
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
      case 1: {
        TokenCodec codec = (TokenCodec) source.get();
        return new MarkSeenHandler(codec);
      }
      default: {
        Set folderUids = ((SetFactory) source).get();
        return kotlin.collections.MapsKt.toMap(folderUids);
      }
    }
  }
}

/*
 * Pairs the source's AttachmentAddProcessor with a MergeStrategyKey for ATTACH_ADDED changes
 * raised by an ATTACHMENT_ADD request.
 */
package app.di;

import android.content.Context;

import app.draft.Change;

import app.mail.handler.ArgsProvider;
import app.mail.handler.AttachmentAddProcessor;
import app.mail.handler.MergeStrategyKey;


import net.calrarex.mail.data.mail.userrequest.UserRequest;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * source must be an ArgsProvider
 * yielding an AttachmentAddProcessor.
 */
public final class ContextualProvider implements Provider {
  public final int kind;
  public final Provider source;

  public ContextualProvider(Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    // The switch has only a default branch, so kind is stored but never changes the result.
    switch (kind) {
      default: {
        AttachmentAddProcessor processor =
            (AttachmentAddProcessor) ((ArgsProvider) source).get();
        MergeStrategyKey key = new MergeStrategyKey(
            Change.EventType.ATTACH_ADDED, UserRequest.RequestType.ATTACHMENT_ADD);
        // A new key and a new Pair are made on each call; only the processor comes from source.
        return new kotlin.Pair<>(key, processor);
      }
    }
  }
}

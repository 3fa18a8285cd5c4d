package app.di;

import android.content.Context;

import app.draft.Change;

import app.mail.handler.ArgsProvider;
import app.mail.handler.AttachmentAddProcessor;
import app.mail.handler.MergeStrategyKey;

import f1.S_2;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import G4.d_2;
import G4.g_2;

/**
 * kind 0 needs source to carry a Context in s. Any other kind needs source to be an ArgsProvider
 * yielding an AttachmentAddProcessor.
 */
public final class ContextualProvider implements g_2 {
  public final int kind;
  public final g_2 source;

  public ContextualProvider(g_2 source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return S_2.f((Context) ((d_2) source).s);
      default: {
        AttachmentAddProcessor processor =
            (AttachmentAddProcessor) ((ArgsProvider) source).get();
        // Keyed by the pair (ATTACH_ADDED, ATTACHMENT_ADD). VariantProvider uses the same event
        // type with DRAFT_UPDATE, so the request type alone keeps the two entries apart.
        MergeStrategyKey key = new MergeStrategyKey(
            Change.EventType.ATTACH_ADDED, UserRequest.RequestType.ATTACHMENT_ADD);
        return new c5.k_2<>(key, processor);
      }
    }
  }
}

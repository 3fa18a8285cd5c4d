/*
 * Supplies a new SytaBexReducer2 paired with the ATTACH_ADDED and DRAFT_SEND merge key; get takes
 * no input and keeps no state.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.SytaBexReducer2;
import app.mail.handler.MergeStrategyKey;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * ATTACH_ADDED with DRAFT_SEND maps to SytaBexReducer2, while MESSAGES_REMOVED with DRAFT_SEND
 * uses SytaBexReducer instead.
 */
public final class AttachAddedSytaBexProvider implements Provider {

  public AttachAddedSytaBexProvider() {
  }

  @Override
  public Object get() {
    // Built fresh per call rather than held in a field, so each consumer gets its own reducer.
    SytaBexReducer2 handler = new SytaBexReducer2();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.ATTACH_ADDED, UserRequest.RequestType.DRAFT_SEND);
    return new Pair<>(key, handler);
  }

}

/*
 * Pairs the MESSAGE_ADDED event type alone, with no request type and no MergeStrategyKey, with a
 * new MessageIdCorrector on each get call.
 */
package app.attachments6;

import kotlin.Pair;
import app.correction.MessageIdCorrector;
import app.draft.Change;
import javax.inject.Provider;

public final class MessageAddedProvider implements Provider {

  public MessageAddedProvider() {
  }

  @Override
  public Object get() {
    MessageIdCorrector corrector = new MessageIdCorrector();
    return new Pair<>(Change.EventType.MESSAGE_ADDED, corrector);
  }

}

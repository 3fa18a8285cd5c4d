/*
 * Pairs the FOLDER_REMOVED and MESSAGES_MOVE merge key with a handler fetched from the injected
 * MessageMoveHandlerProvider on every get call.
 */
package app.attachments6;

import kotlin.Pair;
import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMoveHandler;
import app.mail.handler.MessageMoveHandlerProvider;
import javax.inject.Provider;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderRemovedMessagesMoveProvider implements Provider {

  public final MessageMoveHandlerProvider source;

  public FolderRemovedMessagesMoveProvider(MessageMoveHandlerProvider source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // The cast throws ClassCastException if the source yields anything other than a
    // MessageMoveHandler; a null result is not rejected and ends up in the Pair.
    MessageMoveHandler handler = (MessageMoveHandler) source.get();
    MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_REMOVED, UserRequest.RequestType.MESSAGES_MOVE);
    return new Pair<>(key, handler);
  }

}

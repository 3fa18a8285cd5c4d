/*
 * Supplies the thread ids that appear as keys in both the flags change's and the remove request's
 * thread message count maps; for example, keys 1, 2, 3 and 2, 3, 4 give 2 and 3. If either map is
 * null, it supplies an empty set instead of failing.
 */
package app.mail.handler;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import app.draft.MessagesFlagsChanged;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

import java.util.Map;

public final class MessageRemoveKeysSupplier implements Function0 {
  public final MessagesFlagsChanged state;
  public final MessageRemoveUserRequest request;

  public MessageRemoveKeysSupplier(MessagesFlagsChanged state, MessageRemoveUserRequest request) {
    this.state = state;
    this.request = request;
  }
  
  @Override
  public final Object invoke() {
    Map<Long, Long> threadIdMessageCountMap = state.threadIdMessageCountMap;
    if (threadIdMessageCountMap != null) {
      MessageRemoveUserRequest.Arguments arguments = request.arguments;
      if (arguments.threadIdMessageCountMap != null) {
        return CollectionsKt.intersect(
            threadIdMessageCountMap.keySet(),
            arguments.threadIdMessageCountMap.keySet()
        );
      }
    }
    return EmptySet.INSTANCE;
  }
}

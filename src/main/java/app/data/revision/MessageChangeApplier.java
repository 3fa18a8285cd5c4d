/*
 * Folds a list of chat events into a draft state. Each event is handed to a handler object, and
 * each handler's returned batch becomes the input for the next event. Diffs and appended events
 * therefore build up across the whole list. There are three kinds of result: null when nothing
 * applied or the input was absent, an empty Optional when the draft was removed, and a present
 * Optional holding the latest draft, diff and events.
 */
package app.data.revision;

import java.util.Optional;

import java.util.HashSet;
import java.util.List;

import app.mail.AttachmentEvent;
import app.mail.EventBatch;
import app.mail.MessageDraftData;
import app.mail.MessageDraftDiff;
import chunk.ChatEvent;

public final class MessageChangeApplier {
   /**
    * A hash set of nine event types, built once at class load.
    */
   public static final HashSet<ChatEvent.ChatEventType> changeTypes = kotlin.collections.SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.MESSAGE_REMOVED, ChatEvent.ChatEventType.MESSAGE_MOVED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ADDED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED, ChatEvent.ChatEventType.MESSAGE_DATA_CHANGED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED, ChatEvent.ChatEventType.MESSAGE_ID_CHANGED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED});

   /**
    * Returns null right away if state is empty. Inside the loop, result stays null until some
    * event changes the state.
    */
   public static final Optional<EventBatch> applyChanges(Optional<EventBatch> state, List<? extends ChatEvent> events, kotlin.jvm.functions.Function1 bodyFactory) {
      if (state.isPresent()) {
         Optional result = null;
         for (ChatEvent event : events) {
            // Once a removal has set result to an empty Optional, every later event is skipped.
            if (initialState(result, state).isEmpty()) {
               continue;
            }
            ChatEvent.ChatEventType type = event.getType();
            int ordinal = type.ordinal();
            Optional<EventBatch> current;
            Optional next;
            // The case labels are enum ordinals, so reordering the ChatEventType constants changes
            // which branch handles an event.
            switch (ordinal) {
               case 6:
                  current = initialState(result, state);
                  ChatEvent.ChatClearedEvent cleared = (ChatEvent.ChatClearedEvent) event;
                  // A cleared event for this draft's message id removes the draft; any other id
                  // leaves result unchanged.
                  if (current.get().account.messageId == cleared.messageId) {
                     next = Optional.empty();
                  } else {
                     next = null;
                  }
                  if (next == null) {
                     continue;
                  }
                  result = next;
                  continue;
               case 7:
                  current = initialState(result, state);
                  ChatEvent.MessageRemovedEvent removed = (ChatEvent.MessageRemovedEvent) event;
                  // A removal counts only when the folder id is not 10002; otherwise the event is
                  // ignored like a non-matching one.
                  if (current.get().account.messageId == removed.messageId && removed.folderId != 10002L) {
                     next = Optional.empty();
                  } else {
                     next = null;
                  }
                  if (next == null) {
                     continue;
                  }
                  result = next;
                  continue;
               case 10:
                  current = initialState(result, state);
                  ChatEvent.AttachmentAddedEvent added = (ChatEvent.AttachmentAddedEvent) event;
                  // Each handler returns null for another message id, so result is left untouched
                  // in that case.
                  next = (Optional) applyAction(current, new AttachmentAdd(added));
                  if (next == null) {
                     continue;
                  }
                  result = next;
                  continue;
               case 11:
                  current = initialState(result, state);
                  ChatEvent.AttachmentRemovedEvent removedEvent = (ChatEvent.AttachmentRemovedEvent) event;
                  next = (Optional) applyAction(current, new AttachmentUpdateFunction(removedEvent));
                  if (next == null) {
                     continue;
                  }
                  result = next;
                  continue;
               case 12:
                  current = initialState(result, state);
                  ChatEvent.AttachmentFlagsChangedEvent flagsChanged = (ChatEvent.AttachmentFlagsChangedEvent) event;
                  next = (Optional) applyAction(current, new AttachmentFlagsChange(flagsChanged));
                  if (next == null) {
                     continue;
                  }
                  result = next;
                  continue;
               case 13:
                  current = initialState(result, state);
                  ChatEvent.ChatTitleChangedEvent titleChanged = (ChatEvent.ChatTitleChangedEvent) event;
                  // bodyFactory is passed only to this handler.
                  next = (Optional) applyAction(current, new AttachmentFilterNames(titleChanged, bodyFactory));
                  if (next == null) {
                     continue;
                  }
                  result = next;
                  continue;
               case 14:
                  current = initialState(result, state);
                  ChatEvent.MessageFlagsChangedEvent flagsChangedData = (ChatEvent.MessageFlagsChangedEvent) event;
                  next = (Optional) applyAction(current, new AttachmentDataChange(flagsChangedData));
                  if (next == null) {
                     continue;
                  }
                  result = next;
                  continue;
               case 15:
                  current = initialState(result, state);
                  ChatEvent.ChatIdChangedEvent idChanged = (ChatEvent.ChatIdChangedEvent) event;
                  next = (Optional) applyAction(current, new AttachmentOwnerChange(idChanged));
                  if (next == null) {
                     continue;
                  }
                  result = next;
                  continue;
               case 16:
                  current = initialState(result, state);
                  ChatEvent.MessageIdChangedEvent messageIdChanged = (ChatEvent.MessageIdChangedEvent) event;
                  next = (Optional) applyAction(current, new AttachmentIdChange(messageIdChanged));
                  if (next == null) {
                     continue;
                  }
                  result = next;
                  continue;
               // Any other event type leaves the state as it was.
               default:
                  continue;
            }
         }
         // Null here means no event applied, even though a state was given.
         return result;
      } else {
         return null;
      }
   }

   /**
    * Returns previous unchanged once any event has applied. Before that, it returns a fresh batch
    * holding state's draft, a NONE diff and an empty event list, so the incoming diff and events
    * are dropped. An empty state is returned as is.
    */
   public static final Optional<EventBatch> initialState(Optional<EventBatch> previous, Optional<EventBatch> initialState) {
      if (previous == null) {
         if (initialState.isPresent()) {
            EventBatch batch = initialState.get();
            MessageDraftDiff diff = MessageDraftDiff.NONE;
            MessageDraftDiff updatedDiff = MessageDraftDiff.NONE;
            List events = kotlin.collections.EmptyList.INSTANCE;
            MessageDraftData account = batch.account;
            return Optional.of(new EventBatch(account, updatedDiff, events));
         } else {
            return initialState;
         }
      } else {
         return previous;
      }
   }

   /**
    * Precondition: state must be present, or get throws. Callers in applyChanges call this only
    * after the isEmpty check. The batch's draft, diff and events become the function's three
    * arguments.
    */
   public static final <T> T applyAction(Optional<EventBatch> state, kotlin.jvm.functions.Function3<? super MessageDraftData, ? super MessageDraftDiff, ? super List<? extends AttachmentEvent>, ? extends T> function) {
      EventBatch batch = state.get();
      return function.invoke(batch.account, batch.folder, batch.events);
   }
}

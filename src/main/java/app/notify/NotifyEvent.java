/*
 * Base for notification events; holds the event type fixed at construction.
 */
package app.notify;

public abstract class NotifyEvent {
   private final NotifyEventType eventType;

   public NotifyEvent(NotifyEventType eventType) {
      this.eventType = eventType;
   }

   public final NotifyEventType getEventType() {
      return this.eventType;
   }
}

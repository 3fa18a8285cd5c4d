package app.settings.filter2;

/**
 * Asks the list to focus the email field. itemId is fixed at -2, the id of the EditText item that
 * FilterSenderViewModel publishes.
 */
public final class RemoveIfPredicate extends SettingsEvent {
   public final long itemId;

   public RemoveIfPredicate() {
      this.itemId = -2L;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof RemoveIfPredicate && this.itemId == ((RemoveIfPredicate)other).itemId;
   }

   @Override
   public int hashCode() {
      return (int)(this.itemId ^ this.itemId >>> 32);
   }

   @Override
   public String toString() {
      return "RemoveIfPredicate(itemId=" + this.itemId + ")";
   }
}

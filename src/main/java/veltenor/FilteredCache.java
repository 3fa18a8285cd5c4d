/*
 * An ObservableProperty built with argument 3 and an empty afterChange, whose current value
 * getStore exposes as a MapMapper, plus a Key value class whose equality and hash combine an
 * account id, an ItemFilter and a MessageFilterOption.
 */
package veltenor;

import app.collection.map.MapMapper;
import app.mail.facade.ObservableProperty;

import app.mail.ItemFilter;
import app.mail.MessageFilterOption;

import kotlin.jvm.internal.Intrinsics;

public final class FilteredCache extends ObservableProperty {

    public FilteredCache() {
        super(3);
    }

    // Kind 3 only registers listeners on its map; nothing follows a change of value.
    @Override
    public final void afterChange(Object oldValue, Object newValue) {
    }

    /** The map of kind 3, holding the cached results by Key. */
    @SuppressWarnings("unchecked")
    public final MapMapper<Object, Object> getStore() {
        // Only the raw MapMapper type is checked at run time, since type arguments are erased: a
        // null value comes back as null, and a value of another class throws ClassCastException
        // here.
        return (MapMapper<Object, Object>) value;
    }

    public static final class Key {
        public final long accountId;
        public final ItemFilter condition;
        public final MessageFilterOption filterOption;

        public Key(long accountId, ItemFilter itemFilter, MessageFilterOption messageFilterOption) {
            this.accountId = accountId;
            this.condition = itemFilter;
            this.filterOption = messageFilterOption;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            // filterOption must be the same instance, being compared with ==; condition uses the
            // null-tolerant Intrinsics.areEqual.
            return this.accountId == key.accountId && Intrinsics.areEqual(this.condition, key.condition) && this.filterOption == key.filterOption;
        }

        public final int hashCode() {
            long id = this.accountId;
            // Same base-31 scheme as FilterOptionCache.Key: id 2, condition hash 0 and option hash
            // 1 give ((62 + 0) * 31) + 1 = 1923.
            return this.filterOption.hashCode() + ((this.condition.hashCode() + (((int) (id ^ (id >>> 32))) * 31)) * 31);
        }

        public final String toString() {
            return "Key(accountId=" + this.accountId + ", condition=" + this.condition + ", filterOption=" + this.filterOption + ")";
        }
    }
}

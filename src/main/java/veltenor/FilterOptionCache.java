/*
 * An ObservableProperty built with argument 3 and an empty afterChange, plus a Key value class
 * whose equality and hash combine an account id, an ItemFilter and a MessageFilterOption.
 */
package veltenor;

import app.mail.facade.ObservableProperty;

import app.mail.ItemFilter;
import app.mail.MessageFilterOption;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionCache extends ObservableProperty {

    public FilterOptionCache() {
        super(3);
    }

    // Kind 3 only registers listeners on its map; nothing follows a change of value.
    @Override
    public final void afterChange(Object oldValue, Object newValue) {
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

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            // filterOption is compared by reference with ==, while condition goes through the
            // null-tolerant Intrinsics.areEqual.
            return this.accountId == key.accountId && Intrinsics.areEqual(this.condition, key.condition) && this.filterOption == key.filterOption;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            long id = this.accountId;
            // Base-31 hash over id, condition and option, with both fields dereferenced, so
            // neither may be null here. Id 1L << 32 folds to 1, so with condition hash 2 and
            // option hash 3 the result is ((31 + 2) * 31) + 3 = 1026.
            return this.filterOption.hashCode() + ((this.condition.hashCode() + (((int) (id ^ (id >>> 32))) * 31)) * 31);
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Key(accountId=" + this.accountId + ", condition=" + this.condition + ", filterOption=" + this.filterOption + ")";
        }
    }
}

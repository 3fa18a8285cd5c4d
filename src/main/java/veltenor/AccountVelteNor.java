/*
 * Pairs an ObservableProperty built with argument 3 and an empty afterChange with a Key value
 * class whose equality and hash combine an account id and an ItemFilter.
 */
package veltenor;

import app.mail.facade.ObservableProperty;

import app.mail.ItemFilter;

import kotlin.jvm.internal.Intrinsics;

public final class AccountVelteNor extends ObservableProperty {

    public AccountVelteNor() {
        super(3);
    }

    // Kind 3 only registers listeners on its map; nothing follows a change of value.
    @Override
    public final void afterChange(Object oldValue, Object newValue) {
    }

    public static final class Key {
        public final long accountId;
        public final ItemFilter condition;

        public Key(long accountId, ItemFilter itemFilter) {
            this.accountId = accountId;
            this.condition = itemFilter;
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
            // Intrinsics.areEqual tolerates null conditions, but hashCode below calls
            // condition.hashCode(), so a null condition fails only when hashed.
            return this.accountId == key.accountId && Intrinsics.areEqual(this.condition, key.condition);
        }

        public final int hashCode() {
            long id = this.accountId;
            // Folds the 64-bit id into an int as Long.hashCode does, multiplies by 31 and adds the
            // condition hash; id 5 with condition hash 7 gives 155 + 7 = 162.
            return this.condition.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
        }

        public final String toString() {
            return "Key(accountId=" + this.accountId + ", condition=" + this.condition + ")";
        }
    }
}

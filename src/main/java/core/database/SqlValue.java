/*
 * Wraps a SQL value so callers can read it as a long or as text; LongSqlValue holds a nullable
 * Long.
 */
package core.database;

import filter.NumberUtils;

public abstract class SqlValue {

    public static final class LongSqlValue extends SqlValue {
        public final Long value;

        public LongSqlValue(Long value) {
            this.value = value;
        }

        @Override
        public final long longValue() {
            return NumberUtils.unbox(this.value);
        }

        @Override
        public final String stringValue() {
            Long value = this.value;
            // A null value gives an empty string, and 42 gives "42".
            String text = value != null ? value.toString() : null;
            return text == null ? "" : text;
        }
    }

    public abstract long longValue();

    public abstract String stringValue();
}

/*
 * Pair of offset and limit rendered in SQL's "offset,count" LIMIT form, with field-wise equality.
 */
package app.support;

import J1.LongAppender;

public final class SqlQueryLimit {
    public final long limit;
    public final long offset;

    public SqlQueryLimit(long offset, long limit) {
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * The offset is written first: offset 20 with limit 10 gives "20,10", meaning rows 21 to 30.
     */
    public final String toSql() {
        return this.offset + "," + this.limit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SqlQueryLimit)) {
            return false;
        }
        SqlQueryLimit sqlQueryLimit = (SqlQueryLimit) obj;
        if (this.offset != sqlQueryLimit.offset) {
            return false;
        }
        return this.limit == sqlQueryLimit.limit;
    }

    @Override
    public int hashCode() {
        // Folds each long the way Long.hashCode does and combines them with multiplier 31. For
        // example, offset 20 and limit 10 give 20 * 31 + 10 = 630.
        long offsetValue = this.offset;
        int hash = ((int) (offsetValue ^ (offsetValue >>> 32))) * 31;
        long limitValue = this.limit;
        return hash + ((int) (limitValue ^ (limitValue >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SqlQueryLimit(offset=");
        sb.append(this.offset);
        sb.append(", limit=");
        return LongAppender.append(sb, this.limit, ")");
    }
}

/*
 * Value type for one revision: its number, a raw ArrayList of changes and an isSequenceEnd flag.
 * Equality and hashing both use all three fields.
 */
package app.sync.revision;

import format.StringJoiner;

import java.util.ArrayList;

public final class Revision {

    public final long number;
    /**
     * Raw ArrayList; the element type is not fixed here, and the elements' own equals decides the
     * list comparison.
     */
    public final ArrayList changeList;

    public final boolean isSequenceEnd;

    public Revision(long number, ArrayList changeList, boolean isSequenceEnd) {
        this.number = number;
        this.changeList = changeList;
        this.isSequenceEnd = isSequenceEnd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Revision)) {
            return false;
        }
        Revision other = (Revision) o;
        if (number != other.number) {
            return false;
        }
        if (changeList.equals(other.changeList) && isSequenceEnd == other.isSequenceEnd) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long num1 = number;
        // Folds the 64-bit number into 32 bits by XORing its halves, as Long.hashCode does. For
        // example, number 1 gives 1, which times 31 is 31.
        int h = (int) (num1 ^ (num1 >>> 32)) * 31;
        h += changeList.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return h * 31 + (isSequenceEnd ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Revision(number=");
        sb.append(number);
        sb.append(", changeList=");
        sb.append(changeList);
        sb.append(", isSequenceEnd=");
        return StringJoiner.appendBoolean(")", sb, isSequenceEnd);
    }
}

/*
 * Weight backed by a single long; ordering, equality, hashing and addition all use only that
 * number. Other ChangeWeight types are treated as neutral: comparing against one gives 0, and
 * adding one leaves the value as it was.
 */
package app.weight;

public final class SimpleChangeWeight implements ChangeWeight {

    public final long value;

    public SimpleChangeWeight(long value) {

        this.value = value;
    }

    @Override
    public int compareTo(ChangeWeight other) {
        // The sign of the difference decides the result, so 7 against 3 gives 1 and 3 against 7
        // gives -1; equal values, or another ChangeWeight type, give 0.
        if (other instanceof SimpleChangeWeight && value - ((SimpleChangeWeight) other).value > 0) {
            return 1;
        } else if (other instanceof SimpleChangeWeight && value - ((SimpleChangeWeight) other).value < 0) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Two weights are equal only if both are SimpleChangeWeight with the same value, which
        // matches hashCode below.
        if (other instanceof SimpleChangeWeight && value == ((SimpleChangeWeight) other).value) {
            return true;
        }
        return false;
    }

    @Override
    public SimpleChangeWeight plus(ChangeWeight other) {
        // Returns a new object and leaves both operands unchanged, so 2 plus 3 gives a new weight
        // of 5.
        if (other instanceof SimpleChangeWeight) {
            return new SimpleChangeWeight(value + ((SimpleChangeWeight) other).value);
        }
        // A ChangeWeight of another type adds nothing; the result is a copy with this value.
        return new SimpleChangeWeight(value);
    }

    public int hashCode() {
        long j = value;
        // Folds the high 32 bits into the low 32 by XOR, the same formula as Long.hashCode.
        return (int) (j ^ (j >>> 32));
    }

    public String toString() {
        return "SimpleChangeWeight(value=" + value + ')';
    }
}

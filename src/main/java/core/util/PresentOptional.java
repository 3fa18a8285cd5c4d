/*
 * Present case of AbstractOptional: holds a reference and always reports it as present.
 */
package core.util;

public final class PresentOptional<T> extends AbstractOptional<T> {
    public final T reference;

    public PresentOptional(T reference) {
        this.reference = reference;
    }

    @Override
    public final T get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional<?> other = (PresentOptional) object;
            // equals and hashCode call methods on reference, so it must be non-null. Two instances
            // are equal when their references are equal.
            return this.reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }
    @Override
    public final String toString() {
        String referenceString = String.valueOf(this.reference);
        // The 13 extra capacity covers the 12-character prefix and the closing parenthesis.
        return new StringBuilder(referenceString.length() + 13).append("Optional.of(").append(referenceString).append(")").toString();
    }
}

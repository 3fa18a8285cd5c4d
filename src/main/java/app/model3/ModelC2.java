/*
 * Final class with no fields, whose only declared members are overrides of equals and hashCode.
 */
package app.model3;

public final class ModelC2 {

    @Override
    public final boolean equals(Object obj) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }
}

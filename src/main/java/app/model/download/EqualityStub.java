/*
 * Declares equals and hashCode overrides on a class with no fields.
 */
package app.model.download;

public final class EqualityStub {
    @Override
    public boolean equals(Object o) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}

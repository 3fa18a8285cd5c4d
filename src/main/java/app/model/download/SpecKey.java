/*
 * Final class without fields that overrides equals and hashCode.
 */
package app.model.download;

public final class SpecKey {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}

/*
 * Immutable pair of a first and a last name, either of which may be null, with field-by-field
 * equality and a hash that agrees with it.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class ContactNameData {
    public final String firstName;
    public final String lastName;

    public ContactNameData(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactNameData)) return false;
        ContactNameData that = (ContactNameData) o;
        // Intrinsics.areEqual is null-tolerant: two null names count as equal, and a null against
        // a non-null name does not.
        if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // A null name adds 0, so two instances that equals accepts always get the same hash.
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        return result;
    }

    public final String toString() {
        return "DynamicContactNameData(" + "firstName=" + firstName + ", lastName=" + lastName + ')';
    }
}

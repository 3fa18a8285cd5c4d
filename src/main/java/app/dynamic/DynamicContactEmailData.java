/*
 * Immutable value pairing one email with optional first and last names, with field-by-field
 * equality, hash and text.
 */
package app.dynamic;

import app.text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicContactEmailData {
    public final String email;
    public final String firstName;
    public final String lastName;

    public DynamicContactEmailData(String email, String firstName, String lastName) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicContactEmailData)) {
            return false;
        }
        DynamicContactEmailData dynamicContactEmailData = (DynamicContactEmailData) obj;
        if (!Intrinsics.areEqual(this.email, dynamicContactEmailData.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, dynamicContactEmailData.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, dynamicContactEmailData.lastName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // email is hashed without a null check, so it must be non-null, while each name adds 0
        // when null; two objects with the same email and both names null are equal and hash the
        // same.
        int hashCode = this.email.hashCode() * 31;
        String firstName = this.firstName;
        int result = (hashCode + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        return result + (lastName != null ? lastName.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DynamicContactEmailData(email=");
        sb.append(this.email);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        // ArgumentAppender.appendLast gets the builder, lastName and the closing text, and its
        // result is returned as the string.
        return ArgumentAppender.appendLast(sb, this.lastName, ")");
    }
}

/*
 * Holds a contact's email and its optional first and last names as an immutable value, with
 * equality, hashing and text form built from all three fields. equals compares the fields with
 * null-safe checks, but hashCode dereferences email directly, so email is expected to be non-null.
 */
package mail.contact;

import kotlin.jvm.internal.Intrinsics;

public final class ContactEmailData {

    public final String email;
    public final String firstName;
    public final String lastName;

    public ContactEmailData(String email, String firstName, String lastName) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once; otherwise any object that is not a
        // ContactEmailData, null included, returns false.
        if (this != obj) {
            if (obj instanceof ContactEmailData) {
                ContactEmailData data = (ContactEmailData) obj;
                return Intrinsics.areEqual(this.email, data.email)
                        && Intrinsics.areEqual(this.firstName, data.firstName)
                        && Intrinsics.areEqual(this.lastName, data.lastName);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain: email hash times 31, plus the first name hash (0 if
        // null), times 31, plus the last name hash (0 if null). With both names null the result is
        // email.hashCode() * 961.
        int emailHash =  email.hashCode() * 31;
        String firstName = this.firstName;
        int firstNameHash = (emailHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        return firstNameHash + (lastName != null ? lastName.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "ContactEmailData(email=" + email + ", firstName=" + firstName + ", lastName=" + lastName + ")";
    }
}

/*
 * Holds one address-book contact as three final strings, and compares, hashes and prints it by all
 * three fields. Any field may be null, since the methods use Objects.equals and Objects.hashCode.
 */
package app.model;

/**
 * A contact of the address book, by its email, with the first and last name shown for it.
 */
public final class ContactEntry {
    public final String contactId;
    public final String firstName;
    public final String lastName;

    public ContactEntry(String contactId, String firstName, String lastName) {
        this.contactId = contactId;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof ContactEntry)) {
            return false;
        }
        ContactEntry other = (ContactEntry) obj;
        return java.util.Objects.equals(this.contactId, other.contactId) && java.util.Objects.equals(this.firstName, other.firstName) && java.util.Objects.equals(this.lastName, other.lastName);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (id*31 + first)*31 + last, with null fields counting as 0, so
        // equal entries get equal hashes; for example hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return ((java.util.Objects.hashCode(this.contactId)) * 31 + java.util.Objects.hashCode(this.firstName)) * 31 + java.util.Objects.hashCode(this.lastName);
    }

    @Override
    public final String toString() {
        return "ContactEntry(" + "contactId=" + this.contactId + ", " + "firstName=" + this.firstName + ", " + "lastName=" + this.lastName + ")";
    }
}

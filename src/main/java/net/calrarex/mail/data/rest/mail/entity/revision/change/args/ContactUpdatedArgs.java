/*
 * Holds the eleven values of a contact update as an immutable value: the contact email plus the
 * same ten contact values that ContactAddedArgs carries. Moshi builds it through
 * ContactUpdatedArgsJsonAdapter, where contactEmail is the only required key, so every list,
 * including emailList, may be null. Equality, hashing, printing and copying all run over the
 * eleven constructor values. hashCode depends on contactEmail never being null.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactUpdatedArgs {

    /**
     * contactEmail is the one value the adapter requires; hashCode calls it without a null check.
     */
    public final String contactEmail;
    public final String firstName;
    public final String lastName;
    public final String initials;
    public final String birthday;
    public final String company;
    public final String notes;

    /**
     * The color is a boxed Integer so that a missing color stays null instead of 0.
     */
    public final Integer color;

    public final List<String> phoneList;
    public final List<String> groupList;
    /**
     * Unlike ContactAddedArgs, this emailList may be null, because the adapter accepts a missing
     * or null "emails" key.
     */
    public final List<String> emailList;
    public final List<String> nameTokens;

    /**
     * The constructor stores each argument as given, with no checks and no list copies. A direct
     * call with a null contactEmail builds an object whose hashCode fails.
     */
    public ContactUpdatedArgs(
            @Json(name = "contact_email") String contactEmail,
            @Json(name = "first_name") String firstName,
            @Json(name = "last_name") String lastName,
            @Json(name = "initials") String initials,
            @Json(name = "birthday") String birthday,
            @Json(name = "company") String company,
            @Json(name = "notes") String notes,
            @Json(name = "color") Integer color,
            @Json(name = "phones") List<String> phoneList,
            @Json(name = "groups") List<String> groupList,
            @Json(name = "emails") List<String> emailList
    ) {
        this.contactEmail = contactEmail;
        this.firstName = firstName;
        this.lastName = lastName;
        this.initials = initials;
        this.birthday = birthday;
        this.company = company;
        this.notes = notes;
        this.color = color;
        this.phoneList = phoneList;
        this.groupList = groupList;
        this.emailList = emailList;
        this.nameTokens = this.emailList;
    }


    /**
     * The eleven constructor values are printed in declaration order, with null fields shown as
     * "null".
     */
    @Override
    public final String toString() {
        return "ContactUpdatedArgs(contactEmail=" + contactEmail + ", firstName=" + firstName + ", lastName=" + lastName + ", initials=" + initials + ", birthday=" + birthday + ", company=" + company + ", notes=" + notes + ", color=" + color + ", phoneList=" + phoneList + ", groupList=" + groupList + ", emailList=" + emailList + ")";
    }

    /**
     * Every argument is required, so changing one field means passing the other ten from this
     * object.
     */
    public final ContactUpdatedArgs copy(
            @Json(name = "contact_email") String contactEmail,
            @Json(name = "first_name") String firstName,
            @Json(name = "last_name") String lastName,
            @Json(name = "initials") String initials,
            @Json(name = "birthday") String birthday,
            @Json(name = "company") String company,
            @Json(name = "notes") String notes,
            @Json(name = "color") Integer color,
            @Json(name = "phones") List<String> phoneList,
            @Json(name = "groups") List<String> groupList,
            @Json(name = "emails") List<String> emailList
    ) {
        return new ContactUpdatedArgs(contactEmail, firstName, lastName, initials, birthday, company, notes, color, phoneList, groupList, emailList);
    }

    /**
     * Instances are equal only when all eleven values match under the null-safe
     * Intrinsics.areEqual. The check stops at the first mismatch, and lists compare element by
     * element in order.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactUpdatedArgs)) {
            return false;
        }
        ContactUpdatedArgs args = (ContactUpdatedArgs) o;
        String thisContactEmail = this.contactEmail;
        String otherContactEmail = args.contactEmail;

        if (!Intrinsics.areEqual(thisContactEmail, otherContactEmail)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.firstName, args.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, args.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, args.initials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, args.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, args.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, args.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, args.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneList, args.phoneList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupList, args.groupList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailList, args.emailList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a base-31 polynomial seeded by contactEmail. For example, a contactEmail of
        // "a" hashes to 97, so emailHash starts at 3007, and each later null field adds 0 before
        // the next multiply by 31. Large values wrap around in int arithmetic.
        int emailHash = this.contactEmail.hashCode() * 31;
        String thisFirstName = this.firstName;
        // nullHash is the 0 added for a null emailList in the final step.
        int nullHash = 0;
        // Variable names such as companyHash do not match their contents. companyHash, for
        // instance, folds in both birthday and company, so trust the field order rather than the
        // names.
        int nameHash = ((emailHash + (thisFirstName == null ? 0 : thisFirstName.hashCode())) * 31) + (this.lastName == null ? 0 : this.lastName.hashCode());
        String thisInitials = this.initials;
        int initialsHash = ((nameHash * 31) + (thisInitials == null ? 0 : thisInitials.hashCode())) * 31;
        String thisBirthday = this.birthday;
        int companyHash = ((initialsHash + (thisBirthday == null ? 0 : thisBirthday.hashCode())) * 31) + (this.company == null ? 0 : this.company.hashCode());
        String thisNotes = this.notes;
        int notesHash = ((companyHash * 31) + (thisNotes == null ? 0 : thisNotes.hashCode())) * 31;
        Integer thisColor = this.color;
        int phoneHash = ((notesHash + (thisColor == null ? 0 : thisColor.hashCode())) * 31) + (this.phoneList == null ? 0 : this.phoneList.hashCode());
        List<String> thisGroupList = this.groupList;
        int groupHash = ((phoneHash * 31) + (thisGroupList == null ? 0 : thisGroupList.hashCode())) * 31;
        List<String> thisEmailList = this.emailList;
        // The last term is guarded here, unlike in ContactAddedArgs, because emailList is
        // optional.
        return groupHash + (thisEmailList != null ? thisEmailList.hashCode() : nullHash);
    }

}

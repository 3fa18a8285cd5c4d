/*
 * Holds the ten values of one contact record (names, initials, birthday, company, notes, color,
 * and phone, group and email lists) as an immutable value. Moshi builds it through
 * ContactAddedArgsJsonAdapter, which maps the snake_case JSON keys on the constructor parameters
 * to these fields. Equality, hashing, printing and copying all run over the same ten constructor
 * values. Every value may be null except emailList: the adapter rejects an absent or null "emails"
 * value, and hashCode depends on that rule.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter set, Moshi finds the adapter class named after this class plus
 * "JsonAdapter" and creates it with a Moshi instance, so renaming either class breaks the lookup.
 */
@JsonClass(generateAdapter = true)
public final class ContactAddedArgs {

    /**
     * The fields are public and final with no setters, so an instance changes only through copy,
     * which returns a new object.
     */
    public final String firstName;
    public final String lastName;
    public final String initials;
    public final String birthday;
    public final String company;

    public final String notes;

    /**
     * The color is a boxed Integer so that an absent or null JSON "color" stays null instead of
     * becoming 0.
     */
    public final Integer color;
    /**
     * The constructor stores the caller's list references as they are, so later changes to a
     * passed list show through this object and through equals and hashCode.
     */
    public final List<String> phoneList;
    public final List<String> groupList;
    public final List<String> emailTokenSetList;
    public final List<String> emailList;

    /**
     * The constructor checks nothing. A direct call may pass null for emailList, which the JSON
     * path never does, but hashCode then fails.
     */
    public ContactAddedArgs(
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
        this.firstName = firstName;
        this.lastName = lastName;
        this.initials = initials;
        this.birthday = birthday;
        this.company = company;
        this.notes = notes;
        this.color = color;
        this.phoneList = phoneList;
        this.groupList = groupList;
        this.emailTokenSetList = this.groupList;
        this.emailList = emailList;
    }

    /**
     * The ten constructor values are printed in declaration order. A null field prints as "null",
     * and a list prints through its own toString.
     */
    @Override
    public final String toString() {
        return "ContactAddedArgs(firstName=" + this.firstName + ", lastName=" + this.lastName + ", initials=" + this.initials + ", birthday=" + this.birthday + ", company=" + this.company + ", notes=" + this.notes + ", color=" + this.color + ", phoneList=" + this.phoneList + ", groupList=" + this.groupList + ", emailList=" + this.emailList + ")";
    }

    /**
     * No argument has a default, so changing one field means passing the other nine from this
     * object.
     */
    public final ContactAddedArgs copy(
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
        return new ContactAddedArgs(firstName, lastName, initials, birthday, company, notes, color, phoneList, groupList, emailList);
    }

    /**
     * Two instances are equal when all ten constructor values match. The comparison runs in
     * declaration order and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactAddedArgs)) {
            return false;
        }
        ContactAddedArgs args = (ContactAddedArgs) o;
        String thisFirstName = this.firstName;
        String otherFirstName = args.firstName;

        // Intrinsics.areEqual is a null-safe equals: two nulls match, and a null never matches a
        // non-null value. Lists compare with List.equals, so element order matters.
        if (!Intrinsics.areEqual(thisFirstName, otherFirstName)) {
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
        String thisFirstName = this.firstName;
        // The hash is built as a base-31 polynomial over the ten values in declaration order, with
        // each null counting as 0. For example, if every field is null and emailList is an empty
        // list (hash 1), every step up to groupHash stays 0 and the result is 1.
        int nameHash = ((thisFirstName == null ? 0 : thisFirstName.hashCode()) * 31) + (this.lastName == null ? 0 : this.lastName.hashCode());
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
        // emailList is used without a null check, so it must be non-null here; instances read by
        // the adapter always meet this.
        return groupHash + this.emailList.hashCode();
    }

}

/*
 * Models one contact from the contact list JSON. It holds names, initials, a birthday, a company
 * and notes as strings, plus a color number, an activity score, and lists of phones, groups and
 * emails. No field is checked for null. Equality, hashing and the text form cover all eleven
 * fields, and copy builds a new instance from a full set of values. Six fields use JSON names that
 * differ from their field names: first_name, last_name, activity_score, phones, groups and emails.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import lists.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Contact {
    /**
     * Boxed Float and Integer let the score and color be null when absent, rather than reading as
     * zero.
     */
    public final Float activityScore;
    public final String birthday;
    public final Integer color;
    public final String company;
    public final List<String> emailList;
    public final String firstName;
    public final List<String> groupList;
    public final String initials;
    public final String lastName;
    public final String notes;
    public final List<String> phoneList;

    /**
     * The lists are stored as given, not copied, so later changes to a caller's list show through
     * this contact and change its hash.
     */
    public Contact(@Json(name = "first_name") String firstName, @Json(name = "last_name") String lastName, @Json(name = "initials") String initials, @Json(name = "birthday") String birthday, @Json(name = "company") String company, @Json(name = "notes") String notes, @Json(name = "color") Integer color, @Json(name = "activity_score") Float activityScore, @Json(name = "phones") List<String> phoneList, @Json(name = "groups") List<String> groupList, @Json(name = "emails") List<String> emailList) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.initials = initials;
        this.birthday = birthday;
        this.company = company;
        this.notes = notes;
        this.color = color;
        this.activityScore = activityScore;
        this.phoneList = phoneList;
        this.groupList = groupList;
        this.emailList = emailList;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Contact(firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", initials=");
        builder.append(this.initials);
        builder.append(", birthday=");
        builder.append(this.birthday);
        builder.append(", company=");
        builder.append(this.company);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", activityScore=");
        builder.append(this.activityScore);
        builder.append(", phoneList=");
        builder.append(this.phoneList);
        builder.append(", groupList=");
        builder.append(this.groupList);
        builder.append(", emailList=");
        return ListStringHelper.append(")", builder, this.emailList);
    }

    public final Contact copy(@Json(name = "first_name") String firstName, @Json(name = "last_name") String lastName, @Json(name = "initials") String initials, @Json(name = "birthday") String birthday, @Json(name = "company") String company, @Json(name = "notes") String notes, @Json(name = "color") Integer color, @Json(name = "activity_score") Float activityScore, @Json(name = "phones") List<String> phoneList, @Json(name = "groups") List<String> groupList, @Json(name = "emails") List<String> emailList) {
        // Every argument must be given, because this copy has no defaults. Pass the current field
        // values for anything that should stay the same.
        return new Contact(firstName, lastName, initials, birthday, company, notes, color, activityScore, phoneList, groupList, emailList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Lists match
        // when they hold equal elements in the same order, and Float.equals counts NaN as equal to
        // NaN but 0.0f as different from -0.0f.
        if (!Intrinsics.areEqual(this.firstName, contact.firstName) || !Intrinsics.areEqual(this.lastName, contact.lastName) || !Intrinsics.areEqual(this.initials, contact.initials) || !Intrinsics.areEqual(this.birthday, contact.birthday) || !Intrinsics.areEqual(this.company, contact.company) || !Intrinsics.areEqual(this.notes, contact.notes) || !Intrinsics.areEqual(this.color, contact.color) || !Intrinsics.areEqual(this.activityScore, contact.activityScore) || !Intrinsics.areEqual(this.phoneList, contact.phoneList) || !Intrinsics.areEqual(this.groupList, contact.groupList) || !Intrinsics.areEqual(this.emailList, contact.emailList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash, with 0 for null, is added and the running sum multiplied by 31, so
        // earlier fields are scaled by 31 more times. The last field is added unscaled. If only
        // emailList is non-null, the result is just emailList.hashCode().
        int hashCode = (this.firstName == null ? 0 : this.firstName.hashCode()) * 31;
        hashCode = (hashCode + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        hashCode = (hashCode + (this.initials == null ? 0 : this.initials.hashCode())) * 31;
        hashCode = (hashCode + (this.birthday == null ? 0 : this.birthday.hashCode())) * 31;
        hashCode = (hashCode + (this.company == null ? 0 : this.company.hashCode())) * 31;
        hashCode = (hashCode + (this.notes == null ? 0 : this.notes.hashCode())) * 31;
        hashCode = (hashCode + (this.color == null ? 0 : this.color.hashCode())) * 31;
        hashCode = (hashCode + (this.activityScore == null ? 0 : this.activityScore.hashCode())) * 31;
        hashCode = (hashCode + (this.phoneList == null ? 0 : this.phoneList.hashCode())) * 31;
        hashCode = (hashCode + (this.groupList == null ? 0 : this.groupList.hashCode())) * 31;
        return (this.emailList == null ? 0 : this.emailList.hashCode()) + hashCode;
    }
}

/*
 * Holds one contact's name parts, birthday, company, notes, optional color and activity score, and
 * lists of emails, phones and groups, with value equality across all eleven fields. equals
 * compares each field with null-tolerant equality, hashCode mixes them in the same order with
 * multiplier 31, and toString prints each under its field name. Contacts whose lists hold equal
 * elements in equal order therefore compare equal.
 */
package app.preload;

import java.util.List;

import common.ListStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadContactData {
    public final List<String> emailList;
    public final String firstName;
    public final String lastName;
    public final String initials;
    public final String birthday;
    public final String company;
    public final String notes;
    public final Integer color;
    public final Float activityScore;
    public final List<String> phoneList;
    public final List<String> groupList;

    /**
     * The three lists arrive as raw List parameters after the scalar values and are assigned as
     * given, with no element checks. emailList is passed ninth but is the first field compared,
     * hashed and printed.
     */
    public PreloadContactData(String firstName, String lastName, String initials,
                              String birthday, String company, String notes,
                              Integer color, Float activityScore, List emailList, List phoneList,
                              List groupList) {
        this.emailList = emailList;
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
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadContactData)) return false;

        PreloadContactData that = (PreloadContactData) o;

        // List equality is element-wise and ordered, so the same addresses in a different order
        // make two contacts unequal. A null list is equal only to another null list.
        if (!Intrinsics.areEqual(emailList, that.emailList)) return false;
        if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(initials, that.initials)) return false;
        if (!Intrinsics.areEqual(birthday, that.birthday)) return false;
        if (!Intrinsics.areEqual(company, that.company)) return false;
        if (!Intrinsics.areEqual(notes, that.notes)) return false;
        if (!Intrinsics.areEqual(color, that.color)) return false;
        // areEqual delegates to Float.equals here. That treats two NaN scores as equal and 0.0f
        // and -0.0f as different, unlike the == operator.
        if (!Intrinsics.areEqual(activityScore, that.activityScore)) return false;
        if (!Intrinsics.areEqual(phoneList, that.phoneList)) return false;
        if (!Intrinsics.areEqual(groupList, that.groupList)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // emailList is dereferenced without a null check, so hashCode needs a non-null email list.
        // Every later field adds 0 when null, matching equals, which accepts nulls in any field.
        int result = emailList.hashCode();
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (initials != null ? initials.hashCode() : 0);
        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
        result = 31 * result + (company != null ? company.hashCode() : 0);
        result = 31 * result + (notes != null ? notes.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (activityScore != null ? activityScore.hashCode() : 0);
        result = 31 * result + (phoneList != null ? phoneList.hashCode() : 0);
        result = 31 * result + (groupList != null ? groupList.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // finish takes the closing text first and the groupList value last, after the builder has
        // stopped at its label.
        return ListStringHelper.finish(")", new StringBuilder()
                .append("PreloadContactData(emailList=")
                .append(emailList)
                .append(", firstName=")
                .append(firstName)
                .append(", lastName=")
                .append(lastName)
                .append(", initials=")
                .append(initials)
                .append(", birthday=")
                .append(birthday)
                .append(", company=")
                .append(company)
                .append(", notes=")
                .append(notes)
                .append(", color=")
                .append(color)
                .append(", activityScore=")
                .append(activityScore)
                .append(", phoneList=")
                .append(phoneList)
                .append(", groupList="), groupList);
    }
}

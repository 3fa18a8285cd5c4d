/*
 * Immutable record of one contact's dynamic fields: emails, tokenized first and last names,
 * initials, birthday, company, notes, color, activity score, phones and groups. Two constructors
 * fill it. One stores the given email ArrayList as it is, and the other copies any List into a new
 * ArrayList. The emails and phones fields hold the same objects as emailList and phoneList, not
 * copies. equals, hashCode and toString cover the eleven fields other than those two.
 */
package app.dynamic;

import java.util.ArrayList;
import java.util.List;

import app.util.ListStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicContactData {
    public final Float activityScore;
    public final String birthday;
    public final Integer color;
    public final String company;
    public final ArrayList emailList;
    public final ContactTokenizedString firstName;
    public final List<String> groupList;
    public final String initials;
    public final ContactTokenizedString lastName;
    public final String notes;
    public final List<String> phoneList;
    // emailList and phoneList under the names the contact writers read.
    public final ArrayList emails;
    public final List<String> phones;

    /**
     * Stores the ArrayList itself, so later changes the caller makes to that list show through
     * both emailList and emails.
     */
    public DynamicContactData(ArrayList emailList, ContactTokenizedString firstName, ContactTokenizedString lastName, String initials, String birthday, String company, String notes, Integer color, Float activityScore, List phoneList, List groupList) {
        this.emailList = emailList;
        this.emails = emailList;
        this.firstName = firstName;
        this.lastName = lastName;
        this.initials = initials;
        this.birthday = birthday;
        this.company = company;
        this.notes = notes;
        this.color = color;
        this.activityScore = activityScore;
        this.phoneList = phoneList;
        this.phones = phoneList;
        this.groupList = groupList;
    }

    // The form Kotlin callers use, with any list of emails; it is copied into the ArrayList kept here.
    public DynamicContactData(List<ContactTokenizedString> emailList, ContactTokenizedString firstName, ContactTokenizedString lastName, String initials, String birthday, String company, String notes, Integer color, Float activityScore, List<String> phoneList, List<String> groupList) {
        // The copy keeps later changes to the caller's list out of this object; a null list stays
        // null.
        this.emailList = emailList != null ? new ArrayList(emailList) : null;
        // Points at the copy, not the argument, so emails and emailList are the same object in
        // both constructors.
        this.emails = this.emailList;
        this.firstName = firstName;
        this.lastName = lastName;
        this.initials = initials;
        this.birthday = birthday;
        this.company = company;
        this.notes = notes;
        this.color = color;
        this.activityScore = activityScore;
        this.phoneList = phoneList;
        this.phones = phoneList;
        this.groupList = groupList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DynamicContactData) {
                DynamicContactData dynamicContactData = (DynamicContactData) obj;
                // emailList is compared with its own equals, so it must be non-null on this
                // object; every other field goes through Intrinsics.areEqual, which accepts nulls,
                // and lists match only with equal elements in the same order.
                if (this.emailList.equals(dynamicContactData.emailList) && Intrinsics.areEqual(this.firstName, dynamicContactData.firstName) && Intrinsics.areEqual(this.lastName, dynamicContactData.lastName) && Intrinsics.areEqual(this.initials, dynamicContactData.initials) && Intrinsics.areEqual(this.birthday, dynamicContactData.birthday) && Intrinsics.areEqual(this.company, dynamicContactData.company) && Intrinsics.areEqual(this.notes, dynamicContactData.notes) && Intrinsics.areEqual(this.color, dynamicContactData.color) && Intrinsics.areEqual(this.activityScore, dynamicContactData.activityScore) && Intrinsics.areEqual(this.phoneList, dynamicContactData.phoneList) && Intrinsics.areEqual(this.groupList, dynamicContactData.groupList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds one field's hash, or 0 for null, and then multiplies by 31; groupList,
        // the last field, is added with no final multiply, and emailList is hashed without a null
        // check, as in equals.
        int result = this.emailList.hashCode() * 31;
        int i = 0;
        ContactTokenizedString firstName = this.firstName;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        ContactTokenizedString lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String initials = this.initials;
        result = (result + (initials == null ? 0 : initials.hashCode())) * 31;
        String birthday = this.birthday;
        result = (result + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String company = this.company;
        result = (result + (company == null ? 0 : company.hashCode())) * 31;
        String notes = this.notes;
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        Integer color = this.color;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        Float activityScore = this.activityScore;
        result = (result + (activityScore == null ? 0 : activityScore.hashCode())) * 31;
        List<String> phoneList = this.phoneList;
        result = (result + (phoneList == null ? 0 : phoneList.hashCode())) * 31;
        List<String> groupList = this.groupList;
        if (groupList != null) {
            i = groupList.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DynamicContactData(emailList=");
        sb.append(this.emailList);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", initials=");
        sb.append(this.initials);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", company=");
        sb.append(this.company);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", activityScore=");
        sb.append(this.activityScore);
        sb.append(", phoneList=");
        sb.append(this.phoneList);
        sb.append(", groupList=");
        // The helper gets the closing text, the builder and groupList, and its result is the
        // returned string.
        return ListStringHelper.appendLast(")", sb, this.groupList);
    }
}

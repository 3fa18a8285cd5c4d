/*
 * Immutable pairing of a name with an ordered list of DynamicContactEmailData entries, compared
 * and hashed by name and by list content.
 */
package app.dynamic;

import java.util.LinkedList;

public final class GroupExtendedData {
    public final String name;
    public final LinkedList<DynamicContactEmailData> contactEmailDataList;

    /**
     * The list is stored without a copy, so changes the caller makes to it show through this
     * object and change its hash.
     */
    public GroupExtendedData(String name, LinkedList<DynamicContactEmailData> contactEmailDataList) {
        this.name = name;
        this.contactEmailDataList = contactEmailDataList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupExtendedData)) return false;
        GroupExtendedData that = (GroupExtendedData) o;
        if (!this.name.equals(that.name)) return false;
        // List equality walks both lists in order and relies on each element's own equals, so
        // equal entries in a different order do not match.
        if (!this.contactEmailDataList.equals(that.contactEmailDataList)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + this.name.hashCode();
        // The list's hash depends on its elements' hashes and their order, in line with the
        // ordered equality above.
        result = 31 * result + this.contactEmailDataList.hashCode();
        return result;
    }

    public final String toString() {
        return "DynamicGroupExtendedData(" + "name=" + this.name + ", contactEmailDataList=" + this.contactEmailDataList + ')';
    }
}

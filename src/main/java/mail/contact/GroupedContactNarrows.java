/*
 * Bundles a list of contact entries with two maps, one from email strings to group ids and one
 * from group ids to their email sets, and gives the bundle value semantics over all three. One
 * constructor keeps the given ArrayList itself, and the other copies any List first. equals and
 * hashCode dereference the list, and hashCode also dereferences both maps, so all three are
 * expected to be non-null.
 */
package mail.contact;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class GroupedContactNarrows {

    public final ArrayList<app.model.ContactEntry> contactNarrowList;
    public final Map<String, Long> emailGroupMap;
    public final Map<Long, Set<String>> groupEmailSetMap;

    /**
     * Stores the given list by reference, so later changes made through the caller's ArrayList
     * show up here.
     */
    public GroupedContactNarrows(ArrayList contactNarrowList, Map<String, Long> emailGroupMap, Map<Long, Set<String>> groupEmailSetMap) {
        this.contactNarrowList = contactNarrowList;
        this.emailGroupMap = emailGroupMap;
        this.groupEmailSetMap = groupEmailSetMap;
    }

    /**
     * The list is copied, so later changes to it do not reach this object.
     */
    public GroupedContactNarrows(java.util.List contactNarrowList, Map<String, Long> emailGroupMap, Map<Long, Set<String>> groupEmailSetMap) {
        this(new ArrayList(contactNarrowList), emailGroupMap, groupEmailSetMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GroupedContactNarrows) {
                GroupedContactNarrows narrows = (GroupedContactNarrows) obj;
                // The list is compared with its own equals, which is positional for an ArrayList,
                // so order matters; the maps use null-safe comparison.
                return this.contactNarrowList.equals(narrows.contactNarrowList)
                        && Intrinsics.areEqual(this.emailGroupMap, narrows.emailGroupMap)
                        && Intrinsics.areEqual(this.groupEmailSetMap, narrows.groupEmailSetMap);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the list, email map and group map hashes with multiplier 31 in that order.
        // These are the same fields equals compares, so equal instances hash alike.
        int listHash = this.contactNarrowList.hashCode() * 31;
        int emailGroupHash = (this.emailGroupMap.hashCode() + listHash) * 31;
        return this.groupEmailSetMap.hashCode() + emailGroupHash;
    }

    @Override
    public String toString() {
        return "GroupedContactNarrows(contactNarrowList=" + this.contactNarrowList + ", emailGroupMap=" + this.emailGroupMap + ", groupEmailSetMap=" + this.groupEmailSetMap + ")";
    }

}

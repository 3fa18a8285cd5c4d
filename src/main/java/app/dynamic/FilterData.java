/*
 * Immutable filter made of an id, a position, an ordered list of conditions and an ordered list of
 * actions. The action list is also exposed under a second name that refers to the same list.
 * Equality and hash cover id, position and both lists.
 */
package app.dynamic;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class FilterData {
    public final long id;
    public final long position;
    public final AbstractList<FilterConditionData> conditionDataList;
    public final AbstractList<FilterActionData> actionDataList;
    // The action list under the name the forward-filter mapper reads.
    public final AbstractList<FilterActionData> actionList;

    /**
     * The lists are stored exactly as passed, with no copy, so later changes the caller makes to
     * them show through this object and change its hash.
     */
    public FilterData(long id, long position, AbstractList conditionDataList, AbstractList actionDataList) {
        this.id = id;
        this.position = position;
        this.conditionDataList = conditionDataList;
        this.actionDataList = actionDataList;
        // actionList and actionDataList refer to the same list, so equals and hashCode only need
        // to check actionDataList.
        this.actionList = actionDataList;
    }

    /**
     * This overload copies both lists into new ArrayLists. Java picks the AbstractList constructor
     * whenever the arguments' static type is an AbstractList such as ArrayList, so only callers
     * holding a plain List get the copy.
     */
    public FilterData(long id, long position, List conditionDataList, List actionDataList) {
        this(id, position, new ArrayList(conditionDataList), new ArrayList(actionDataList));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterData)) return false;
        FilterData that = (FilterData) o;
        if (this.id != that.id) return false;
        if (this.position != that.position) return false;
        // List equality is element by element and in order, so the same conditions in a different
        // order make two filters unequal.
        if (!this.conditionDataList.equals(that.conditionDataList)) return false;
        if (!this.actionDataList.equals(that.actionDataList)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (int) (this.id ^ (this.id >>> 32));
        result = 31 * result + (int) (this.position ^ (this.position >>> 32));
        // A list's hash depends on element order, which keeps it consistent with the ordered
        // equality above.
        result = 31 * result + this.conditionDataList.hashCode();
        result = 31 * result + this.actionDataList.hashCode();
        return result;
    }

    public final String toString() {
        return "DynamicFilterData(" + "id=" + this.id + ", position=" + this.position + ", conditionDataList=" + this.conditionDataList + ", actionDataList=" + this.actionDataList + ')';
    }
}

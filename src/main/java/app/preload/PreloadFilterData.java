/*
 * Holds a filter's id and position with its condition and action lists, and defines equality,
 * hashing and text form over all four. The two lists are compared and hashed through their own
 * equals and hashCode.
 */
package app.preload;

import java.util.AbstractList;

public final class PreloadFilterData {
    public final long id;
    public final long position;
    public final AbstractList conditionList;
    public final AbstractList actionList;

    public PreloadFilterData(long id, long position, AbstractList conditionList, AbstractList actionList) {
        this.id = id;
        this.position = position;
        this.conditionList = conditionList;
        this.actionList = actionList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadFilterData)) return false;

        PreloadFilterData that = (PreloadFilterData) o;

        // Both list fields of this instance are dereferenced directly, so they must be non-null.
        // AbstractList.equals then compares the elements pairwise in order.
        return id == that.id &&
                this.position == that.position
                && conditionList.equals(that.conditionList)
                && actionList.equals(that.actionList);
    }

    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (position ^ (position >>> 32));
        // The list hash depends on element order, so reordered conditions give a different hash,
        // in step with equals.
        result = 31 * result + conditionList.hashCode();
        result = 31 * result + actionList.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "PreloadFilterData(id=" + id + ", position=" +
                position + ", conditionList=" + conditionList +
                ", actionList=" + actionList + ")";
    }
}

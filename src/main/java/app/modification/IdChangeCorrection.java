/*
 * Immutable pair of the corrected change list and the markers of the changes ChangeCorrector
 * inserted, with equality, hashing and text form built from both fields.
 */
package app.modification;

import java.util.HashSet;

import java.util.LinkedList;

import app.draft.Change;

public final class IdChangeCorrection {
    public final LinkedList<Change> changeList;
    /**
     * Holds only the non-null markers of inserted changes; a marker repeated by several changes is
     * stored once.
     */
    public final HashSet<String> syntheticChangeMarkerSet;

    public IdChangeCorrection(LinkedList<Change> changeList, HashSet<String> syntheticChangeMarkerSet) {
        this.changeList = changeList;
        this.syntheticChangeMarkerSet = syntheticChangeMarkerSet;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdChangeCorrection)) {
            return false;
        }
        IdChangeCorrection idChangeCorrection = (IdChangeCorrection) obj;
        return this.changeList.equals(idChangeCorrection.changeList) && this.syntheticChangeMarkerSet.equals(idChangeCorrection.syntheticChangeMarkerSet);
    }

    @Override
    public int hashCode() {
        // Adds the marker set's hash to 31 times the list's hash, so corrections with equal lists
        // and equal marker sets hash alike.
        return this.syntheticChangeMarkerSet.hashCode() + (this.changeList.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "IdChangeCorrection(changeList=" + this.changeList + ", syntheticChangeMarkerSet=" + this.syntheticChangeMarkerSet + ")";
    }
}

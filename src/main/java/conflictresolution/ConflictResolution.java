/*
 * Value holder for the result of one conflict-resolution pass, built by DefaultConflictResolver.
 * It records whether the request status map changed and the status map to use next. It also holds
 * the requests to discard, two lists of modify items and an optional appender of remaining
 * changes. Equality and hashing cover all six fields.
 */
package conflictresolution;

import batch.RequestBatch;

import java.util.List;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.jvm.internal.Intrinsics;

import app.request.model.RequestStatus;

import hashing.ListHashCombiner;

public final class ConflictResolution {
    public final boolean isUserRequestStatusMapChanged;
    /**
     * Batch keyed by user request; resolveStep scans its entry order for the first status that is
     * not Sent.
     */
    public final RequestBatch<UserRequest<?, ?, ?>, RequestStatus> userRequestStatusMap;
    public final List<UserRequest<?, ?, ?>> discardUserRequestList;
    /**
     * Declared as Object although the constructor takes Lists; equals and hashCode call methods on
     * both modify lists directly, so neither may be null.
     */
    public final Object syntheticModifyList;
    public final Object modifyList;
    /**
     * Null when DefaultConflictResolver found no changes left to append.
     */
    public final DefaultConflictResolver.ChangeAppender conflictResolutionAppender;

    public ConflictResolution(boolean z, RequestBatch requestBatch, List list, List list2, List list3, DefaultConflictResolver.ChangeAppender changeAppender) {
        this.isUserRequestStatusMapChanged = z;
        this.userRequestStatusMap = requestBatch;
        this.discardUserRequestList = list;
        this.syntheticModifyList = list2;
        this.modifyList = list3;
        this.conflictResolutionAppender = changeAppender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConflictResolution) {
                ConflictResolution conflictResolution = (ConflictResolution) obj;
                if (this.isUserRequestStatusMapChanged == conflictResolution.isUserRequestStatusMapChanged) {
                    if (this.userRequestStatusMap.equals(conflictResolution.userRequestStatusMap)) {
                        // The appender is compared with Intrinsics.areEqual and is the one field hashCode treats
                        // as nullable; the other fields are dereferenced directly.
                        return this.discardUserRequestList.equals(conflictResolution.discardUserRequestList) && this.syntheticModifyList.equals(conflictResolution.syntheticModifyList) && this.modifyList.equals(conflictResolution.modifyList) && Intrinsics.areEqual(this.conflictResolutionAppender, conflictResolution.conflictResolutionAppender);
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int i = (this.isUserRequestStatusMapChanged ? 1231 : 1237) * 31;
        int hashCode = (this.userRequestStatusMap.hashCode() + i) * 31;
        int combined = ListHashCombiner.combine(this.discardUserRequestList, hashCode, 31);
        int hashCode2 = (this.syntheticModifyList.hashCode() + combined) * 31;
        int hashCode3 = (this.modifyList.hashCode() + hashCode2) * 31;
        DefaultConflictResolver.ChangeAppender changeAppender = this.conflictResolutionAppender;
        // Hashing changeList gives the same number as ChangeAppender.hashCode, so results whose
        // appenders are equal hash alike.
        return hashCode3 + (changeAppender == null ? 0 : changeAppender.changeList.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConflictResolution(isUserRequestStatusMapChanged=");
        sb.append(this.isUserRequestStatusMapChanged);
        sb.append(", userRequestStatusMap=");
        sb.append(this.userRequestStatusMap);
        sb.append(", discardUserRequestList=");
        sb.append(this.discardUserRequestList);
        sb.append(", syntheticModifyList=");
        sb.append(this.syntheticModifyList);
        sb.append(", modifyList=");
        sb.append(this.modifyList);
        sb.append(", conflictResolutionAppender=");
        // Prints null or the appender's own Appender(changeList=...) form.
        sb.append(this.conflictResolutionAppender);
        sb.append(")");
        return sb.toString();
    }
}

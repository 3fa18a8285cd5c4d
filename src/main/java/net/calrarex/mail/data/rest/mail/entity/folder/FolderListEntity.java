/*
 * Value type for a folder listing: a revision number plus four lists of Folder under the JSON keys
 * system, visible, hidden and virtual. It implements ResponseEntity and gives field-by-field
 * equality, hashing and toString. copy builds a new instance from all five arguments.
 */
package net.calrarex.mail.data.rest.mail.entity.folder;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.ListHashCombiner;
import support.ListStringHelper;

import app.shared.contract.ResponseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FolderListEntity implements ResponseEntity {
    public final List<Folder> hiddenList;
    public final long revision;
    public final List<Folder> systemList;
    public final List<Folder> virtualList;
    public final List<Folder> visibleList;

    /**
     * No null checks here; the adapter below calls this only with all five values present and
     * non-null.
     */
    public FolderListEntity(@Json(name = "revision") long revision, @Json(name = "system") List<Folder> systemList, @Json(name = "visible") List<Folder> visibleList, @Json(name = "hidden") List<Folder> hiddenList, @Json(name = "virtual") List<Folder> virtualList) {
        this.revision = revision;
        this.systemList = systemList;
        this.visibleList = visibleList;
        this.hiddenList = hiddenList;
        this.virtualList = virtualList;
    }

    @Override
    public final int hashCode() {
        // The revision is folded to an int by xoring its two halves before the chain starts, and
        // virtualList.hashCode() is called directly, so a null virtualList throws here.
        return this.virtualList.hashCode() + ListHashCombiner.combine(this.hiddenList, ListHashCombiner.combine(this.visibleList, ListHashCombiner.combine(this.systemList, ((int) (this.revision ^ (this.revision >>> 32))) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FolderListEntity(revision=");
        sb.append(this.revision);
        sb.append(", systemList=");
        sb.append(this.systemList);
        sb.append(", visibleList=");
        sb.append(this.visibleList);
        sb.append(", hiddenList=");
        sb.append(this.hiddenList);
        sb.append(", virtualList=");
        return ListStringHelper.finish(")", sb, this.virtualList);
    }

    public final FolderListEntity copy(@Json(name = "revision") long revision, @Json(name = "system") List<Folder> systemList, @Json(name = "visible") List<Folder> visibleList, @Json(name = "hidden") List<Folder> hiddenList, @Json(name = "virtual") List<Folder> virtualList) {
        return new FolderListEntity(revision, systemList, visibleList, hiddenList, virtualList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderListEntity)) {
            return false;
        }
        FolderListEntity folderListEntity = (FolderListEntity) other;
        // List equality is element by element in order, so the same folders in a different order
        // make two entities unequal.
        return this.revision == folderListEntity.revision && Intrinsics.areEqual(this.systemList, folderListEntity.systemList) && Intrinsics.areEqual(this.visibleList, folderListEntity.visibleList) && Intrinsics.areEqual(this.hiddenList, folderListEntity.hiddenList) && Intrinsics.areEqual(this.virtualList, folderListEntity.virtualList);
    }
}

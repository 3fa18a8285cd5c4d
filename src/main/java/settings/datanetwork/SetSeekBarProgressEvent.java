/*
 * Event asking the view to set one list item's seek bar to a given progress; equality and hashing
 * use both the item id and the progress.
 */
package settings.datanetwork;

public final class SetSeekBarProgressEvent extends Event2 {

    public final long itemId;

    public final int progress;

    public SetSeekBarProgressEvent(long itemId, int progress) {
        this.itemId = itemId;
        this.progress = progress;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSeekBarProgressEvent)) {
            return false;
        }
        SetSeekBarProgressEvent setSeekBarProgressEvent = (SetSeekBarProgressEvent) obj;
        return this.itemId == setSeekBarProgressEvent.itemId && this.progress == setSeekBarProgressEvent.progress;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long id = this.itemId;
        // Ids that differ only in their high 32 bits still hash apart: itemId 1L << 32 with
        // progress 0 folds to 1 and gives 31.
        return (((int) (id ^ (id >>> 32))) * 31) + this.progress;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SetSeekBarProgressEvent(itemId=" + this.itemId + ", progress=" + this.progress + ")";
    }
}

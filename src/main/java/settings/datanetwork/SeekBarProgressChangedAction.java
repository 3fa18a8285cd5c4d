/*
 * Action carrying a seek bar's item id and new progress; equality and hashing use both values, so
 * equal actions compare equal.
 */
package settings.datanetwork;

public final class SeekBarProgressChangedAction extends Action {

    public final long itemId;

    public final int progress;

    public SeekBarProgressChangedAction(long itemId, int progress) {
        this.itemId = itemId;
        this.progress = progress;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekBarProgressChangedAction)) {
            return false;
        }
        SeekBarProgressChangedAction seekBarProgressChangedAction = (SeekBarProgressChangedAction) obj;
        return this.itemId == seekBarProgressChangedAction.itemId && this.progress == seekBarProgressChangedAction.progress;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long id = this.itemId;
        // The long id is folded into an int by XOR of its halves, then combined with progress:
        // itemId 5 and progress 40 give 5 * 31 + 40 = 195.
        return (((int) (id ^ (id >>> 32))) * 31) + this.progress;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SeekBarProgressChangedAction(itemId=" + this.itemId + ", progress=" + this.progress + ")";
    }
}

/*
 * DiffUtil item callback for notification preview items. Because areItemsTheSame always returns
 * true, a changed list is treated as an update of the same row rather than a removal and an
 * insertion. areContentsTheSame uses the item's full equals. getChangePayload pairs each old field
 * with its new value so the adapter can redraw only what changed.
 */
package app.notification2;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.DeltaValue;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class NotificationPreviewDiffCallback extends DiffUtil.ItemCallback {
    // Every example item shares the same fixed id, so any two items are the same item.
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // The casts assume the list holds only NotificationExampleItem; any other element type
        // fails here.
        return ((NotificationExampleItem) obj).equals((NotificationExampleItem) obj2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(Object obj, Object obj2) {
        NotificationExampleItem notificationExampleItem = (NotificationExampleItem) obj;
        NotificationExampleItem notificationExampleItem2 = (NotificationExampleItem) obj2;
        // Each DeltaValue is built from the old value first and the new value second. The fields
        // are passed in the payload constructor's order.
        NotificationExamplePayload notificationExamplePayload = new NotificationExamplePayload(DeltaValue.DeltaValueFactory.create(notificationExampleItem.accountTimeText, notificationExampleItem2.accountTimeText), DeltaValue.DeltaValueFactory.create(Boolean.valueOf(notificationExampleItem.isSenderVisible), Boolean.valueOf(notificationExampleItem2.isSenderVisible)), DeltaValue.DeltaValueFactory.create(notificationExampleItem.senderText, notificationExampleItem2.senderText), DeltaValue.DeltaValueFactory.create(Boolean.valueOf(notificationExampleItem.isSubjectVisible), Boolean.valueOf(notificationExampleItem2.isSubjectVisible)), DeltaValue.DeltaValueFactory.create(Integer.valueOf(notificationExampleItem.subjectTextSizeResourceId), Integer.valueOf(notificationExampleItem2.subjectTextSizeResourceId)), DeltaValue.DeltaValueFactory.create(Integer.valueOf(notificationExampleItem.subjectTextColorResourceId), Integer.valueOf(notificationExampleItem2.subjectTextColorResourceId)), DeltaValue.DeltaValueFactory.create(Boolean.valueOf(notificationExampleItem.isPreviewVisible), Boolean.valueOf(notificationExampleItem2.isPreviewVisible)), DeltaValue.DeltaValueFactory.create(Integer.valueOf(notificationExampleItem.previewTextSizeResourceId), Integer.valueOf(notificationExampleItem2.previewTextSizeResourceId)), DeltaValue.DeltaValueFactory.create(Integer.valueOf(notificationExampleItem.previewTextColorResourceId), Integer.valueOf(notificationExampleItem2.previewTextColorResourceId)));
        // The nine deltas are gathered only to scan their isChanged flags.
        List changes = CollectionsKt.listOf(new DeltaValue[]{notificationExamplePayload.accountTimeText, notificationExamplePayload.isSenderVisible, notificationExamplePayload.senderText, notificationExamplePayload.isSubjectVisible, notificationExamplePayload.subjectTextSizeResourceId, notificationExamplePayload.subjectTextColorResourceId, notificationExamplePayload.isPreviewVisible, notificationExamplePayload.previewTextSizeResourceId, notificationExamplePayload.previewTextColorResourceId});
        // A listOf with nine elements is never empty, so this test always passes.
        if (!changes.isEmpty()) {
            Iterator it = changes.iterator();
            while (it.hasNext()) {
                if (((DeltaValue) it.next()).isChanged) {
                    // One changed field is enough. The whole payload, unchanged fields included,
                    // goes to the adapter, which skips the unchanged ones.
                    return notificationExamplePayload;
                }
            }
        }
        // When no field is flagged, null tells DiffUtil there is no payload. RecyclerView then
        // binds with an empty payload list, which the adapter turns into a full bind.
        return null;
    }
}

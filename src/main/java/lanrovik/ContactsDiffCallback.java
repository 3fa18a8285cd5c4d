/*
 * Tells the list differ how to compare contact rows. Rows are the same item when their contactIds
 * are equal and have the same content when the elements are fully equal. For a changed row it
 * builds a payload recording which of avatar, name and checked state differ.
 */
package lanrovik;

import app.settings.notificationrule2.SenderContactViewState;

import app.model2.DeltaValue;

import avatar4.AvatarItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsDiffCallback extends DiffUtil.ItemCallback {
    @Override 
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual(((SenderContactViewState.Element) obj).contactId, ((SenderContactViewState.Element) obj2).contactId);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((SenderContactViewState.Element) obj).equals((SenderContactViewState.Element) obj2);
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        SenderContactViewState.Element query = (SenderContactViewState.Element) obj;
        SenderContactViewState.Element query2 = (SenderContactViewState.Element) obj2;
        // Each DeltaValue keeps the new value and a flag saying whether it differs from the old
        // one.
        DeltaValue<AvatarItem> deltaValue = new DeltaValue<>(query2.avatar, !query2.avatar.equals(query.avatar));
        DeltaValue<String> deltaValue2 = new DeltaValue<>(query2.name, !Intrinsics.areEqual(query2.name, query.name));
        DeltaValue<Boolean> deltaValue3 = new DeltaValue<>(query2.isChecked, query2.isChecked != query.isChecked);
        // When none of the three fields changed, for example only the email, null is returned and
        // the adapter does a full bind.
        if (deltaValue.isChanged || deltaValue2.isChanged || deltaValue3.isChanged) {
            return new LanroVikPayload(deltaValue, deltaValue2, deltaValue3);
        }
        return null;
    }
}

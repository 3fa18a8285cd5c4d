/*
 * Builds a value only when invoked, and kind chooses what. Kind 0 makes an
 * EmptyJsonObjectJsonAdapter from a MailRestApi's client, and kinds 1 and 2 load drawables. Any
 * other kind expands a contacts-added-to-group change into ChatEvent.ContactAddedToGroup entries.
 * That expansion needs both lookup maps on the change to be filled first. It emits one event for
 * each address listed under each contact, and each event carries the group and the contact's first
 * and last name.
 */
package app.factory3;

import android.content.Context;

import app.account2.AccountViewHolder;
import change.ContactsAddedToGroup;
import app.dynamic.DynamicContactEmailData;
import chunk.ChatEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.R;
import net.calrarex.mail.data.util.EmptyJsonObjectJsonAdapter;

public final class MixedSupplier implements Function0 {
    public final Object source;

    public final int kind;

    public MixedSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                MailRestApi analyticsArguments = (MailRestApi) obj;
                return new EmptyJsonObjectJsonAdapter(analyticsArguments.client);
            case 1:
                return ((AccountViewHolder) obj).itemView.getContext().getDrawable(R.drawable.ic_event_icon_20);
            case 2:
                return ((Context) obj).getDrawable(R.drawable.ic_close_x2);
            default:
                ContactsAddedToGroup contactsAddedToGroupEvent = (ContactsAddedToGroup) obj;
                Map map = contactsAddedToGroupEvent.contactEmailDataMap;
                // Checks both maps before the loop, so an unprepared change fails at once with
                // IllegalStateException and no events are built.
                if (map == null) {
                    throw new IllegalStateException("This change wasn't extended before the execution");
                }
                Map map2 = contactsAddedToGroupEvent.contactAllEmailsMap;
                if (map2 == null) {
                    throw new IllegalStateException("This change wasn't extended before the execution");
                }
                List<String> list = contactsAddedToGroupEvent.contactEmailList;
                ArrayList arrayList = new ArrayList();
                // Each listed contact must be a key in both maps, because MapsKt.getValue throws
                // NoSuchElementException for a missing key. Example: one contact with two
                // addresses in contactAllEmailsMap yields two events with the same group and
                // names.
                for (String str : list) {
                    DynamicContactEmailData contactEmailData = (DynamicContactEmailData) kotlin.collections.MapsKt.getValue(map, str);
                    Iterable iterable = (Iterable) kotlin.collections.MapsKt.getValue(map2, str);
                    // Presized to the iterable's size when it is a Collection, otherwise to 10.
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(new ChatEvent.ContactAddedToGroup((String) it.next(), contactsAddedToGroupEvent.group, contactEmailData.firstName, contactEmailData.lastName));
                    }
                    kotlin.collections.CollectionsKt.addAll(arrayList, arrayList2);
                }
                return arrayList;
        }
    }
}

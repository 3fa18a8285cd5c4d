package app.attachments6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;
import net.calrarex.mail.common.model.mail.imn.SocialNet;
import net.calrarex.mail.data.rest.mail.entity.revision.change.RevisionChange;

import app.json.adapters.EnumNameJsonAdapter;
import app.providers2.AdapterFactoryProvider;

/**
 * Registers label tables for RevisionChange, FilterAction and FilterCondition, plus an adapter for
 * SocialNet lists, on the one builder.
 */
public final class RevisionChangeTypesProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        com.squareup.moshi.Moshi.a_2 builder = (com.squareup.moshi.Moshi.a_2) AdapterFactoryProvider.Holder.INSTANCE.get();
        // The first label and its class go into two parallel lists; position i in the label list
        // must match position i in the class list.
        List list = Collections.EMPTY_LIST;
        if (list.contains("folder_added")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList arrayList = new ArrayList(list);
        arrayList.add("folder_added");
        ArrayList arrayList2 = new ArrayList(list);
        arrayList2.add(RevisionChange.FolderAdded.class);
        // Every further RevisionChange subtype is chained with its own snake_case label, and each
        // label must be unique. This table ends with Unsupported.INSTANCE, where the filter tables
        // below end with null.
        builder.a(new D4.c_2(RevisionChange.class, "name", arrayList, arrayList2, null).c(RevisionChange.FolderRemoved.class, "folder_removed").c(RevisionChange.FolderRenamed.class, "folder_renamed").c(RevisionChange.FolderMoved.class, "folder_moved").c(RevisionChange.MessageAdded.class, "message_added").c(RevisionChange.MessagesRemoved.class, "messages_removed").c(RevisionChange.MessagesMoved.class, "messages_moved").c(RevisionChange.MessagesFlagsChanged.class, "messages_flags_changed").c(RevisionChange.MessagesIconChanged.class, "messages_icon_changed").c(RevisionChange.DraftCreated.class, "draft_created").c(RevisionChange.DraftSaved.class, "draft_saved").c(RevisionChange.AttachAdded.class, "attach_added").c(RevisionChange.AttachRemoved.class, "attach_removed").c(RevisionChange.AttachFlagsChanged.class, "attach_flags_changed").c(RevisionChange.ConfigChanged.class, "config_changed").c(RevisionChange.ContactAdded.class, "contact_added").c(RevisionChange.ContactUpdated.class, "contact_updated").c(RevisionChange.ContactsRemoved.class, "contacts_removed").c(RevisionChange.ContactsAddedToGroup.class, "contacts_added_to_group").c(RevisionChange.ContactsRemovedFromGroup.class, "contacts_removed_from_group").c(RevisionChange.ContactsGroupAdded.class, "contacts_group_added").c(RevisionChange.ContactsGroupRenamed.class, "contacts_group_renamed").c(RevisionChange.ContactsGroupsRemoved.class, "contacts_groups_removed").c(RevisionChange.ContactsScoreUpdated.class, "contacts_score_updated").c(RevisionChange.DraftSent.class, "draft_sent").c(RevisionChange.IdentityAdded.class, "identity_added").c(RevisionChange.IdentityEmailUpdated.class, "identity_email_updated").c(RevisionChange.IdentityNameUpdated.class, "identity_name_updated").c(RevisionChange.IdentityRemoved.class, "identity_removed").c(RevisionChange.IdentitySetDefault.class, "identity_set_default").c(RevisionChange.IdentityConfirmed.class, "identity_confirmed").c(RevisionChange.DeliveryFilterAdded.class, "delivery_filter_added").c(RevisionChange.DeliveryFilterUpdated.class, "delivery_filter_updated").c(RevisionChange.DeliveryFilterMoved.class, "delivery_filter_moved").c(RevisionChange.DeliveryFilterRemoved.class, "delivery_filter_removed").c(RevisionChange.VacationAutoreplyUpdate.class, "vacation_autoreply_update").c(RevisionChange.ForwardingAddressAdded.class, "forwarding_address_added").c(RevisionChange.ForwardingAddressRemoved.class, "forwarding_address_removed").c(RevisionChange.ForwardingRequestSet.class, "forwarding_request_set").c(RevisionChange.ForwardingRequestRemoved.class, "forwarding_request_removed").c(RevisionChange.ForwardingAddressConfirmed.class, "forwarding_address_confirmed").c(RevisionChange.TelnoNorUpdated.class, "imn_config_updated").c(RevisionChange.SearchHistoryAdded.class, "search_history_added").c(RevisionChange.SearchHistoryUpdated.class, "search_history_updated").c(RevisionChange.SearchHistoryRemoved.class, "search_history_removed").b(RevisionChange.Unsupported.INSTANCE));
        List list2 = Collections.EMPTY_LIST;
        if (list2.contains("MOVE")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList arrayList3 = new ArrayList(list2);
        arrayList3.add("MOVE");
        ArrayList arrayList4 = new ArrayList(list2);
        arrayList4.add(FilterAction.Move.class);
        // FilterAction labels are upper case; Move is the first entry, set through the two lists
        // above rather than the chain.
        builder.a(new D4.c_2(FilterAction.class, "name", arrayList3, arrayList4, null).c(FilterAction.MarkRead.class, "MARK_READ").c(FilterAction.SetIcon.class, "SET_ICON").c(FilterAction.Reject.class, "REJECT").c(FilterAction.Autoreply.class, "AUTOREPLY").c(FilterAction.Forward.class, "FORWARD").b(null));
        List list3 = Collections.EMPTY_LIST;
        if (list3.contains("FROM")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList arrayList5 = new ArrayList(list3);
        arrayList5.add("FROM");
        ArrayList arrayList6 = new ArrayList(list3);
        arrayList6.add(FilterCondition.Sender.class);
        // Labels need not match class names: Sender is written as FROM and Recipients as TO, so
        // renaming a class leaves its label unchanged.
        builder.a(new D4.c_2(FilterCondition.class, "name", arrayList5, arrayList6, null).c(FilterCondition.Subject.class, "SUBJECT").c(FilterCondition.Recipients.class, "TO").c(FilterCondition.Size.class, "SIZE").c(FilterCondition.Time.class, "TIME").b(null));
        // SocialNet values inside a List go through EnumNameJsonAdapter, registered by List and
        // SocialNet apart from the label tables.
        builder.b(com.squareup.moshi.Types.newParameterizedType(List.class, SocialNet.class), new EnumNameJsonAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SocialNet.class)));
        // The builder is wrapped only after all four registrations.
        return builder.build();
    }
}

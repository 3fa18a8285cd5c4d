/*
 * Builds a Moshi instance from the builder held by AdapterFactoryProvider.Holder. It registers
 * polymorphic adapters for RevisionChange, FilterAction and FilterCondition, then one adapter for
 * lists of SocialNet. Each polymorphic family picks its subtype from the JSON "name" field. A
 * label that matches no registered subtype decodes to RevisionChange.Unsupported for revision
 * changes, and to null for filter actions and conditions. The Moshi built from all of these is
 * returned.
 */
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

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

public final class RevisionChangeTypesProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        // Adapters added below join this builder; a built Moshi tries adapters in the order they
        // were added, ahead of its built-in ones.
        com.squareup.moshi.Moshi.Builder builder = (com.squareup.moshi.Moshi.Builder) AdapterFactoryProvider.Holder.INSTANCE.get();
        List list = Collections.EMPTY_LIST;
        if (list.contains("folder_added")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList arrayList = new ArrayList(list);
        arrayList.add("folder_added");
        ArrayList arrayList2 = new ArrayList(list);
        arrayList2.add(RevisionChange.FolderAdded.class);
        // On decode, the "name" value selects the class: {"name":"draft_sent", ...} becomes
        // RevisionChange.DraftSent, and "imn_config_updated" becomes
        // RevisionChange.TelnoNorUpdated. A name present but not listed decodes to
        // RevisionChange.Unsupported.INSTANCE instead of failing, while a missing "name" field
        // still raises a JsonDataException. On encode, the matching label is written under "name".
        // withSubtype rejects a label already in the chain with IllegalArgumentException, so a
        // repeated label here fails as soon as get() runs.
        builder.add(PolymorphicJsonAdapterFactory.of(RevisionChange.class, "name").withSubtype(RevisionChange.FolderAdded.class, "folder_added").withSubtype(RevisionChange.FolderRemoved.class, "folder_removed").withSubtype(RevisionChange.FolderRenamed.class, "folder_renamed").withSubtype(RevisionChange.FolderMoved.class, "folder_moved").withSubtype(RevisionChange.MessageAdded.class, "message_added").withSubtype(RevisionChange.MessagesRemoved.class, "messages_removed").withSubtype(RevisionChange.MessagesMoved.class, "messages_moved").withSubtype(RevisionChange.MessagesFlagsChanged.class, "messages_flags_changed").withSubtype(RevisionChange.MessagesIconChanged.class, "messages_icon_changed").withSubtype(RevisionChange.DraftCreated.class, "draft_created").withSubtype(RevisionChange.DraftSaved.class, "draft_saved").withSubtype(RevisionChange.AttachAdded.class, "attach_added").withSubtype(RevisionChange.AttachRemoved.class, "attach_removed").withSubtype(RevisionChange.AttachFlagsChanged.class, "attach_flags_changed").withSubtype(RevisionChange.ConfigChanged.class, "config_changed").withSubtype(RevisionChange.ContactAdded.class, "contact_added").withSubtype(RevisionChange.ContactUpdated.class, "contact_updated").withSubtype(RevisionChange.ContactsRemoved.class, "contacts_removed").withSubtype(RevisionChange.ContactsAddedToGroup.class, "contacts_added_to_group").withSubtype(RevisionChange.ContactsRemovedFromGroup.class, "contacts_removed_from_group").withSubtype(RevisionChange.ContactsGroupAdded.class, "contacts_group_added").withSubtype(RevisionChange.ContactsGroupRenamed.class, "contacts_group_renamed").withSubtype(RevisionChange.ContactsGroupsRemoved.class, "contacts_groups_removed").withSubtype(RevisionChange.ContactsScoreUpdated.class, "contacts_score_updated").withSubtype(RevisionChange.DraftSent.class, "draft_sent").withSubtype(RevisionChange.IdentityAdded.class, "identity_added").withSubtype(RevisionChange.IdentityEmailUpdated.class, "identity_email_updated").withSubtype(RevisionChange.IdentityNameUpdated.class, "identity_name_updated").withSubtype(RevisionChange.IdentityRemoved.class, "identity_removed").withSubtype(RevisionChange.IdentitySetDefault.class, "identity_set_default").withSubtype(RevisionChange.IdentityConfirmed.class, "identity_confirmed").withSubtype(RevisionChange.DeliveryFilterAdded.class, "delivery_filter_added").withSubtype(RevisionChange.DeliveryFilterUpdated.class, "delivery_filter_updated").withSubtype(RevisionChange.DeliveryFilterMoved.class, "delivery_filter_moved").withSubtype(RevisionChange.DeliveryFilterRemoved.class, "delivery_filter_removed").withSubtype(RevisionChange.VacationAutoreplyUpdate.class, "vacation_autoreply_update").withSubtype(RevisionChange.ForwardingAddressAdded.class, "forwarding_address_added").withSubtype(RevisionChange.ForwardingAddressRemoved.class, "forwarding_address_removed").withSubtype(RevisionChange.ForwardingRequestSet.class, "forwarding_request_set").withSubtype(RevisionChange.ForwardingRequestRemoved.class, "forwarding_request_removed").withSubtype(RevisionChange.ForwardingAddressConfirmed.class, "forwarding_address_confirmed").withSubtype(RevisionChange.TelnoNorUpdated.class, "imn_config_updated").withSubtype(RevisionChange.SearchHistoryAdded.class, "search_history_added").withSubtype(RevisionChange.SearchHistoryUpdated.class, "search_history_updated").withSubtype(RevisionChange.SearchHistoryRemoved.class, "search_history_removed").withDefaultValue(RevisionChange.Unsupported.INSTANCE));
        List list2 = Collections.EMPTY_LIST;
        if (list2.contains("MOVE")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList arrayList3 = new ArrayList(list2);
        arrayList3.add("MOVE");
        ArrayList arrayList4 = new ArrayList(list2);
        arrayList4.add(FilterAction.Move.class);
        // Filter actions use the same "name" key with upper-case labels such as "MARK_READ".
        // withDefaultValue(null) makes an unknown action label decode to null, so a decoded action
        // field or list element can be null.
        builder.add(PolymorphicJsonAdapterFactory.of(FilterAction.class, "name").withSubtype(FilterAction.Move.class, "MOVE").withSubtype(FilterAction.MarkRead.class, "MARK_READ").withSubtype(FilterAction.SetIcon.class, "SET_ICON").withSubtype(FilterAction.Reject.class, "REJECT").withSubtype(FilterAction.Autoreply.class, "AUTOREPLY").withSubtype(FilterAction.Forward.class, "FORWARD").withDefaultValue(null));
        List list3 = Collections.EMPTY_LIST;
        if (list3.contains("FROM")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList arrayList5 = new ArrayList(list3);
        arrayList5.add("FROM");
        ArrayList arrayList6 = new ArrayList(list3);
        arrayList6.add(FilterCondition.Sender.class);
        // Conditions map "FROM" to Sender and "TO" to Recipients, so labels and class names
        // differ. As with actions, an unknown label decodes to null.
        builder.add(PolymorphicJsonAdapterFactory.of(FilterCondition.class, "name").withSubtype(FilterCondition.Sender.class, "FROM").withSubtype(FilterCondition.Subject.class, "SUBJECT").withSubtype(FilterCondition.Recipients.class, "TO").withSubtype(FilterCondition.Size.class, "SIZE").withSubtype(FilterCondition.Time.class, "TIME").withDefaultValue(null));
        // This adapter is registered for the exact type List<SocialNet>, so it is used only where
        // that parameterized list is requested. It does not apply to a single SocialNet or to
        // other collection types.
        builder.add(com.squareup.moshi.Types.newParameterizedType(List.class, SocialNet.class), new EnumNameJsonAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SocialNet.class)));
        return builder.build();
    }
}

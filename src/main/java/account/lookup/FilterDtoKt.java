/*
 * Converts a domain filter into its REST form. Conditions and actions are mapped one by one, in
 * list order, into new lists, and the filter id is copied unchanged. Each action keeps its type
 * string and gets a FilterActionArgs that fills only the slot its kind needs, or no args at all
 * for MarkRead and Reject. RestFilterActionMapper and RestFilterConditionMapper read these same
 * fields back into domain objects.
 */
package account.lookup;

import java.util.ArrayList;
import java.util.Iterator;
import net.calrarex.mail.data.rest.mail.entity.filter.Filter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterAction;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterActionArgs;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterCondition;

public final class FilterDtoKt {
    public static final Filter toRestFilter(net.calrarex.mail.common.model.mail.filter.Filter filter) {
        // collectionSizeOrDefault gives the list's size when conditionList is a Collection and 10
        // otherwise, so the new list is presized.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filter.conditionList, 10));
        Iterator it = filter.conditionList.iterator();
        while (it.hasNext()) {
            net.calrarex.mail.common.model.mail.filter.FilterCondition filterCondition = (net.calrarex.mail.common.model.mail.filter.FilterCondition) it.next();
            // The arguments are, in order, the type string, the matched field's fieldName and the
            // condition text. RestFilterConditionMapper looks the field up again by this
            // fieldName.
            arrayList.add(new FilterCondition(filterCondition.type.getValue(), filterCondition.actualMatch.fieldName, filterCondition.getText()));
        }
        // Presized the same way from actionList.
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filter.actionList, 10));
        Iterator it2 = filter.actionList.iterator();
        while (it2.hasNext()) {
            net.calrarex.mail.common.model.mail.filter.FilterAction filterAction = (net.calrarex.mail.common.model.mail.filter.FilterAction) it2.next();
            String value = filterAction.type.getValue();
            FilterActionArgs filterActionArgs;
            if (filterAction instanceof net.calrarex.mail.common.model.mail.filter.FilterAction.Move) {
                // Move fills only the first slot, which RestFilterActionMapper reads back as
                // args.folder; every other slot stays null.
                filterActionArgs = new FilterActionArgs(((net.calrarex.mail.common.model.mail.filter.FilterAction.Move) filterAction).folderId, null, null, null, null, 30, null);
            } else if (filterAction instanceof net.calrarex.mail.common.model.mail.filter.FilterAction.Autoreply) {
                net.calrarex.mail.common.model.mail.filter.FilterAction.Autoreply autoreply = (net.calrarex.mail.common.model.mail.filter.FilterAction.Autoreply) filterAction;
                // Autoreply fills the third and fourth slots, message and isHtml; the reverse
                // mapper rejects the action if either comes back null.
                filterActionArgs = new FilterActionArgs(null, null, autoreply.message, autoreply.isHtml, null, 19, null);
            } else if (filterAction instanceof net.calrarex.mail.common.model.mail.filter.FilterAction.Forward) {
                // Forward passes recipientList through in the fifth slot; the reverse mapper
                // throws if that list is empty.
                filterActionArgs = new FilterActionArgs(null, null, null, null, ((net.calrarex.mail.common.model.mail.filter.FilterAction.Forward) filterAction).recipientList, 15, null);
            } else {
                if (filterAction instanceof net.calrarex.mail.common.model.mail.filter.FilterAction.SetIcon) {
                    // SetIcon fills the second slot, which the reverse mapper reads as args.icon.
                    filterActionArgs = new FilterActionArgs(null, ((net.calrarex.mail.common.model.mail.filter.FilterAction.SetIcon) filterAction).icon, null, null, null, 29, null);
                } else {
                    // MarkRead and Reject carry no arguments, so args stays null. Any other
                    // subclass is not handled and throws.
                    if (!(filterAction instanceof net.calrarex.mail.common.model.mail.filter.FilterAction.MarkRead)
                            && !(filterAction instanceof net.calrarex.mail.common.model.mail.filter.FilterAction.Reject)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    filterActionArgs = null;
                }
            }

            arrayList2.add(new FilterAction(value, filterActionArgs));
        }
        return new Filter(filter.id, arrayList, arrayList2);
    }
}

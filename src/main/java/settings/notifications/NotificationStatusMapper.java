/*
 * Converts one TelnoNor notification configuration into the rows of the settings screen and writes
 * them to the stateLiveData of the view model bound as this function reference's receiver. invoke
 * picks one of two layouts: a short one when no sender, subject or attachment rule is active and
 * the icon rule is either off or covers every icon, and a detailed one otherwise. In the detailed
 * layout, rule items are built in display order, and a hasPrevious flag decides each item's status
 * fields. Both layouts filter folder IDs the same way before choosing the folders text.
 */
package settings.notifications;

import androidx.lifecycle.MutableLiveData;

import app.format2.FormattedText;
import app.format2.IconFilterType;
import app.format2.MailFolderUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import mail.imn.config.ContactFilterMode;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.SocialNet;

import settings.notifications.NotificationViewState.ListItem;

import ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds the notification status list from an {@link TelnoNor} and posts it to the view model's state. */
public final class NotificationStatusMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Maps one TelnoNor to the status list and always posts it with the loading flag off.
     */
    @Override
    public final Object invoke(Object o) {
        TelnoNor config = (TelnoNor) o;
        // receiver is the object given to the constructor; it must be a
        // NotificationSettingsViewModel, or this cast throws ClassCastException.
        BaseViewModel viewModel = (NotificationSettingsViewModel) receiver;
        // LiveData.setValue must run on the main thread, so invoke must be called there.
        MutableLiveData stateLiveData = viewModel.stateLiveData;
        boolean contactsFilterEnabled = config.ruleBySenderEnabled;
        List<SocialNet> socialNets = config.categorySocialNetList;
        Iterable folderIds = config.excludedFolderIdList;
        List<Byte> icons = config.ruleByIconIconList;
        boolean socialNetsEnabled = config.categorySocialNetEnabled;
        boolean extraChannelEnabled = config.categoryCommercialEnabled;
        boolean iconFilterEnabled = config.ruleByIconEnabled;
        boolean subjectFilterEnabled = config.ruleBySubjectEnabled;
        boolean attachmentFilterEnabled = config.ruleByAttachmentEnabled;
        // An icon filter that is on but equals IconFilterType.allValues after conversion counts as
        // no restriction here.
        if (!contactsFilterEnabled && !attachmentFilterEnabled && !subjectFilterEnabled
                && (!iconFilterEnabled || CollectionsKt.toSet(icons).equals(IconFilterType.allValues))) {
            // No filters active: only the folders item and, if needed, the social nets item are shown.
            ArrayList<Object> visibleFolderIds = new ArrayList<>();
            for (Object folderId : folderIds) {
                long longValue = ((Number) folderId).longValue();
                // IDs in MailFolderUtils.excludedFolderIds are dropped before the comparison
                // below, so they never affect which folders text is chosen.
                if (!MailFolderUtils.excludedFolderIds.contains(longValue)) {
                    visibleFolderIds.add(folderId);
                }
            }
            // This is set equality, so order and repeats don't matter: visible IDs 10004, 10003,
            // 10003 form the same set as NotificationConstants.excludedIds and pick the first
            // text, while any extra or missing ID picks the second.
            int foldersTextId = CollectionsKt.toSet(visibleFolderIds).equals(NotificationConstants.excludedIds) ? 2131887531 : 2131887532;
            // In the short layout, status items carry no status text or colour.
            ListItem.StatusItem foldersItem = new ListItem.StatusItem(null, null, new FormattedText.ResourceIdText(foldersTextId));
            ListItem.StatusItem socialItem = null;
            // The social item is added only when social nets are off, fewer than SocialNet.getEntries()
            // are selected, or the extra channel is off. With every net selected and the extra
            // channel on, it is omitted.
            if (!socialNetsEnabled || socialNets.size() < SocialNet.getEntries().size() || !extraChannelEnabled) {
                // The first true case wins. Both off gives the first text; nets partly selected
                // with the extra channel off gives the second; nets off with the extra channel on
                // gives the third; and nets partly selected with the extra channel on gives the
                // fourth. The last text is left for nets on with all selected and the extra
                // channel off.
                int socialTextId = !socialNetsEnabled && !extraChannelEnabled ? 2131887526
                        : socialNets.size() < SocialNet.getEntries().size() && !extraChannelEnabled ? 2131887527
                        : !socialNetsEnabled ? 2131887529
                        : socialNets.size() < SocialNet.getEntries().size() ? 2131887530 : 2131887525;
                socialItem = new ListItem.StatusItem(null, null, new FormattedText.ResourceIdText(socialTextId));
            }
            List items = CollectionsKt.createListBuilder();
            // Rows go in this order: the title, the header and the folders item, then the second
            // header and the social item only when a social item exists.
            items.add(new ListItem.TitleItem(new FormattedText.ResourceIdText(2131887541)));
            items.add(new ListItem.HeaderItem(2131231124));
            items.add(foldersItem);
            if (socialItem != null) {
                items.add(new ListItem.HeaderItem(2131231123));
                items.add(socialItem);
            }
            List builtItems = CollectionsKt.build(items);
            stateLiveData.setValue(new NotificationViewState(false, builtItems));
        } else {
            // The mode is read even when the sender rule is off, because it is used again for the
            // blacklist item.
            ContactFilterMode contactsFilterMode = config.ruleBySenderMode;
            ListItem.StatusItem contactsItem;
            if (contactsFilterEnabled) {
                switch (contactsFilterMode) {
                    case ALL_CONTACTS:
                        contactsItem = new ListItem.StatusItem(null, null, new FormattedText.ResourceIdText(2131887536));
                        break;
                    case SELECTED_CONTACTS:
                        contactsItem = new ListItem.StatusItem(null, null, new FormattedText.ResourceIdText(2131887537));
                        break;
                    // This mode gives no contacts item; it shows instead through the blacklist
                    // item below, and only when the blacklist is non-empty.
                    case ALL_EXCEPT_BLACKLIST:
                        contactsItem = null;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            } else {
                contactsItem = null;
            }
            // Every item after the first shown one gets a status text and colour.
            boolean hasPrevious = contactsItem != null;
            ListItem.StatusItem subjectItem;
            // The subject item needs both the rule and at least one keyword. The attachment rule, by
            // contrast, shows even when empty, with a different text.
            if (subjectFilterEnabled && !config.ruleBySubjectKeywordList.isEmpty()) {
                Integer statusTextId = hasPrevious ? Integer.valueOf(2131887535) : null;
                Integer statusColorId = hasPrevious ? Integer.valueOf(2131100611) : null;
                subjectItem = new ListItem.StatusItem(statusTextId, statusColorId, new FormattedText.ResourceIdText(2131887540));
            } else {
                subjectItem = null;
            }
            // The flag is updated only after the item is built, so each item sees whether an
            // earlier one exists. For example, with only the subject and icon rules on, the
            // subject item gets null status fields and the icon item gets the status pair.
            if (subjectItem != null) {
                hasPrevious = true;
            }
            ListItem.StatusItem attachmentItem;
            if (attachmentFilterEnabled) {
                Integer statusTextId = hasPrevious ? Integer.valueOf(2131887535) : null;
                Integer statusColorId = hasPrevious ? Integer.valueOf(2131100611) : null;
                int attachmentTextId = config.ruleByAttachmentKeywordList.isEmpty() ? 2131887522 : 2131887523;
                attachmentItem = new ListItem.StatusItem(statusTextId, statusColorId, new FormattedText.ResourceIdText(attachmentTextId));
            } else {
                attachmentItem = null;
            }
            if (attachmentItem != null) {
                hasPrevious = true;
            }
            ListItem.StatusItem iconItem;
            if (iconFilterEnabled) {
                Integer statusTextId = hasPrevious ? Integer.valueOf(2131887535) : null;
                Integer statusColorId = hasPrevious ? Integer.valueOf(2131100611) : null;
                // All icons selected can reach this branch only when another rule forced the
                // detailed layout; that case selects the first text.
                int iconTextId = CollectionsKt.toSet(icons).equals(IconFilterType.allValues) ? 2131887533 : 2131887534;
                iconItem = new ListItem.StatusItem(statusTextId, statusColorId, new FormattedText.ResourceIdText(iconTextId));
            } else {
                iconItem = null;
            }
            if (iconItem != null) {
                hasPrevious = true;
            }
            ListItem.StatusItem socialItem;
            if (socialNetsEnabled) {
                Integer statusTextId = hasPrevious ? Integer.valueOf(2131887535) : null;
                Integer statusColorId = hasPrevious ? Integer.valueOf(2131100611) : null;
                int socialTextId = socialNets.size() == SocialNet.getEntries().size() ? 2131887538 : 2131887539;
                socialItem = new ListItem.StatusItem(statusTextId, statusColorId, new FormattedText.ResourceIdText(socialTextId));
            } else {
                socialItem = null;
            }
            if (socialItem != null) {
                hasPrevious = true;
            }
            ListItem.StatusItem extraChannelItem;
            if (extraChannelEnabled) {
                Integer statusTextId = hasPrevious ? Integer.valueOf(2131887535) : null;
                Integer statusColorId = hasPrevious ? Integer.valueOf(2131100611) : null;
                extraChannelItem = new ListItem.StatusItem(statusTextId, statusColorId, new FormattedText.ResourceIdText(2131887524));
            } else {
                extraChannelItem = null;
            }
            if (extraChannelItem != null) {
                hasPrevious = true;
            }
            // The folders item uses its own status text and colour, which differ from those of the
            // rule items, and gets none when no rule item comes before it. For example, a sender
            // rule in blacklist mode with every other rule off leaves hasPrevious false here.
            Integer foldersStatusTextId = hasPrevious ? Integer.valueOf(2131887521) : null;
            Integer foldersStatusColorId = hasPrevious ? Integer.valueOf(2131100610) : null;
            ArrayList<Object> visibleFolderIds = new ArrayList<>();
            for (Object folderId : folderIds) {
                long longValue = ((Number) folderId).longValue();
                if (!MailFolderUtils.excludedFolderIds.contains(longValue)) {
                    visibleFolderIds.add(folderId);
                }
            }
            int foldersTextId = CollectionsKt.toSet(visibleFolderIds).equals(NotificationConstants.excludedIds) ? 2131887531 : 2131887532;
            ListItem.StatusItem foldersItem = new ListItem.StatusItem(foldersStatusTextId, foldersStatusColorId, new FormattedText.ResourceIdText(foldersTextId));
            List<String> blacklist;
            ListItem.StatusItem blacklistItem;
            // The blacklist item needs the sender rule on, blacklist mode and at least one entry;
            // blacklist is assigned only when the first two conditions hold.
            if (contactsFilterEnabled && contactsFilterMode == ContactFilterMode.ALL_EXCEPT_BLACKLIST
                    && !(blacklist = config.ruleBySenderBlackList).isEmpty()) {
                FormattedText.ResourceIdText blacklistText = new FormattedText.ResourceIdText(2131887528);
                // The entry count is the template's single argument: three blacklisted senders
                // give the plain text "3".
                String count = String.valueOf(blacklist.size());
                List args = Collections.singletonList(new FormattedText.PlainText(count));
                FormattedText.TemplatedCompositeText argsText = new FormattedText.TemplatedCompositeText(blacklistText.resId, args);
                // This item has no status fields and is placed after the second header.
                blacklistItem = new ListItem.StatusItem(null, null, argsText);
            } else {
                blacklistItem = null;
            }
            // Items are appended in the same order in which hasPrevious was threaded above, which
            // keeps the first displayed rule item as the one without status fields; changing one
            // order without the other breaks that.
            List items = CollectionsKt.createListBuilder();
            // The detailed layout uses a different title resource from the short layout.
            items.add(new ListItem.TitleItem(new FormattedText.ResourceIdText(2131887542)));
            items.add(new ListItem.HeaderItem(2131231124));
            if (contactsItem != null) {
                items.add(contactsItem);
            }
            if (subjectItem != null) {
                items.add(subjectItem);
            }
            if (attachmentItem != null) {
                items.add(attachmentItem);
            }
            if (iconItem != null) {
                items.add(iconItem);
            }
            if (socialItem != null) {
                items.add(socialItem);
            }
            if (extraChannelItem != null) {
                items.add(extraChannelItem);
            }
            items.add(foldersItem);
            if (blacklistItem != null) {
                items.add(new ListItem.HeaderItem(2131231123));
                items.add(blacklistItem);
            }
            List builtItems = CollectionsKt.build(items);
            stateLiveData.setValue(new NotificationViewState(false, builtItems));
        }
        // Function1 needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }

    /**
     * The arguments pass straight to FunctionReferenceImpl; receiver becomes the object that
     * invoke casts to the view model.
     */
    public NotificationStatusMapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

/*
 * Turns a push notification configuration into the rows of the notification settings screen and
 * publishes them to the view model's state LiveData with loading off. When notifications count as
 * disabled, the list holds only the master switch and one description. Otherwise it adds the mode
 * radio buttons, the custom-mode rows when the mode is CUSTOM, the quiet hours row, a further
 * setting row and a reset button. Negative ids mark descriptions, spaces and separators. Positive
 * ids mark switches, radio buttons, settings and the button.
 */
package app.settings.notification;

import androidx.lifecycle.MutableLiveData;

import app.async.DateFormats;
import kotlin.Unit;
import app.format2.FormattedText;
import app.format2.MailFolderUtils;
import kotlin.jvm.functions.Function1;
import app.listitem.ListItem;
import app.listitem.EndLabelStyle;
import app.model2.PushConfiguration;
import app.model2.PushNotificationConfiguration;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import mail.imn.config.TelnoNorExtended;
import mail.imn.config.ImnSubscriptionMode;
import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.SocialNet;
import kotlin.sequences.SequencesKt;
import textutil.ArgumentAppender;

import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Used as a one-argument callback: invoke always returns Unit, and its only effect is the value
 * set on the LiveData.
 */
public final class NotificationsItemsMapper implements Function1 {

    public final SettingsNotificationViewModel viewModel;

    public NotificationsItemsMapper(SettingsNotificationViewModel settingsNotificationViewModel) {
        this.viewModel = settingsNotificationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10;
        // The cast fails with ClassCastException for anything but a PushNotificationConfiguration.
        PushNotificationConfiguration it = (PushNotificationConfiguration) obj;
        MutableLiveData d_2 = this.viewModel.stateLiveData;
        java.util.List listBuilder = CollectionsKt.createListBuilder();
        PushConfiguration pushConfiguration = it.pushConfiguration;
        boolean z10 = pushConfiguration.isEnabled;
        TelnoNorExtended telnoNorExtended = it.telnoNorExtended;
        // z11 means the section shows as disabled. It stays true unless push is enabled and the
        // subscription mode is not ALL_DISABLED. Example: enabled with mode CUSTOM gives false,
        // and disabled with any mode gives true.
        boolean z11 = true;
        if (z10 && telnoNorExtended.telnoNor.mode != ImnSubscriptionMode.ALL_DISABLED) {
            z11 = false;
        }
        // The master switch has id 1 and is checked exactly when the section is not disabled.
        listBuilder.add(new ListItem.Switch(1L, new FormattedText.ResourceIdText(2131887519), false, !z11));
        // A disabled section skips every row after the switch and its description.
        if (z11) {
            listBuilder.add(new ListItem.Description(-1L, false, new FormattedText.ResourceIdText(2131887382), null, false, 50));
        } else {
            // Radio buttons 3 and 4 follow the mode: ALL_ENABLED checks 3, CUSTOM checks 4, and
            // any other mode checks neither.
            listBuilder.add(new ListItem.RadioButton(3L, new FormattedText.ResourceIdText(2131887367), false, telnoNorExtended.telnoNor.mode == ImnSubscriptionMode.ALL_ENABLED));
            listBuilder.add(new ListItem.Description(-2L, false, new FormattedText.ResourceIdText(2131887369), null, false, 48));
            listBuilder.add(new ListItem.RadioButton(4L, new FormattedText.ResourceIdText(2131887377), false, telnoNorExtended.telnoNor.mode == ImnSubscriptionMode.CUSTOM));
            ImnSubscriptionMode imnSubscriptionMode = telnoNorExtended.telnoNor.mode;
            // z12 says whether the subscription settings are at their defaults; it picks the
            // custom description and drives the reset link and the reset button.
            boolean z12 = it.isTelnoNorDefault;
            if (imnSubscriptionMode == ImnSubscriptionMode.CUSTOM) {
                TelnoNor telnoNor = telnoNorExtended.telnoNor;
                // Excluded folders that are not system folders
                ArrayList arrayList = new ArrayList();
                // Keeps only excluded ids that are not system folders, so system folders never
                // affect the folder summary.
                for (Long l : telnoNor.excludedFolderIdList) {
                    if (!MailFolderUtils.systemFolderIds.contains(Long.valueOf(l.longValue()))) {
                        arrayList.add(l);
                    }
                }
                FormattedText folderSummary;
                // With no non-system folder excluded, the summary is a fixed resource text instead
                // of a number.
                if (arrayList.isEmpty()) {
                    folderSummary = new FormattedText.ResourceIdText(2131886151);
                } else {
                    List<Long> folderIdList = telnoNorExtended.folderIdList;
                    // The count is the non-system folders in folderIdList minus the non-system
                    // excluded ones. Example: 8 such folders with 3 excluded gives "5".
                    String unmutedFolderCount = String.valueOf(SequencesKt.count(SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(folderIdList), new UnmutedFilter())) - arrayList.size());
                    folderSummary = new FormattedText.PlainText(unmutedFolderCount);
                }
                listBuilder.add(new ListItem.Setting(5L, null, new FormattedText.ResourceIdText(2131887374), null, folderSummary, 2131230980, null, null, EndLabelStyle.SECONDARY, true, 1792));
                // The sender row's summary shows only whether the rule is on or off, not a count.
                if (telnoNor.ruleBySenderEnabled) {
                    i10 = 2131886878;
                } else {
                    i10 = 2131886877;
                }
                listBuilder.add(new ListItem.Setting(6L, null, new FormattedText.ResourceIdText(2131887378), null, new FormattedText.ResourceIdText(i10), 2131230980, null, null, EndLabelStyle.SECONDARY, true, 1792));
                List emptyList = EmptyList.INSTANCE;
                // A disabled social category counts as an empty list, whatever networks its list
                // holds.
                List socialNetList = telnoNor.categorySocialNetEnabled ? telnoNor.categorySocialNetList : emptyList;
                FormattedText socialNetSummary;
                // When every SocialNet entry is enabled, the row shows the same fixed text as the
                // folder row with no exclusions. Otherwise it shows the count, e.g. 2 enabled
                // gives "2".
                if (socialNetList.size() == SocialNet.getEntries().size()) {
                    socialNetSummary = new FormattedText.ResourceIdText(2131886151);
                } else {
                    socialNetSummary = new FormattedText.PlainText(String.valueOf(socialNetList.size()));
                }
                listBuilder.add(new ListItem.Setting(7L, null, new FormattedText.ResourceIdText(2131887379), null, socialNetSummary, 2131230980, null, null, EndLabelStyle.SECONDARY, true, 1792));
                listBuilder.add(new ListItem.Switch(8L, new FormattedText.ResourceIdText(2131887368), true, telnoNor.categoryCommercialEnabled));
                // The keyword total adds the subject and attachment lists, each counted only while
                // its rule is on. Example: subject on with 2 keywords and attachment off with 4
                // gives "2".
                int attachmentKeywordCount = (telnoNor.ruleByAttachmentEnabled ? telnoNor.ruleByAttachmentKeywordList : emptyList).size();
                String keywordCount = String.valueOf((telnoNor.ruleBySubjectEnabled ? telnoNor.ruleBySubjectKeywordList : emptyList).size() + attachmentKeywordCount);
                listBuilder.add(new ListItem.Setting(9L, null, new FormattedText.ResourceIdText(2131887376), null, new FormattedText.PlainText(keywordCount), 2131230980, null, null, EndLabelStyle.SECONDARY, true, 1792));
                // The icon switch is on only when the rule is enabled and at least one icon is
                // listed.
                listBuilder.add(new ListItem.Switch(10L, new FormattedText.ResourceIdText(2131887375), true, telnoNor.ruleByIconEnabled && !telnoNor.ruleByIconIconList.isEmpty()));
                // Inside this branch the mode is CUSTOM, so the reset link shows exactly when the
                // subscription settings differ from their defaults.
                boolean showsResetLink = imnSubscriptionMode == ImnSubscriptionMode.CUSTOM && !z12;
                FormattedText description;
                if (imnSubscriptionMode == ImnSubscriptionMode.ALL_ENABLED) {
                    description = new FormattedText.ResourceIdText(2131887369);
                } else if (z12) {
                    description = new FormattedText.ResourceIdText(2131887370);
                } else {
                    // Non-default settings get a spannable text built from one resource text with
                    // a single span resource.
                    description = new FormattedText.SpannableText(new FormattedText.ResourceIdText(2131887371), Collections.singletonList(new FormattedText.ResourceIdText(2131887373)));
                }
                // Id -3 is also used by the non-custom description below; the two sit in exclusive
                // branches, so the list never holds both.
                listBuilder.add(new ListItem.Description(-3L, true, description, showsResetLink ? Integer.valueOf(2131231038) : null, showsResetLink, 16));
            } else {
                listBuilder.add(new ListItem.Description(-3L, false, new FormattedText.ResourceIdText(2131887372), null, false, 50));
            }
            // Each section ends with a space and a separator, and each pair has its own negative
            // ids.
            listBuilder.add(new ListItem.Space2(-4L, 2131166721, 2));
            listBuilder.add(new ListItem.Separator(-5L, 2));
            DateTimeFormatter timeFormatter = DateFormats.TIME_FORMATTER;
            // notBefore and notAfter are split with /60 and %60 into hours and minutes. Example:
            // 510 gives 8 and 30, padded to "08" and "30".
            short notBefore = pushConfiguration.notBefore;
            String fromHours = NotificationsStringProvider.padTwoDigits(String.valueOf(notBefore / 60));
            String fromMinutes = NotificationsStringProvider.padTwoDigits(String.valueOf(notBefore % 60));
            short notAfter = pushConfiguration.notAfter;
            String toHours = NotificationsStringProvider.padTwoDigits(String.valueOf(notAfter / 60));
            String toMinutes = NotificationsStringProvider.padTwoDigits(String.valueOf(notAfter % 60));
            // Builds from-hours:from-minutes - to-hours, and appendAndBuild receives the colon and
            // the end minutes to finish the text. For 510 and 1320 the parts are 08, 30, 22 and
            // 00.
            String quietHours = ArgumentAppender.appendAndBuild(new StringBuilder().append(fromHours).append(":").append(fromMinutes).append(" - ").append(toHours), ":", toMinutes);
            listBuilder.add(new ListItem.Setting(2L, null, new FormattedText.ResourceIdText(2131887543), null, new FormattedText.PlainText(quietHours), null, null, null, null, true, 3842));
            listBuilder.add(new ListItem.Description(-6L, false, new FormattedText.ResourceIdText(2131887544), null, false, 50));
            listBuilder.add(new ListItem.Space2(-7L, 2131166721, 2));
            listBuilder.add(new ListItem.Separator(-8L, 2));
            listBuilder.add(new ListItem.Setting(11L, null, new FormattedText.ResourceIdText(2131887380), null, null, 2131230980, null, null, null, true, 3842));
            listBuilder.add(new ListItem.Description(-9L, false, new FormattedText.ResourceIdText(2131887381), null, false, 50));
            listBuilder.add(new ListItem.Space2(-10L, 2131166721, 2));
            listBuilder.add(new ListItem.Separator(-11L, 2));
            // The reset button is enabled while the push configuration, the subscription settings
            // or the display settings differ from their defaults.
            listBuilder.add(new ListItem.Button(12L, new FormattedText.ResourceIdText(2131887383), !pushConfiguration.isDefault || !z12 || !it.areImnDisplaySettingsDefault, null, 98));
        }
        // Each call replaces the whole list and always publishes loading as false.
        d_2.setValue(new SettingsNotificationViewState(false, CollectionsKt.build(listBuilder)));
        return Unit.INSTANCE;
    }
}

/*
 * Declares one inject method per target type, covering fragments, views, services, workers,
 * broadcast receivers, initializers, two activities and the application object, plus a single
 * component() accessor. Each inject method takes an already built object of exactly one listed
 * type, and the interface keeps no state of its own. Which method runs is decided by Java overload
 * resolution on the argument's compile-time type, so the declared parameter types are the whole
 * contract.
 */
package app.di;

import accounts.AccountsListFragment;
import app.settings.MessageActionsFragment;
import app.settings.notification.NotificationsSettingsFragment;
import messages.folderselect.MessagesListFolderSelectFragment;
import notificationdisplay.SettingsNotificationDisplayFragment;
import app.searchfolder.SearchFolderSelectFragment;
import app.settings.notificationrule.KeywordSubjectAddFragment;
import vg.SettingsFilterSubjectFragment;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.broadcast.LocaleChangeBroadcastReceiver;
import net.calrarex.mail.notification.NotificationBroadcastReceiver;
import net.calrarex.mail.presentation.activity.forceupdate.ForceUpdateActivity;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateFragment;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;
import net.calrarex.mail.presentation.view.avatar.AvatarView;
import net.calrarex.mail.presentation.view.message.AttachmentMessageItemView;
import net.calrarex.mail.presentation.view.message.MessageItemView;
import net.calrarex.mail.service.CloudMessagingService;
import net.calrarex.mail.service.PreloadService;
import net.calrarex.mail.startup.ApplicationThemeInitializer;
import net.calrarex.mail.startup.ModulesInitializer;
import net.calrarex.mail.startup.UpgradeInitializer;
import net.calrarex.mail.worker.BackgroundWorker;
import net.calrarex.mail.worker.HandleNewCloudMessageWorker;
import net.calrarex.mail.worker.HandleNotifyResultWorker;

public interface AppInjector {

    /**
     * Most targets are written with fully qualified names because several share a simple name.
     * SettingsFragment alone exists in app.auth.sync, app.settings.screen, app.settings.gesture,
     * app.settings8, settings2 and settings3, and only the package tells those overloads apart.
     */
    void inject(account.webview.AccountWebViewFragment target);

    void inject(accountswitch.AccountSwitchFragment target);

    void inject(app.alert.AlertDialogFragment target);

    void inject(app.attachment.ui2.AttachmentPresenter target);

    void inject(app.attachment3.AttachmentPreviewFragment target);

    /**
     * Three AttachmentsFragment types, from app.attachments, app.attachments3 and
     * app.attachments5, each have their own overload. Passing one of them where another package's
     * type is expected does not compile.
     */
    void inject(app.attachments.AttachmentsFragment target);

    void inject(app.attachments3.AttachmentsFragment target);

    void inject(app.attachments5.AttachmentsFragment target);

    /**
     * Types imported at the top, such as this view, appear by their simple name. A second import
     * with a matching simple name would clash at compile time, so any new same-named target must
     * be written fully qualified here.
     */
    void inject(ActionableMessageAttachmentView view);

    void inject(app.auth.sync.SettingsFragment target);

    void inject(app.bottomsheet.WelmeTiaBottomSheetFragment target);

    void inject(app.brilelix.SenderDontNotifyEditFragment target);

    void inject(app.brivovo.BrivoVoFragment target);

    void inject(ApplicationThemeInitializer initializer);

    /**
     * A caller holding a subclass reaches the overload of its nearest declared supertype. A
     * reference typed only as Object or Fragment matches no overload and fails to compile.
     */
    void inject(app.compose.MessageComposeFragment target);

    void inject(PreloadService service);

    void inject(AttachmentMessageItemView view);

    void inject(app.optiondialog.OptionDialogFragment target);

    void inject(MessageItemView view);

    void inject(pinnedmessages.PinnedMessagesBottomSheet target);

    void inject(settings.datanetwork.NotifySettingsFragment target);

    void inject(app.settings4.DontNotifyListFragment target);

    void inject(app.settings.language.SettingsLanguageFragment target);

    /**
     * A bare null argument fits every overload at once and is rejected as ambiguous, so callers
     * must pass a reference of a concrete listed type.
     */
    void inject(MailApplication app);

    void inject(settings.about.SettingsAboutFragment target);

    void inject(app.datetime.DateTimePickerFragment target);

    void inject(ActionableAccountAttachmentView view);

    /**
     * IdentitiesFragment also exists in presentation.identities, and each of the two has its own
     * overload.
     */
    void inject(app.dialog.event.IdentitiesFragment target);

    void inject(contextmenu.ContextMenuFragment target);

    void inject(app.evvara.KeywordsFragment target);

    void inject(app.filelist.FileListFragment target);

    void inject(app.folder.FolderNameDialogFragment target);

    void inject(AvatarView view);

    void inject(settings.notifications.NotificationSettingsFragment target);

    void inject(settings.lanlator.LanlatorFragment target);

    void inject(app.folders.events.FolderListFragment target);

    void inject(app.settings.screen.SettingsFragment target);

    void inject(pincode.PinCodeFragment target);

    void inject(app.webpage.WebPageFragment target);

    void inject(app.security.SettingsLockFragment target);

    void inject(app.menu.MenuFragment target);

    void inject(app.message.read.MessageDetailFragment target);

    void inject(app.messages.MessagesPagerFragment target);

    void inject(app.messages2.MessagesThreadFolderSelectFragment target);

    void inject(app.norriria.NorriRiaFragment target);

    void inject(app.pdf.PdfView target);

    void inject(app.settings.filter2.FilterSenderFragment target);

    void inject(app.settings.filters.SettingsFilterFragment target);

    void inject(app.settings.folderfilter.SettingsFilterApplyFragment target);

    void inject(SettingsNotificationDisplayFragment fragment);

    void inject(UpgradeInitializer upgradeInitializer);

    void inject(app.settings.forwarding.SettingsForwardingAddFragment target);

    void inject(app.settings.gesture.SettingsFragment target);

    void inject(app.settings.keywordattachment.KeywordEditFragment target);

    void inject(NotificationBroadcastReceiver receiver);

    void inject(HandleNewCloudMessageWorker worker);

    void inject(app.settings.keywordrule.KeywordAddFragment target);

    void inject(app.settings.notificationrule2.SearchFragment target);

    void inject(app.settings.theme.ThemeSettingsFragment target);

    void inject(app.settings.translation.TranslationSettingsFragment target);

    void inject(ForceUpdateActivity activity);

    void inject(app.settings5.SettingsApplicationFragment target);

    void inject(app.settings8.SettingsFragment target);

    void inject(app.sizeunit.SettingsFilterSizeUnitFragment target);

    void inject(app.state2.KeywordRuleFragment target);

    void inject(HandleNotifyResultWorker worker);

    void inject(MainActivity activity);

    void inject(app.translation.picker.TranslationLanguagePickerFragment target);

    void inject(app.unlock.UnlockFragment target);

    void inject(attachment.state.SenderEmailDialogFragment target);

    void inject(attachments.AttachmentFragment target);

    void inject(closeconfirm.CloseConfirmationFragment target);

    void inject(confirmation.ConfirmationDialogFragment target);

    void inject(MessageActionsFragment fragment);

    void inject(drabevex.DrabeVexFragment target);

    void inject(CloudMessagingService service);

    void inject(login.LoginFragment target);

    void inject(app.bodyread.WebViewHost target);

    /**
     * This is the only member that takes no argument and returns a value, a RetryHelper; every
     * other method is a void inject overload.
     */
    RetryHelper component();

    void inject(menu.AccountsMenuFragment target);

    void inject(normemex.NormemexFragment target);

    void inject(notificationsender.AddSenderDialogFragment target);

    void inject(preload2.PreloadFragment target);

    void inject(presentation.ToolbarFragment target);

    void inject(presentation.identities.IdentitiesFragment target);

    void inject(quadevik.QuadeVikFragment target);

    void inject(BackgroundWorker worker);

    void inject(quiethours.QuietHoursDialogFragment target);

    void inject(settings.blacklist.BlackListSenderFragment target);

    void inject(settings.data.SettingsDataKeepFragment target);

    void inject(SettingsFilterSubjectFragment fragment);

    void inject(settings.datausage.DataUsageFragment target);

    void inject(settings.notificationrulesender.NotificationRuleSenderFragment target);

    void inject(MessagesListFolderSelectFragment fragment);

    void inject(settings.filter.move.SettingsFilterMoveFragment target);

    void inject(settings.identities.add.SettingsIdentityAddFragment target);

    /**
     * The edit screen for keyword subjects lives in settings.keywordsubject, while
     * KeywordSubjectAddFragment comes in through an import from app.settings.notificationrule.
     * Check both packages before wiring either one.
     */
    void inject(settings.keywordsubject.KeywordSubjectEditFragment target);

    void inject(settings.security.SecuritySettingsFragment target);

    void inject(settings.social.SocialNetSettingsFragment target);

    void inject(settings3.SettingsFragment target);

    void inject(LocaleChangeBroadcastReceiver receiver);

    void inject(FileBitmapImageView view);

    void inject(NotificationsSettingsFragment fragment);

    void inject(twofa.TwoFaFragment target);

    void inject(ui.attachment.AttachmentActionsSheet target);

    void inject(AccountsListFragment fragment);

    void inject(KeywordSubjectAddFragment fragment);

    void inject(settings2.SettingsFragment target);

    void inject(ForceUpdateFragment fragment);

    void inject(ModulesInitializer initializer);

    void inject(SearchFolderSelectFragment fragment);

    void inject(app.foldermove.FolderFragment fragment);

    void inject(app.presentation.ui.FileBitmapView view);

    void inject(forwardinglist.SettingsForwardingListFragment target);

    void inject(filterrecipient.SettingsFilterRecipientFragment target);
    /**
     * MessageDetailsDialogFragment in app.message.details and MessageDetailFragment in
     * app.message.read differ by one letter, so check the package when adding a caller.
     */
    void inject(app.message.details.MessageDetailsDialogFragment fragment);
}

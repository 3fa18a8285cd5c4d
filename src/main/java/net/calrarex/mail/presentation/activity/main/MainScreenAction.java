/*
 * Defines the navigation destinations as a closed family of immutable Parcelable value objects:
 * each nested subclass of MainScreenAction turns its fields into one new Fragment in
 * createFragment. Most subclasses that carry data put it into the fragment's argument Bundle under
 * fixed string keys. Every subclass declares its own static CREATOR, and its writeToParcel must
 * write fields in exactly the order that its ParcelableCreator reads them back. Subclasses with no
 * fields keep a shared INSTANCE; they write one int that carries no data, and their creator reads
 * and drops that int before returning the instance. Subclasses with fields define equals, hashCode
 * and toString field by field, so two actions built from the same data compare equal.
 */
package net.calrarex.mail.presentation.activity.main;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

import settings.about.SettingsAboutFragment;
import attachments.AttachmentFragment;
import accounts.AccountsListFragment;
import accountswitch.AccountSwitchFragment;
import account.webview.AccountDestination;
import account.webview.AccountWebViewFragment;
import app.settings.theme.ThemeSettingsFragment;
import app.filelist.FileListFragment;
import app.attachment3.AttachmentPreviewFragment;
import app.attachment3.AttachmentKey;
import app.model2.LogoutReason;
import app.model2.UrlData;
import normemex.NormemexFragment;
import builders.LongAppender;
import app.compose.ComposeOrigin;
import app.compose.MessageComposeFragment;
import app.compose.source.MessageSource;
import settings.datanetwork.NetworkType;
import settings.datanetwork.NotifySettingsFragment;
import settings.datausage.DataUsageFragment;
import settings.blacklist.BlackListSenderFragment;
import app.brilelix.SenderDontNotifyEditFragment;
import media.classify.FileCategory;
import app.settings.filters.SettingsFilterFragment;
import app.settings.folderfilter.SettingsFilterApplyFragment;
import drabevex.DrabeVexFragment;
import settings.filter.move.SettingsFilterMoveFragment;
import filterrecipient.SettingsFilterRecipientFragment;
import app.settings.filters.SettingsFilterFragment;
import app.settings.filter2.FilterSenderFragment;
import vg.SettingsFilterSubjectFragment;
import app.foldermove.FolderFragment;
import settings.lanlator.LanlatorFragment;
import forwardinglist.SettingsForwardingListFragment;
import app.settings5.SettingsApplicationFragment;
import app.filetype.GestureType;
import hashing.HashCombiner;
import app.menu.MenuFragment;
import app.evvara.KeywordsFragment;
import app.settings.keywordattachment.KeywordEditFragment;
import app.state2.KeywordRuleFragment;
import app.norriria.NorriRiaFragment;
import settings.keywordsubject.KeywordSubjectEditFragment;
import app.settings.language.SettingsLanguageFragment;
import app.translation.picker.TranslationLanguagePickerFragment;
import app.navigation.NavigationAction;
import app.unlock.UnlockFragment;
import login.LoginFragment;
import app.settings4.DontNotifyListFragment;
import app.settings.MessageActionsFragment;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import navigation.ScreenAction;
import app.settings.notification.NotificationsSettingsFragment;
import notificationdisplay.SettingsNotificationDisplayFragment;
import settings.social.SocialNetSettingsFragment;
import app.messages.MessagesPagerFragment;
import app.messages.MessageOrigin;
import app.transfer.ParcelWriter;
import pincode.PinCodeFragment;
import preload2.PreloadFragment;
import quadevik.QuadeVikFragment;
import settings.notificationrulesender.NotificationRuleSenderFragment;
import app.settings.notificationrule2.SearchFragment;
import security.SecurityPageType;
import app.webpage.WebPageFragment;
import accounts.AccountsListFragment;
import app.security.SettingsLockFragment;
import settings.security.SecuritySettingsFragment;
import strings.StringAppender;
import text.BooleanAppender;
import app.messages2.MessagesThreadFolderSelectFragment;
import translation.model.Language;
import app.settings.translation.TranslationSettingsFragment;
import twofa.TwoFaFragment;
import presentation.ToolbarFragment;

/**
 * Declares no fields of its own. Each nested subclass supplies createFragment, describeContents,
 * writeToParcel and a static CREATOR, and the subclass's fields are the whole navigation payload.
 * createFragment builds a new Fragment on each call, so the same action can be turned into a
 * screen more than once, for example after being restored from a Parcel, without two calls sharing
 * a fragment instance.
 */
public abstract class MainScreenAction extends ScreenAction implements Parcelable {
    /**
     * Opens AttachmentFragment, optionally scoped to one account, with two flags. accountId is a
     * nullable box: a null id is kept apart from any numeric id both in the fragment arguments and
     * in the parcel layout.
     */
    public static final class AccountAttachments extends MainScreenAction {
        /**
         * Parcel.readParcelable locates the creator through the public static field named CREATOR
         * on the concrete class, so this field name must not change. The creator object holds no
         * state and can be shared.
         */
        public static final Parcelable.Creator<MainScreenAction.AccountAttachments> CREATOR = new ParcelableCreator();
        public final Long accountId;
        public final boolean shouldListenIntentAction;
        public final boolean isSelectMode;

        /**
         * Stores the values as given, without checks. accountId may be null, while the two flags
         * are plain booleans that go into both the fragment arguments and the parcel.
         */
        public AccountAttachments(Long accountId, boolean shouldListenIntentAction, boolean isSelectMode) {
            this.accountId = accountId;
            this.shouldListenIntentAction = shouldListenIntentAction;
            this.isSelectMode = isSelectMode;
        }

        @Override
        public final Fragment createFragment() {
            // Data travels as fragment arguments rather than constructor parameters because the
            // platform recreates fragments through their no-argument constructor and restores only
            // the arguments Bundle.
            Fragment fragment = new AttachmentFragment();
            Pair<String, Boolean> listenIntentAction = new Pair<>("listen_intent_action", shouldListenIntentAction);
            // bundleOf picks the typed put call from each value's run-time type, so both flags are
            // stored as booleans. account_id is added afterwards and only for a non-null id, so a
            // missing key, not a zero or negative number, is what marks that no account was given.
            Bundle bundle = BundleKt.bundleOf(listenIntentAction, new Pair<>("is_select_mode", isSelectMode));
            Long id = accountId;
            if (id != null) {
                bundle.putLong("account_id", id);
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public final int hashCode() {
            Long id = accountId;
            // Uses the usual factor-31 chain: null counts as 0, and booleans count as 1231 or
            // 1237, the values Boolean.hashCode returns. Example: accountId 5,
            // shouldListenIntentAction true, isSelectMode false gives (5*31 + 1231)*31 + 1237 =
            // 1386*31 + 1237 = 44203.
            return ((id == null ? 0 : id.hashCode()) * 31 + (shouldListenIntentAction ? 1231 : 1237)) * 31
                    + (isSelectMode ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            // The builder is filled up to "isSelectMode=" and passed to
            // BooleanAppender.appendAndClose together with the last boolean. The closing ")"
            // string is the first argument here, whereas LongAppender and StringAppender take it
            // last.
            return BooleanAppender.appendAndClose(")",
                    new StringBuilder("AccountAttachments(accountId=").append(accountId)
                    .append(", shouldListenIntentAction=").append(shouldListenIntentAction).append(", isSelectMode="),
                    isSelectMode);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Long id = accountId;
            // Nullable Long layout: int 0 for null; otherwise a non-zero int followed by the long.
            // createFromParcel reads the flag and then the value, so writeTaggedLong must put the
            // flag first.
            if (id == null) {
                // A null id costs a single 0 int and no long, so the reader must test the flag
                // before deciding whether a long follows. Writing a long here anyway would shift
                // every later field by eight bytes.
                parcel.writeInt(0);
            } else {
                ParcelWriter.writeTaggedLong(parcel, 1, id);
            }
            // Booleans travel as the ints 1 or 0. The creator treats any non-zero int as true, so
            // only 0 reads back as false.
            parcel.writeInt(shouldListenIntentAction ? 1 : 0);
            parcel.writeInt(isSelectMode ? 1 : 0);
        }

        @Override
        public final int describeContents() {
            // Returning 0 declares that the flattened form contains no file descriptors.
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            // Identity shortcut before the field checks. The instanceof test that follows also
            // rejects null, because instanceof is false for a null reference.
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.AccountAttachments)) {
                return false;
            }
            MainScreenAction.AccountAttachments that = (MainScreenAction.AccountAttachments) other;
            // Intrinsics.areEqual is a null-safe equals: two null ids are equal, a null id and a
            // non-null id are not, and otherwise Long.equals compares the values, so boxed ids
            // from different sources still match.
            if (!Intrinsics.areEqual(accountId, that.accountId)) {
                return false;
            }
            if (shouldListenIntentAction != that.shouldListenIntentAction) {
                return false;
            }
            return isSelectMode == that.isSelectMode;
        }

        /**
         * Implements the raw Parcelable.Creator type, so both methods are declared with Object.
         * The objects they build are still AccountAttachments instances and arrays of them.
         */
        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Java evaluates constructor arguments left to right, so the reads happen in write
                // order: the flag int, the long only when the flag is non-zero, then the two
                // boolean ints. Reordering these arguments would still compile but would misread
                // the stream.
                return new MainScreenAction.AccountAttachments(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                        parcel.readInt() != 0, parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                // Called when a typed array of these actions is read from a Parcel. The new array
                // starts out filled with nulls.
                return new MainScreenAction.AccountAttachments[size];
            }
        }
    }

    /**
     * Action without data that opens AccountSwitchFragment. Unlike most actions without fields in
     * this file, it overrides equals, hashCode and toString itself, so any AccountSwitch object,
     * not only INSTANCE, compares equal and hashes alike.
     */
    public static final class AccountSwitch extends MainScreenAction {
        /**
         * The shared value used by callers and returned by the creator.
         */
        public static final MainScreenAction.AccountSwitch INSTANCE = new MainScreenAction.AccountSwitch();
        public static final Parcelable.Creator<MainScreenAction.AccountSwitch> CREATOR = new MainScreenAction.AccountSwitch.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            // The fragment is created without arguments, because the action carries no data.
            return new AccountSwitchFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.AccountSwitch)) {
                return false;
            }
            // With no fields to compare, passing the type check is the whole test of equality.
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash: since every AccountSwitch equals every other, any fixed value keeps
            // hashCode consistent with equals.
            return -1003224210;
        }

        @Override
        public final String toString() {
            return "AccountSwitch";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writes one int that carries no data. The creator never inspects the value and only
            // needs to step over it.
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Consumes the int written by writeToParcel so that the read position ends where
                // the write ended. Skipping this read would leave anything stored after this
                // action in the same parcel one int early.
                parcel.readInt();
                // Returns the shared object instead of a new one, so a value restored from a
                // parcel is the same INSTANCE as before.
                return MainScreenAction.AccountSwitch.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.AccountSwitch[size];
            }
        }
    }

    /**
     * Opens AccountWebViewFragment to show given URL data for an account identified by its email.
     * isBackAvailable travels as a separate argument, outside the destination object.
     */
    public static final class AccountUrlAction extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.AccountUrlAction> CREATOR = new MainScreenAction.AccountUrlAction.ParcelableCreator();
        public final String email;
        public final UrlData urlData;
        public final boolean isBackAvailable;

        public AccountUrlAction(String email, UrlData urlData, boolean isBackAvailable) {
            this.email = email;
            this.urlData = urlData;
            this.isBackAvailable = isBackAvailable;
        }

        @Override
        public final Fragment createFragment() {
            // email and urlData are combined into one AccountDestination.UrlAction value stored
            // under type. Recovery and Registration reuse the same fragment class and the same
            // type key with other AccountDestination values, so the fragment receives a different
            // destination kind per action.
            AccountDestination.UrlAction urlType = new AccountDestination.UrlAction(email, urlData);
            Fragment fragment = new AccountWebViewFragment();
            Pair<String, AccountDestination.UrlAction> typePair = new Pair<>("type", urlType);
            // bundleOf chooses the put method from the value's run-time type and throws
            // IllegalArgumentException for a type Bundle cannot hold. UrlAction therefore has to
            // be a supported type, such as Parcelable or Serializable.
            fragment.setArguments(BundleKt.bundleOf(typePair, new Pair<>("is_back_available", isBackAvailable)));
            return fragment;
        }

        @Override
        public final int hashCode() {
            // Folds email, then urlData, then the flag with factor 31. Both object fields are
            // dereferenced here, so hashing requires them to be non-null.
            int emailHash = email.hashCode() * 31;
            return (urlData.hashCode() + emailHash) * 31 + (isBackAvailable ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return BooleanAppender.appendAndClose(")",
                    new StringBuilder("AccountUrlAction(email=").append(email).append(", urlData=").append(urlData)
                    .append(", isBackAvailable="), isBackAvailable);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof rejects null and every other MainScreenAction subclass, so actions of
            // different types never compare equal here, even when their fields happen to match.
            if (!(other instanceof MainScreenAction.AccountUrlAction)) {
                return false;
            }
            MainScreenAction.AccountUrlAction that = (MainScreenAction.AccountUrlAction) other;
            if (!Intrinsics.areEqual(email, that.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(urlData, that.urlData)) {
                return false;
            }
            return isBackAvailable == that.isBackAvailable;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Wire order is the email string, then urlData as a Parcelable preceded by its class
            // name, then the flag int. The creator reads back in exactly this order.
            parcel.writeString(email);
            parcel.writeParcelable(urlData, flags);
            parcel.writeInt(isBackAvailable ? 1 : 0);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // readParcelable first reads the class name stored by writeParcelable and resolves
                // it with this class's loader. It then hands the remaining bytes to that class's
                // CREATOR, and the result is cast to UrlData.
                return new MainScreenAction.AccountUrlAction(parcel.readString(),
                        (UrlData) parcel.readParcelable(MainScreenAction.AccountUrlAction.class.getClassLoader()),
                        parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.AccountUrlAction[size];
            }
        }
    }

    /**
     * Opens AttachmentPreviewFragment for the single attachment identified by an AttachmentKey,
     * which is passed under the type key.
     */
    public static final class AttachmentOutlook extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.AttachmentOutlook> CREATOR = new MainScreenAction.AttachmentOutlook.ParcelableCreator();
        public final AttachmentKey type;

        public AttachmentOutlook(AttachmentKey type) {
            this.type = type;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new AttachmentPreviewFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("type", type)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.AttachmentOutlook)) {
                return false;
            }
            MainScreenAction.AttachmentOutlook that = (MainScreenAction.AttachmentOutlook) other;
            if (!Intrinsics.areEqual(type, that.type)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equality and hashing both rest on AttachmentKey's own equals and hashCode. Hashing
            // dereferences the key, so type must be non-null when hashed.
            return type.hashCode();
        }

        @Override
        public final String toString() {
            return "AttachmentOutlook(type=" + type + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // writeParcelable writes the class name ahead of the key's contents. That name is what
            // lets readParcelable in the creator find the right CREATOR.
            parcel.writeParcelable(type, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The cast assumes the stored class name resolves to an AttachmentKey type. The
                // loader from this class resolves that name.
                return new MainScreenAction.AttachmentOutlook(
                        (AttachmentKey) parcel.readParcelable(MainScreenAction.AttachmentOutlook.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.AttachmentOutlook[size];
            }
        }
    }

    /**
     * Action without fields that opens PinCodeFragment in update mode. It does not override equals
     * itself; because the creator returns INSTANCE, a restored value is the same object as the
     * original.
     */
    public static final class ChangePinCode extends MainScreenAction {
        public static final MainScreenAction.ChangePinCode INSTANCE = new MainScreenAction.ChangePinCode();
        public static final Parcelable.Creator<MainScreenAction.ChangePinCode> CREATOR = new MainScreenAction.ChangePinCode.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new PinCodeFragment();
            // is_update_pin_code is the only difference from CreatePinCode, which opens the same
            // fragment with FALSE.
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("is_update_pin_code", Boolean.TRUE)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writes an int that carries no data; the readInt in the creator consumes it.
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads past the int so the parcel position stays aligned, then hands back the
                // shared instance.
                parcel.readInt();
                return MainScreenAction.ChangePinCode.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.ChangePinCode[size];
            }
        }
    }

    /**
     * Action without fields that opens PinCodeFragment with is_update_pin_code set to FALSE. It
     * shares its fragment class with ChangePinCode and, like it, returns its INSTANCE on read.
     */
    public static final class CreatePinCode extends MainScreenAction {
        public static final MainScreenAction.CreatePinCode INSTANCE = new MainScreenAction.CreatePinCode();
        public static final Parcelable.Creator<MainScreenAction.CreatePinCode> CREATOR = new MainScreenAction.CreatePinCode.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new PinCodeFragment();
            // Boolean.FALSE is boxed explicitly so the Pair holds a Boolean, and bundleOf stores
            // it with the boolean put method.
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("is_update_pin_code", Boolean.FALSE)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Consumes the int written by writeToParcel before returning the singleton.
                parcel.readInt();
                return MainScreenAction.CreatePinCode.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.CreatePinCode[size];
            }
        }
    }

    /**
     * Opens app.attachments5.AttachmentsFragment, written with its package because
     * MessageAttachments builds a different AttachmentsFragment from app.attachments3. The account
     * id is a primitive long here, so unlike AccountAttachments there is always an account_id
     * argument and the parcel holds no null flag.
     */
    public static final class FilePicker extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.FilePicker> CREATOR = new MainScreenAction.FilePicker.ParcelableCreator();
        public final long accountId;
        public final boolean isMultiSelect;
        public final boolean shouldListenIntentAction;

        public FilePicker(long accountId, boolean isMultiSelect, boolean shouldListenIntentAction) {
            this.accountId = accountId;
            this.isMultiSelect = isMultiSelect;
            this.shouldListenIntentAction = shouldListenIntentAction;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new app.attachments5.AttachmentsFragment();
            // The primitive long is boxed into the Pair. bundleOf then stores it with putLong, so
            // the fragment reads it back as a long under account_id.
            Pair<String, Long> accountIdPair = new Pair<>("account_id", accountId);
            Pair<String, Boolean> multiSelectPair = new Pair<>("is_multi_select", isMultiSelect);
            fragment.setArguments(BundleKt.bundleOf(accountIdPair, multiSelectPair,
                    new Pair<>("listen_intent_action", shouldListenIntentAction)));
            return fragment;
        }

        @Override
        public final int hashCode() {
            long id = accountId;
            // (int)(id ^ id >>> 32) folds the high half of the long into the low half, giving the
            // same value as Long.hashCode. Example: accountId 7, isMultiSelect true,
            // shouldListenIntentAction false gives (7*31 + 1231)*31 + 1237 = 1448*31 + 1237 =
            // 46125.
            return ((int) (id ^ id >>> 32) * 31 + (isMultiSelect ? 1231 : 1237)) * 31
                    + (shouldListenIntentAction ? 1231 : 1237);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.FilePicker)) {
                return false;
            }
            MainScreenAction.FilePicker that = (MainScreenAction.FilePicker) other;
            // Primitive longs are compared directly, with no boxing or null case.
            if (accountId != that.accountId) {
                return false;
            }
            if (isMultiSelect != that.isMultiSelect) {
                return false;
            }
            return shouldListenIntentAction == that.shouldListenIntentAction;
        }

        @Override
        public final String toString() {
            return "FilePicker(accountId=" + accountId + ", isMultiSelect=" + isMultiSelect
                    + ", shouldListenIntentAction=" + shouldListenIntentAction + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Fixed layout of one long and two ints. With no nullable fields, there are no
            // presence flags.
            parcel.writeLong(accountId);
            parcel.writeInt(isMultiSelect ? 1 : 0);
            parcel.writeInt(shouldListenIntentAction ? 1 : 0);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Arguments are evaluated left to right, matching the write order: the long, the
                // multi-select int, then the listen int.
                return new MainScreenAction.FilePicker(parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.FilePicker[size];
            }
        }
    }

    /**
     * Opens FolderFragment with message conditions, a limit and a request code used when choosing
     * a folder. Two fields are nullable boxes, accountId and messagesLimit. Both the arguments
     * Bundle and the parcel mark their absence explicitly instead of storing a default number.
     */
    public static final class FolderSelect extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.FolderSelect> CREATOR = new MainScreenAction.FolderSelect.ParcelableCreator();
        public final Long accountId;
        public final ItemFilter requiredMessageCondition;
        public final ItemFilter applyMessageCondition;
        public final Integer messagesLimit;
        public final MessageFilterOption messageFilterOption;
        public final String resultRequestCode;

        public FolderSelect(Long accountId, ItemFilter requiredMessageCondition,
                ItemFilter applyMessageCondition, Integer messagesLimit,
                MessageFilterOption messageFilterOption, String resultRequestCode) {
            this.accountId = accountId;
            this.requiredMessageCondition = requiredMessageCondition;
            this.applyMessageCondition = applyMessageCondition;
            this.messagesLimit = messagesLimit;
            this.messageFilterOption = messageFilterOption;
            this.resultRequestCode = resultRequestCode;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new FolderFragment();
            // Built by hand instead of through bundleOf because two entries are conditional. The 0
            // is only the initial capacity; the Bundle grows as entries are put.
            Bundle bundle = new Bundle(0);
            Long id = accountId;
            // A null account leaves account_id out of the arguments entirely.
            if (id != null) {
                bundle.putLong("account_id", id);
            }
            // Both conditions are stored through putParcelable, so ItemFilter has to be a
            // Parcelable. They are put without a null check.
            bundle.putParcelable("required_message_condition", requiredMessageCondition);
            bundle.putParcelable("apply_message_condition", applyMessageCondition);
            Integer limit = messagesLimit;
            // The limit is unboxed into putInt only when present, so a missing messages_limit key
            // means no limit was given.
            if (limit != null) {
                bundle.putInt("messages_limit", limit);
            }
            bundle.putParcelable("message_filter_option", messageFilterOption);
            // The code is stored under result_request_key, a key string that differs from the
            // field name. Any code reading it must use this exact key.
            bundle.putString("result_request_key", resultRequestCode);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Long id = accountId;
            // Same flagged layout as AccountAttachments: int 0 for a null accountId; otherwise
            // writeTaggedLong writes flag 1 followed by the value.
            if (id == null) {
                parcel.writeInt(0);
            } else {
                ParcelWriter.writeTaggedLong(parcel, 1, id);
            }
            parcel.writeParcelable(requiredMessageCondition, flags);
            parcel.writeParcelable(applyMessageCondition, flags);
            Integer limit = messagesLimit;
            // Nullable Integer layout: a single 0 for null, otherwise 1 followed by the value.
            // Example: messagesLimit 50 writes the ints 1 then 50, while null writes only 0. The
            // creator's readInt() != 0 test mirrors this.
            if (limit == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(limit);
            }
            parcel.writeParcelable(messageFilterOption, flags);
            // The string goes last. writeString accepts null, and readString returns null for it.
            parcel.writeString(resultRequestCode);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.FolderSelect)) {
                return false;
            }
            MainScreenAction.FolderSelect that = (MainScreenAction.FolderSelect) other;
            // Null-safe comparison of the boxed account ids. A null id and 0L are different
            // values.
            if (!Intrinsics.areEqual(accountId, that.accountId)) {
                return false;
            }
            if (!Intrinsics.areEqual(requiredMessageCondition, that.requiredMessageCondition)) {
                return false;
            }
            if (!Intrinsics.areEqual(applyMessageCondition, that.applyMessageCondition)) {
                return false;
            }
            // Null-safe equals on the limit, so null and 0 stay distinct, as they do in the parcel
            // flag.
            if (!Intrinsics.areEqual(messagesLimit, that.messagesLimit)) {
                return false;
            }
            // messageFilterOption is compared by reference rather than with equals. Two options
            // match here only when they are the same object.
            if (messageFilterOption != that.messageFilterOption) {
                return false;
            }
            if (!Intrinsics.areEqual(resultRequestCode, that.resultRequestCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Long id = accountId;
            // A six-step factor-31 chain in declaration order. The nullable accountId and
            // messagesLimit contribute 0 when null. The other four fields are dereferenced
            // directly, so they must be non-null when hashing.
            int result = (id == null ? 0 : id.hashCode()) * 31;
            result = (requiredMessageCondition.hashCode() + result) * 31;
            result = (applyMessageCondition.hashCode() + result) * 31;
            Integer limit = messagesLimit;
            result = (result + (limit != null ? limit.hashCode() : 0)) * 31;
            result = (messageFilterOption.hashCode() + result) * 31;
            return resultRequestCode.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "FolderSelect(accountId=" + accountId + ", requiredMessageCondition=" + requiredMessageCondition
                    + ", applyMessageCondition=" + applyMessageCondition + ", messagesLimit=" + messagesLimit
                    + ", messageFilterOption=" + messageFilterOption + ", resultRequestCode=" + resultRequestCode + ")";
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads in write order through left-to-right argument evaluation: the flagged
                // long, the two ItemFilters, the flagged int, the filter option, then the string.
                // All three readParcelable calls resolve the stored class names with this class's
                // loader.
                return new MainScreenAction.FolderSelect(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                        (ItemFilter) parcel.readParcelable(MainScreenAction.FolderSelect.class.getClassLoader()),
                        (ItemFilter) parcel.readParcelable(MainScreenAction.FolderSelect.class.getClassLoader()),
                        parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                        (MessageFilterOption) parcel.readParcelable(MainScreenAction.FolderSelect.class.getClassLoader()),
                        parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.FolderSelect[size];
            }
        }
    }

    /**
     * Action without fields that opens MenuFragment. The creator hands back INSTANCE, so a
     * restored value is the same object.
     */
    public static final class Home extends MainScreenAction {
        public static final MainScreenAction.Home INSTANCE = new MainScreenAction.Home();
        public static final Parcelable.Creator<MainScreenAction.Home> CREATOR = new MainScreenAction.Home.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new MenuFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.Home.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.Home[size];
            }
        }
    }

    /**
     * Opens UnlockFragment with the NavigationAction to continue with, stored under target_data.
     * When protected, SettingsLock builds the same fragment and key itself.
     */
    public static final class Lock extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.Lock> CREATOR = new MainScreenAction.Lock.ParcelableCreator();
        public final NavigationAction lockTargetData;

        public Lock(NavigationAction lockTargetData) {
            this.lockTargetData = lockTargetData;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new UnlockFragment();
            // The whole navigation target travels as one argument, so NavigationAction has to be a
            // type Bundle can hold.
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("target_data", lockTargetData)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.Lock)) {
                return false;
            }
            MainScreenAction.Lock that = (MainScreenAction.Lock) other;
            if (!Intrinsics.areEqual(lockTargetData, that.lockTargetData)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to the target's hash, so lockTargetData must be non-null when hashed.
            // equals compares targets with null-safe equals.
            return lockTargetData.hashCode();
        }

        @Override
        public final String toString() {
            return "Lock(lockTargetData=" + lockTargetData + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The target is written with its class name, so any NavigationAction subtype can be
            // restored by readParcelable.
            parcel.writeParcelable(lockTargetData, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.Lock(
                        (NavigationAction) parcel.readParcelable(MainScreenAction.Lock.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.Lock[size];
            }
        }
    }

    /**
     * Opens LoginFragment with an optional prefilled login and an optional logout reason. hashCode
     * treats both of them as nullable, while isBackAvailable is a plain flag.
     */
    public static final class Login extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.Login> CREATOR = new MainScreenAction.Login.ParcelableCreator();
        public final boolean isBackAvailable;
        public final String login;
        public final LogoutReason logoutReason;

        public Login(boolean isBackAvailable, String login, LogoutReason logoutReason) {
            this.isBackAvailable = isBackAvailable;
            this.login = login;
            this.logoutReason = logoutReason;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new LoginFragment();
            Pair<String, String> loginPair = new Pair<>("login", login);
            Pair<String, LogoutReason> logoutReasonPair = new Pair<>("logout_reason", logoutReason);
            // bundleOf still adds a key when its value is null, so login and logout_reason are
            // always present in the arguments and may hold null.
            fragment.setArguments(BundleKt.bundleOf(loginPair, logoutReasonPair,
                    new Pair<>("is_back_available", isBackAvailable)));
            return fragment;
        }

        @Override
        public final int hashCode() {
            // Starts from the flag, then folds login and logoutReason with factor 31; nulls count
            // as 0. Example: isBackAvailable true with both others null gives 1231*31 = 38161,
            // then 38161*31 = 1182991, plus 0 gives 1182991.
            int result = (isBackAvailable ? 1231 : 1237) * 31;
            String loginValue = login;
            result = (result + (loginValue == null ? 0 : loginValue.hashCode())) * 31;
            LogoutReason reason = logoutReason;
            return result + (reason != null ? reason.hashCode() : 0);
        }

        // Bit 2 of the mask leaves the login unset; the logout reason is always left unset.
        public Login(int mask, String login, boolean isBackAvailable) {
            // Example: mask 3 has the 2 bit set, so login becomes null; mask 1 does not, so the
            // given login is kept. isBackAvailable passes straight through to the main
            // constructor.
            this(isBackAvailable, (mask & 2) != 0 ? null : login, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.Login)) {
                return false;
            }
            MainScreenAction.Login that = (MainScreenAction.Login) other;
            if (isBackAvailable != that.isBackAvailable) {
                return false;
            }
            if (!Intrinsics.areEqual(login, that.login)) {
                return false;
            }
            // logoutReason is compared by reference, so equality holds only for the same
            // LogoutReason object or for two nulls.
            return logoutReason == that.logoutReason;
        }

        @Override
        public final String toString() {
            return "Login(isBackAvailable=" + isBackAvailable + ", login=" + login + ", logoutReason=" + logoutReason + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Write order is the flag int, the login string, then the reason with its class name.
            // writeString and writeParcelable both accept null, and the reader gets null back.
            parcel.writeInt(isBackAvailable ? 1 : 0);
            parcel.writeString(login);
            parcel.writeParcelable(logoutReason, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Arguments are read left to right in write order. A null reason comes back as
                // null from readParcelable before the cast, and the cast lets null through.
                return new MainScreenAction.Login(parcel.readInt() != 0, parcel.readString(),
                        (LogoutReason) parcel.readParcelable(MainScreenAction.Login.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.Login[size];
            }
        }
    }

    /**
     * Opens app.attachments3.AttachmentsFragment for the attachments of one message in one
     * account, with two boolean flags. Both ids are primitive longs, so neither has a null case.
     */
    public static final class MessageAttachments extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.MessageAttachments> CREATOR = new MainScreenAction.MessageAttachments.ParcelableCreator();
        public final long accountId;
        public final long messageId;
        public final boolean shouldListenIntentAction;
        public final boolean isDraft;

        public MessageAttachments(long accountId, long messageId, boolean shouldListenIntentAction, boolean isDraft) {
            this.accountId = accountId;
            this.messageId = messageId;
            this.shouldListenIntentAction = shouldListenIntentAction;
            this.isDraft = isDraft;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new app.attachments3.AttachmentsFragment();
            Pair<String, Long> accountIdPair = new Pair<>("account_id", accountId);
            Pair<String, Long> messageIdPair = new Pair<>("message_id", messageId);
            Pair<String, Boolean> listenIntentActionPair = new Pair<>("listen_intent_action", shouldListenIntentAction);
            // All four values go in as typed entries: account_id and message_id as longs,
            // listen_intent_action and is_draft as booleans.
            fragment.setArguments(BundleKt.bundleOf(accountIdPair, messageIdPair, listenIntentActionPair,
                    new Pair<>("is_draft", isDraft)));
            return fragment;
        }

        @Override
        public final int hashCode() {
            long account = accountId;
            long message = messageId;
            // Each long is reduced with the same high-xor-low fold as Long.hashCode before the
            // factor-31 chain. Example: accountId 1, messageId 2 and both flags false give (1*31 +
            // 2)*31 + 1237 = 2260, then 2260*31 + 1237 = 71297.
            return (((int) (account ^ account >>> 32) * 31 + (int) (message ^ message >>> 32)) * 31
                    + (shouldListenIntentAction ? 1231 : 1237)) * 31 + (isDraft ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return BooleanAppender.appendAndClose(")",
                    new StringBuilder("MessageAttachments(accountId=").append(accountId).append(", messageId=")
                    .append(messageId).append(", shouldListenIntentAction=").append(shouldListenIntentAction)
                    .append(", isDraft="), isDraft);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.MessageAttachments)) {
                return false;
            }
            MainScreenAction.MessageAttachments that = (MainScreenAction.MessageAttachments) other;
            if (accountId != that.accountId) {
                return false;
            }
            if (messageId != that.messageId) {
                return false;
            }
            if (shouldListenIntentAction != that.shouldListenIntentAction) {
                return false;
            }
            return isDraft == that.isDraft;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Layout is two longs followed by two ints; the creator must read both longs before
            // the flags.
            parcel.writeLong(accountId);
            parcel.writeLong(messageId);
            parcel.writeInt(shouldListenIntentAction ? 1 : 0);
            parcel.writeInt(isDraft ? 1 : 0);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Left-to-right evaluation reads accountId first and messageId second, matching
                // the write order.
                return new MainScreenAction.MessageAttachments(parcel.readLong(), parcel.readLong(),
                        parcel.readInt() != 0, parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.MessageAttachments[size];
            }
        }
    }

    /**
     * Opens MessageComposeFragment for an account, with a ComposeOrigin and a MessageSource
     * option. accountId is primitive; the other two are objects that hashCode dereferences without
     * a null check.
     */
    public static final class MessageCompose extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.MessageCompose> CREATOR = new MainScreenAction.MessageCompose.ParcelableCreator();
        public final ComposeOrigin origin;
        public final long accountId;
        public final MessageSource option;

        public MessageCompose(ComposeOrigin origin, long accountId, MessageSource option) {
            this.origin = origin;
            this.accountId = accountId;
            this.option = option;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new MessageComposeFragment();
            Pair<String, ComposeOrigin> originPair = new Pair<>("origin", origin);
            // bundleOf receives the pairs in order and stores origin, account_id as a long, and
            // option.
            fragment.setArguments(BundleKt.bundleOf(originPair, new Pair<>("account_id", accountId),
                    new Pair<>("option", option)));
            return fragment;
        }

        @Override
        public final int hashCode() {
            int originHash = origin.hashCode() * 31;
            long id = accountId;
            // Evaluates to (origin*31 + accountHash)*31 + option. That is the same result as
            // folding the three fields in declaration order with factor 31, only written with the
            // last term first.
            return option.hashCode() + (originHash + (int) (id ^ id >>> 32)) * 31;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.MessageCompose)) {
                return false;
            }
            MainScreenAction.MessageCompose that = (MainScreenAction.MessageCompose) other;
            // origin is compared by reference, while option uses null-safe equals.
            if (origin != that.origin) {
                return false;
            }
            if (accountId != that.accountId) {
                return false;
            }
            if (!Intrinsics.areEqual(option, that.option)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "MessageCompose(origin=" + origin + ", accountId=" + accountId + ", option=" + option + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // origin writes its own contents directly, with no class name in front. That is why
            // the creator reads it back through ComposeOrigin.CREATOR rather than readParcelable;
            // changing one side without the other would misalign the rest of the parcel.
            origin.writeToParcel(parcel, flags);
            parcel.writeLong(accountId);
            // option, by contrast, goes through writeParcelable with its class name, so any
            // MessageSource subtype can be restored.
            parcel.writeParcelable(option, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The first argument consumes origin's raw contents, then the long is read, then
                // the option named by its class. Left-to-right evaluation keeps that order.
                return new MainScreenAction.MessageCompose(ComposeOrigin.CREATOR.createFromParcel(parcel), parcel.readLong(),
                        (MessageSource) parcel.readParcelable(MainScreenAction.MessageCompose.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.MessageCompose[size];
            }
        }
    }

    /**
     * Opens a message pager for one account and filter, positioned at currentMessageId. Unlike
     * most actions with data, it does not fill a Bundle itself; it delegates construction to
     * MessagesPagerFragment.Factory.newInstance.
     */
    public static final class MessagesPager extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.MessagesPager> CREATOR = new MainScreenAction.MessagesPager.ParcelableCreator();
        public final MessageOrigin origin;
        public final long accountId;
        public final ItemFilter condition;
        public final MessageFilterOption filterOption;
        public final long currentMessageId;
        public final boolean awaitForMessages;
        public final Integer limit;

        public MessagesPager(MessageOrigin origin, long accountId, ItemFilter condition,
                MessageFilterOption filterOption, long currentMessageId, boolean awaitForMessages, Integer limit) {
            this.origin = origin;
            this.accountId = accountId;
            this.condition = condition;
            this.filterOption = filterOption;
            this.currentMessageId = currentMessageId;
            this.awaitForMessages = awaitForMessages;
            this.limit = limit;
        }

        @Override
        public final Fragment createFragment() {
            // Passes all seven fields in declaration order, plus a literal false as the eighth
            // argument, which this action never sets to true.
            return MessagesPagerFragment.Factory.newInstance(origin, accountId, condition, filterOption,
                    currentMessageId, awaitForMessages, limit, false);
        }

        @Override
        public final int hashCode() {
            // Folds origin, accountId, condition, filterOption, currentMessageId and
            // awaitForMessages with factor 31, the longs through the high-xor-low fold and the
            // flag as 1231 or 1237. limit comes last and adds 0 when null. The other object fields
            // are dereferenced, so they must be non-null when hashing.
            int result = origin.hashCode() * 31;
            long account = accountId;
            result = (condition.hashCode() + (result + (int) (account ^ account >>> 32)) * 31) * 31;
            result = (filterOption.hashCode() + result) * 31;
            long current = currentMessageId;
            result = ((result + (int) (current ^ current >>> 32)) * 31 + (awaitForMessages ? 1231 : 1237)) * 31;
            Integer limitValue = limit;
            return result + (limitValue == null ? 0 : limitValue.hashCode());
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // origin is written raw, without a class name, and read back through
            // MessageOrigin.CREATOR, the same pairing used for ComposeOrigin.
            origin.writeToParcel(parcel, flags);
            parcel.writeLong(accountId);
            parcel.writeParcelable(condition, flags);
            parcel.writeParcelable(filterOption, flags);
            parcel.writeLong(currentMessageId);
            parcel.writeInt(awaitForMessages ? 1 : 0);
            Integer limitValue = limit;
            // The nullable limit is the last field, so returning early after its 0 flag is enough.
            // A field added after limit would have to be written on both branches.
            if (limitValue == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            parcel.writeInt(limitValue);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.MessagesPager)) {
                return false;
            }
            MainScreenAction.MessagesPager that = (MainScreenAction.MessagesPager) other;
            // origin and filterOption are compared by reference; condition and limit use null-safe
            // equals.
            if (origin != that.origin) {
                return false;
            }
            if (accountId != that.accountId) {
                return false;
            }
            if (!Intrinsics.areEqual(condition, that.condition)) {
                return false;
            }
            if (filterOption != that.filterOption) {
                return false;
            }
            if (currentMessageId != that.currentMessageId) {
                return false;
            }
            if (awaitForMessages != that.awaitForMessages) {
                return false;
            }
            if (!Intrinsics.areEqual(limit, that.limit)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "MessagesPager(origin=" + origin + ", accountId=" + accountId + ", condition=" + condition
                    + ", filterOption=" + filterOption + ", currentMessageId=" + currentMessageId
                    + ", awaitForMessages=" + awaitForMessages + ", limit=" + limit + ")";
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads left to right: origin's contents, the account long, the condition, the
                // filter option, the current id long, the await flag, then the flagged limit. Flag
                // 0 yields null without reading a further int.
                return new MainScreenAction.MessagesPager(MessageOrigin.CREATOR.createFromParcel(parcel), parcel.readLong(),
                        (ItemFilter) parcel.readParcelable(MainScreenAction.MessagesPager.class.getClassLoader()),
                        (MessageFilterOption) parcel.readParcelable(MainScreenAction.MessagesPager.class.getClassLoader()),
                        parcel.readLong(), parcel.readInt() != 0,
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.MessagesPager[size];
            }
        }
    }

    /**
     * Opens MessagesThreadFolderSelectFragment for one thread in one account; both are identified
     * by primitive longs.
     */
    public static final class MessagesThread extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.MessagesThread> CREATOR = new MainScreenAction.MessagesThread.ParcelableCreator();
        public final long accountId;
        public final long threadId;

        public MessagesThread(long accountId, long threadId) {
            this.accountId = accountId;
            this.threadId = threadId;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new MessagesThreadFolderSelectFragment();
            Pair<String, Long> accountIdPair = new Pair<>("account_id", accountId);
            fragment.setArguments(BundleKt.bundleOf(accountIdPair, new Pair<>("thread_id", threadId)));
            return fragment;
        }

        @Override
        public final int hashCode() {
            long account = accountId;
            long thread = threadId;
            // Each id goes through the high-xor-low fold before combining. Example: accountId 2
            // and threadId 3 give 2*31 + 3 = 65. Non-negative ids below 2^31 fold to their own
            // value.
            return (int) (account ^ account >>> 32) * 31 + (int) (thread ^ thread >>> 32);
        }

        @Override
        public final String toString() {
            // LongAppender.appendAndClose takes the builder first and the closing ")" last, the
            // reverse of BooleanAppender's argument order.
            return LongAppender.appendAndClose(
                    new StringBuilder("MessagesThread(accountId=").append(accountId).append(", threadId="), threadId, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.MessagesThread)) {
                return false;
            }
            MainScreenAction.MessagesThread that = (MainScreenAction.MessagesThread) other;
            if (accountId != that.accountId) {
                return false;
            }
            return threadId == that.threadId;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Two longs in field order; the creator reads them back in the same order.
            parcel.writeLong(accountId);
            parcel.writeLong(threadId);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.MessagesThread(parcel.readLong(), parcel.readLong());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.MessagesThread[size];
            }
        }
    }

    /**
     * Opens PreloadFragment, optionally for one account. With a null accountId this method never
     * calls setArguments.
     */
    public static final class Preload extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.Preload> CREATOR = new MainScreenAction.Preload.ParcelableCreator();
        public final Long accountId;

        public Preload(Long accountId) {
            this.accountId = accountId;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new PreloadFragment();
            Long id = accountId;
            if (id != null) {
                // Single-entry bundle; the unboxed id is stored as a long under account_id.
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("account_id", id)));
            }
            return fragment;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Long id = accountId;
            // Null writes a lone 0 and returns. Otherwise writeTaggedLong writes flag 1 and the
            // id, the layout the creator decodes with readInt() == 0.
            if (id == null) {
                parcel.writeInt(0);
                return;
            }
            ParcelWriter.writeTaggedLong(parcel, 1, id);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.Preload)) {
                return false;
            }
            MainScreenAction.Preload that = (MainScreenAction.Preload) other;
            // Null-safe comparison, so two Preload actions with null ids are equal.
            if (!Intrinsics.areEqual(accountId, that.accountId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Long id = accountId;
            // A null id hashes to 0, consistent with equals treating two null ids as equal.
            if (id == null) {
                return 0;
            }
            return id.hashCode();
        }

        @Override
        public final String toString() {
            return "Preload(accountId=" + accountId + ")";
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Flag 0 yields null without reading a long, mirroring the early return in
                // writeToParcel.
                return new MainScreenAction.Preload(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.Preload[size];
            }
        }
    }

    /**
     * Opens AccountWebViewFragment on the shared AccountDestination.RecoveryAction value. The only
     * data this action carries is whether back navigation is available.
     */
    public static final class Recovery extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.Recovery> CREATOR = new MainScreenAction.Recovery.ParcelableCreator();
        public final boolean isBackAvailable;

        public Recovery(boolean isBackAvailable) {
            this.isBackAvailable = isBackAvailable;
        }

        @Override
        public final Fragment createFragment() {
            // RecoveryAction comes from its static instance field, so every fragment built here
            // gets that same destination object under type.
            AccountDestination.RecoveryAction urlType = AccountDestination.RecoveryAction.instance;
            Fragment fragment = new AccountWebViewFragment();
            Pair<String, AccountDestination.RecoveryAction> typePair = new Pair<>("type", urlType);
            fragment.setArguments(BundleKt.bundleOf(typePair, new Pair<>("is_back_available", isBackAvailable)));
            return fragment;
        }

        @Override
        public final int hashCode() {
            // Returns exactly what Boolean.hashCode gives for the single flag.
            if (isBackAvailable) {
                return 1231;
            }
            return 1237;
        }

        @Override
        public final String toString() {
            return BooleanAppender.appendAndClose(")", new StringBuilder("Recovery(isBackAvailable="), isBackAvailable);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.Recovery)) {
                return false;
            }
            MainScreenAction.Recovery that = (MainScreenAction.Recovery) other;
            // The flag is the only state, so comparing it decides equality.
            return isBackAvailable == that.isBackAvailable;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // One int, non-zero for true, is the whole parcelled form.
            parcel.writeInt(isBackAvailable ? 1 : 0);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.Recovery(parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.Recovery[size];
            }
        }
    }

    /**
     * Same shape as Recovery, but passes AccountDestination.RegistrationAction.instance under
     * type, so the web view fragment receives the registration destination.
     */
    public static final class Registration extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.Registration> CREATOR = new MainScreenAction.Registration.ParcelableCreator();
        public final boolean isBackAvailable;

        public Registration(boolean isBackAvailable) {
            this.isBackAvailable = isBackAvailable;
        }

        @Override
        public final Fragment createFragment() {
            AccountDestination.RegistrationAction urlType = AccountDestination.RegistrationAction.instance;
            Fragment fragment = new AccountWebViewFragment();
            Pair<String, AccountDestination.RegistrationAction> typePair = new Pair<>("type", urlType);
            fragment.setArguments(BundleKt.bundleOf(typePair, new Pair<>("is_back_available", isBackAvailable)));
            return fragment;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode of the flag, as in Recovery.
            if (isBackAvailable) {
                return 1231;
            }
            return 1237;
        }

        @Override
        public final String toString() {
            return BooleanAppender.appendAndClose(")", new StringBuilder("Registration(isBackAvailable="), isBackAvailable);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.Registration)) {
                return false;
            }
            MainScreenAction.Registration that = (MainScreenAction.Registration) other;
            return isBackAvailable == that.isBackAvailable;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(isBackAvailable ? 1 : 0);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Any non-zero int reads back as true.
                return new MainScreenAction.Registration(parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.Registration[size];
            }
        }
    }

    /**
     * Action without fields that opens SearchFragment. The creator returns INSTANCE, so a restored
     * value is the same object.
     */
    public static final class Search extends MainScreenAction {
        public static final MainScreenAction.Search INSTANCE = new MainScreenAction.Search();
        public static final Parcelable.Creator<MainScreenAction.Search> CREATOR = new MainScreenAction.Search.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new SearchFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.Search.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.Search[size];
            }
        }
    }

    /**
     * Action without fields that opens AccountsListFragment, the same fragment class that
     * SettingsAccounts opens. The two remain separate action types, each with its own INSTANCE and
     * CREATOR.
     */
    public static final class Settings extends MainScreenAction {
        public static final MainScreenAction.Settings INSTANCE = new MainScreenAction.Settings();
        public static final Parcelable.Creator<MainScreenAction.Settings> CREATOR = new MainScreenAction.Settings.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new AccountsListFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.Settings.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.Settings[size];
            }
        }
    }

    /**
     * Action without fields that opens SettingsAboutFragment. It is parcelled as one int that
     * carries no data.
     */
    public static final class SettingsAbout extends MainScreenAction {
        public static final MainScreenAction.SettingsAbout INSTANCE = new MainScreenAction.SettingsAbout();
        public static final Parcelable.Creator<MainScreenAction.SettingsAbout> CREATOR = new MainScreenAction.SettingsAbout.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new SettingsAboutFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsAbout.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsAbout[size];
            }
        }
    }

    /**
     * Action without fields that opens AccountsListFragment, as Settings does, through its own
     * INSTANCE and CREATOR.
     */
    public static final class SettingsAccounts extends MainScreenAction {
        public static final MainScreenAction.SettingsAccounts INSTANCE = new MainScreenAction.SettingsAccounts();
        public static final Parcelable.Creator<MainScreenAction.SettingsAccounts> CREATOR = new MainScreenAction.SettingsAccounts.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new AccountsListFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsAccounts.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsAccounts[size];
            }
        }
    }

    /**
     * Action without fields that opens ThemeSettingsFragment.
     */
    public static final class SettingsAppearance extends MainScreenAction {
        public static final MainScreenAction.SettingsAppearance INSTANCE = new MainScreenAction.SettingsAppearance();
        public static final Parcelable.Creator<MainScreenAction.SettingsAppearance> CREATOR = new MainScreenAction.SettingsAppearance.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new ThemeSettingsFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsAppearance.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsAppearance[size];
            }
        }
    }

    /**
     * Action without fields that opens NormemexFragment.
     */
    public static final class SettingsNormemex extends MainScreenAction {
        public static final MainScreenAction.SettingsNormemex INSTANCE = new MainScreenAction.SettingsNormemex();
        public static final Parcelable.Creator<MainScreenAction.SettingsNormemex> CREATOR = new MainScreenAction.SettingsNormemex.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new NormemexFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsNormemex.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNormemex[size];
            }
        }
    }

    /**
     * Action without fields that opens settings2.SettingsFragment. Several unrelated classes named
     * SettingsFragment are built in this file, so each is written with its package to pick the
     * right one.
     */
    public static final class SettingsData extends MainScreenAction {
        public static final MainScreenAction.SettingsData INSTANCE = new MainScreenAction.SettingsData();
        public static final Parcelable.Creator<MainScreenAction.SettingsData> CREATOR = new MainScreenAction.SettingsData.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new settings2.SettingsFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsData.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsData[size];
            }
        }
    }

    /**
     * Opens FileListFragment restricted to one FileCategory, passed under file_category.
     */
    public static final class SettingsDataAttachmentCategory extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsDataAttachmentCategory> CREATOR = new MainScreenAction.SettingsDataAttachmentCategory.ParcelableCreator();
        public final FileCategory fileCategory;

        public SettingsDataAttachmentCategory(FileCategory fileCategory) {
            this.fileCategory = fileCategory;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new FileListFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("file_category", fileCategory)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsDataAttachmentCategory)) {
                return false;
            }
            MainScreenAction.SettingsDataAttachmentCategory that = (MainScreenAction.SettingsDataAttachmentCategory) other;
            // fileCategory is compared by reference. hashCode dereferences it, so it must be
            // non-null when hashed.
            return fileCategory == that.fileCategory;
        }

        @Override
        public final int hashCode() {
            return fileCategory.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsDataAttachmentCategory(fileCategory=" + fileCategory + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Written with its class name and read back with readParcelable and a cast to
            // FileCategory.
            parcel.writeParcelable(fileCategory, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsDataAttachmentCategory(
                        (FileCategory) parcel.readParcelable(MainScreenAction.SettingsDataAttachmentCategory.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsDataAttachmentCategory[size];
            }
        }
    }

    /**
     * Action without fields that opens app.settings.screen.SettingsFragment.
     */
    public static final class SettingsDataAttachments extends MainScreenAction {
        public static final MainScreenAction.SettingsDataAttachments INSTANCE = new MainScreenAction.SettingsDataAttachments();
        public static final Parcelable.Creator<MainScreenAction.SettingsDataAttachments> CREATOR = new MainScreenAction.SettingsDataAttachments.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new app.settings.screen.SettingsFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsDataAttachments.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsDataAttachments[size];
            }
        }
    }

    /**
     * Action without fields that opens settings.data.SettingsDataKeepFragment, named with its
     * package inline.
     */
    public static final class SettingsDataKeep extends MainScreenAction {
        public static final MainScreenAction.SettingsDataKeep INSTANCE = new MainScreenAction.SettingsDataKeep();
        public static final Parcelable.Creator<MainScreenAction.SettingsDataKeep> CREATOR = new MainScreenAction.SettingsDataKeep.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new settings.data.SettingsDataKeepFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsDataKeep.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsDataKeep[size];
            }
        }
    }

    /**
     * Opens NotifySettingsFragment for one NetworkType, passed under type. The type is parcelled
     * raw, through its own writeToParcel and NetworkType.CREATOR.
     */
    public static final class SettingsDataNetwork extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsDataNetwork> CREATOR = new MainScreenAction.SettingsDataNetwork.ParcelableCreator();
        public final NetworkType type;

        public SettingsDataNetwork(NetworkType type) {
            this.type = type;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new NotifySettingsFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("type", type)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsDataNetwork)) {
                return false;
            }
            MainScreenAction.SettingsDataNetwork that = (MainScreenAction.SettingsDataNetwork) other;
            // The network type is compared by reference.
            return type == that.type;
        }

        @Override
        public final int hashCode() {
            return type.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsDataNetwork(type=" + type + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // No class name precedes the contents, so the creator must call NetworkType.CREATOR
            // directly; readParcelable would misread this layout.
            type.writeToParcel(parcel, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsDataNetwork(NetworkType.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsDataNetwork[size];
            }
        }
    }

    /**
     * Action without fields that opens DataUsageFragment.
     */
    public static final class SettingsDataStorage extends MainScreenAction {
        public static final MainScreenAction.SettingsDataStorage INSTANCE = new MainScreenAction.SettingsDataStorage();
        public static final Parcelable.Creator<MainScreenAction.SettingsDataStorage> CREATOR = new MainScreenAction.SettingsDataStorage.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new DataUsageFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsDataStorage.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsDataStorage[size];
            }
        }
    }

    /**
     * Opens settings3.SettingsFragment to edit one Filter, passed under filter. filter may be
     * null: hashCode maps null to 0, and equals matches it only against another null.
     */
    public static final class SettingsFilter extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsFilter> CREATOR = new MainScreenAction.SettingsFilter.ParcelableCreator();
        public final Filter filter;

        public SettingsFilter(Filter filter) {
            this.filter = filter;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new settings3.SettingsFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("filter", filter)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsFilter)) {
                return false;
            }
            MainScreenAction.SettingsFilter that = (MainScreenAction.SettingsFilter) other;
            if (!Intrinsics.areEqual(filter, that.filter)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Filter value = filter;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsFilter(filter=" + filter + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // writeParcelable accepts a null filter and readParcelable returns null for it, so a
            // null filter survives the round trip.
            parcel.writeParcelable(filter, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsFilter(
                        (Filter) parcel.readParcelable(MainScreenAction.SettingsFilter.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsFilter[size];
            }
        }
    }

    /**
     * Opens SettingsFilterApplyFragment for an optional folder id.
     */
    public static final class SettingsFilterApplyToFolder extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsFilterApplyToFolder> CREATOR = new MainScreenAction.SettingsFilterApplyToFolder.ParcelableCreator();
        public final Long folderId;

        public SettingsFilterApplyToFolder(Long folderId) {
            this.folderId = folderId;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new SettingsFilterApplyFragment();
            // Unlike Preload and AccountAttachments, folder_id is added even for a null id, so the
            // key is always present and may hold null.
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("folder_id", folderId)));
            return fragment;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Flag-then-long layout as in Preload: 0 for null, otherwise flag 1 and the id.
            Long id = folderId;
            if (id == null) {
                parcel.writeInt(0);
                return;
            }
            ParcelWriter.writeTaggedLong(parcel, 1, id);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsFilterApplyToFolder)) {
                return false;
            }
            MainScreenAction.SettingsFilterApplyToFolder that = (MainScreenAction.SettingsFilterApplyToFolder) other;
            // Null-safe comparison of the boxed folder ids, so a null id and 0L differ.
            if (!Intrinsics.areEqual(folderId, that.folderId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Long id = folderId;
            if (id == null) {
                return 0;
            }
            return id.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsFilterApplyToFolder(folderId=" + folderId + ")";
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Flag 0 yields null without reading a long, mirroring the early return in
                // writeToParcel.
                return new MainScreenAction.SettingsFilterApplyToFolder(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsFilterApplyToFolder[size];
            }
        }
    }

    /**
     * Opens DrabeVexFragment for one email address, passed under email.
     */
    public static final class DrabeVex extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.DrabeVex> CREATOR = new MainScreenAction.DrabeVex.ParcelableCreator();
        public final String email;

        public DrabeVex(String email) {
            this.email = email;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new DrabeVexFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("email", email)));
            return fragment;
        }

        @Override
        public final String toString() {
            // StringAppender.appendAndClose receives the builder, then the email, then the closing
            // ")".
            return StringAppender.appendAndClose(new StringBuilder("DrabeVex(email="), email, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.DrabeVex)) {
                return false;
            }
            MainScreenAction.DrabeVex that = (MainScreenAction.DrabeVex) other;
            if (!Intrinsics.areEqual(email, that.email)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // email is dereferenced, so hashing requires a non-null email.
            return email.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // A single string. writeString and readString round-trip null as null.
            parcel.writeString(email);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.DrabeVex(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.DrabeVex[size];
            }
        }
    }

    /**
     * Action without fields that opens SettingsFilterFragment, the same fragment class that
     * SettingsFilters opens, through its own INSTANCE and CREATOR.
     */
    public static final class SettingsFilterList extends MainScreenAction {
        public static final MainScreenAction.SettingsFilterList INSTANCE = new MainScreenAction.SettingsFilterList();
        public static final Parcelable.Creator<MainScreenAction.SettingsFilterList> CREATOR = new MainScreenAction.SettingsFilterList.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new SettingsFilterFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsFilterList.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsFilterList[size];
            }
        }
    }

    /**
     * Opens SettingsFilterMoveFragment for a FilterAction.Move, passed under move. A null move
     * hashes to 0 and equals only another null move.
     */
    public static final class SettingsFilterMoveToFolder extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsFilterMoveToFolder> CREATOR = new MainScreenAction.SettingsFilterMoveToFolder.ParcelableCreator();
        public final FilterAction.Move move;

        public SettingsFilterMoveToFolder(FilterAction.Move move) {
            this.move = move;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new SettingsFilterMoveFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("move", move)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsFilterMoveToFolder)) {
                return false;
            }
            MainScreenAction.SettingsFilterMoveToFolder that = (MainScreenAction.SettingsFilterMoveToFolder) other;
            if (!Intrinsics.areEqual(move, that.move)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            FilterAction.Move value = move;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsFilterMoveToFolder(move=" + move + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Parcelable write with the class name in front; the creator casts the readParcelable
            // result back to FilterAction.Move.
            parcel.writeParcelable(move, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsFilterMoveToFolder(
                        (FilterAction.Move) parcel.readParcelable(MainScreenAction.SettingsFilterMoveToFolder.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsFilterMoveToFolder[size];
            }
        }
    }

    /**
     * Opens SettingsFilterRecipientFragment for a FilterCondition.Recipients, passed under
     * recipients. hashCode and equals both accept null.
     */
    public static final class SettingsFilterRecipient extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsFilterRecipient> CREATOR = new MainScreenAction.SettingsFilterRecipient.ParcelableCreator();
        public final FilterCondition.Recipients recipients;

        public SettingsFilterRecipient(FilterCondition.Recipients recipients) {
            this.recipients = recipients;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new SettingsFilterRecipientFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("recipients", recipients)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsFilterRecipient)) {
                return false;
            }
            MainScreenAction.SettingsFilterRecipient that = (MainScreenAction.SettingsFilterRecipient) other;
            if (!Intrinsics.areEqual(recipients, that.recipients)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            FilterCondition.Recipients value = recipients;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsFilterRecipient(recipients=" + recipients + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Written with its class name, so readParcelable in the creator can resolve it with
            // this class's loader.
            parcel.writeParcelable(recipients, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsFilterRecipient(
                        (FilterCondition.Recipients) parcel.readParcelable(MainScreenAction.SettingsFilterRecipient.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsFilterRecipient[size];
            }
        }
    }

    /**
     * Opens FilterSenderFragment for a FilterCondition.Sender, passed under sender. hashCode and
     * equals both accept null.
     */
    public static final class SettingsFilterSender extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsFilterSender> CREATOR = new MainScreenAction.SettingsFilterSender.ParcelableCreator();
        public final FilterCondition.Sender sender;

        public SettingsFilterSender(FilterCondition.Sender sender) {
            this.sender = sender;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new FilterSenderFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("sender", sender)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsFilterSender)) {
                return false;
            }
            MainScreenAction.SettingsFilterSender that = (MainScreenAction.SettingsFilterSender) other;
            if (!Intrinsics.areEqual(sender, that.sender)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            FilterCondition.Sender value = sender;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsFilterSender(sender=" + sender + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(sender, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsFilterSender(
                        (FilterCondition.Sender) parcel.readParcelable(MainScreenAction.SettingsFilterSender.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsFilterSender[size];
            }
        }
    }

    /**
     * Opens app.settings8.SettingsFragment for a FilterCondition.Size, passed under size. hashCode
     * and equals both accept null.
     */
    public static final class SettingsFilterSize extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsFilterSize> CREATOR = new MainScreenAction.SettingsFilterSize.ParcelableCreator();
        public final FilterCondition.Size size;

        public SettingsFilterSize(FilterCondition.Size size) {
            this.size = size;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new app.settings8.SettingsFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("size", size)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsFilterSize)) {
                return false;
            }
            MainScreenAction.SettingsFilterSize that = (MainScreenAction.SettingsFilterSize) other;
            if (!Intrinsics.areEqual(size, that.size)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            FilterCondition.Size value = size;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsFilterSize(size=" + size + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(size, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsFilterSize(
                        (FilterCondition.Size) parcel.readParcelable(MainScreenAction.SettingsFilterSize.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsFilterSize[size];
            }
        }
    }

    /**
     * Opens SettingsFilterSubjectFragment for a FilterCondition.Subject, passed under subject.
     * hashCode and equals accept null, as in the other filter-condition actions.
     */
    public static final class SettingsFilterSubject extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsFilterSubject> CREATOR = new MainScreenAction.SettingsFilterSubject.ParcelableCreator();
        public final FilterCondition.Subject subject;

        public SettingsFilterSubject(FilterCondition.Subject subject) {
            this.subject = subject;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new SettingsFilterSubjectFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("subject", subject)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsFilterSubject)) {
                return false;
            }
            MainScreenAction.SettingsFilterSubject that = (MainScreenAction.SettingsFilterSubject) other;
            if (!Intrinsics.areEqual(subject, that.subject)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            FilterCondition.Subject value = subject;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsFilterSubject(subject=" + subject + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(subject, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsFilterSubject(
                        (FilterCondition.Subject) parcel.readParcelable(MainScreenAction.SettingsFilterSubject.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsFilterSubject[size];
            }
        }
    }

    /**
     * Action without fields that opens SettingsFilterFragment, like SettingsFilterList.
     */
    public static final class SettingsFilters extends MainScreenAction {
        public static final MainScreenAction.SettingsFilters INSTANCE = new MainScreenAction.SettingsFilters();
        public static final Parcelable.Creator<MainScreenAction.SettingsFilters> CREATOR = new MainScreenAction.SettingsFilters.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new SettingsFilterFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsFilters.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsFilters[size];
            }
        }
    }

    /**
     * Opens LanlatorFragment for one email address, passed under email. Hashing requires a
     * non-null email.
     */
    public static final class SettingsForwarding extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsForwarding> CREATOR = new MainScreenAction.SettingsForwarding.ParcelableCreator();
        public final String email;

        public SettingsForwarding(String email) {
            this.email = email;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new LanlatorFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("email", email)));
            return fragment;
        }

        @Override
        public final String toString() {
            return StringAppender.appendAndClose(new StringBuilder("SettingsForwarding(email="), email, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsForwarding)) {
                return false;
            }
            MainScreenAction.SettingsForwarding that = (MainScreenAction.SettingsForwarding) other;
            if (!Intrinsics.areEqual(email, that.email)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return email.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(email);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsForwarding(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsForwarding[size];
            }
        }
    }

    /**
     * Action without fields that opens SettingsForwardingListFragment.
     */
    public static final class SettingsForwardingList extends MainScreenAction {
        public static final MainScreenAction.SettingsForwardingList INSTANCE = new MainScreenAction.SettingsForwardingList();
        public static final Parcelable.Creator<MainScreenAction.SettingsForwardingList> CREATOR = new MainScreenAction.SettingsForwardingList.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new SettingsForwardingListFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsForwardingList.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsForwardingList[size];
            }
        }
    }

    /**
     * Action without fields that opens SettingsApplicationFragment.
     */
    public static final class SettingsGeneral extends MainScreenAction {
        public static final MainScreenAction.SettingsGeneral INSTANCE = new MainScreenAction.SettingsGeneral();
        public static final Parcelable.Creator<MainScreenAction.SettingsGeneral> CREATOR = new MainScreenAction.SettingsGeneral.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new SettingsApplicationFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsGeneral.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsGeneral[size];
            }
        }
    }

    /**
     * Opens app.settings.gesture.SettingsFragment for one GestureType, passed under gesture_type.
     * The type is parcelled raw through its own writeToParcel and GestureType.CREATOR.
     */
    public static final class SettingsGesture extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsGesture> CREATOR = new MainScreenAction.SettingsGesture.ParcelableCreator();
        public final GestureType gestureType;

        public SettingsGesture(GestureType gestureType) {
            this.gestureType = gestureType;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new app.settings.gesture.SettingsFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("gesture_type", gestureType)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsGesture)) {
                return false;
            }
            MainScreenAction.SettingsGesture that = (MainScreenAction.SettingsGesture) other;
            // gestureType is compared by reference.
            return gestureType == that.gestureType;
        }

        @Override
        public final int hashCode() {
            return gestureType.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsGesture(gestureType=" + gestureType + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // No class name is written, so the creator must use GestureType.CREATOR rather than
            // readParcelable.
            gestureType.writeToParcel(parcel, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsGesture(GestureType.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsGesture[size];
            }
        }
    }

    /**
     * Action without fields that opens app.auth.sync.SettingsFragment.
     */
    public static final class SettingsGestures extends MainScreenAction {
        public static final MainScreenAction.SettingsGestures INSTANCE = new MainScreenAction.SettingsGestures();
        public static final Parcelable.Creator<MainScreenAction.SettingsGestures> CREATOR = new MainScreenAction.SettingsGestures.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new app.auth.sync.SettingsFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsGestures.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsGestures[size];
            }
        }
    }

    /**
     * Opens app.dialog.event.IdentitiesFragment for one email. SettingsIdentities opens a
     * different IdentitiesFragment from presentation.identities; the package names are what tell
     * the two apart.
     */
    public static final class SettingsIdentity extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsIdentity> CREATOR = new MainScreenAction.SettingsIdentity.ParcelableCreator();
        public final String email;

        public SettingsIdentity(String email) {
            this.email = email;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new app.dialog.event.IdentitiesFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("email", email)));
            return fragment;
        }

        @Override
        public final String toString() {
            return StringAppender.appendAndClose(new StringBuilder("SettingsIdentity(email="), email, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsIdentity)) {
                return false;
            }
            MainScreenAction.SettingsIdentity that = (MainScreenAction.SettingsIdentity) other;
            if (!Intrinsics.areEqual(email, that.email)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // email is dereferenced, so hashing requires a non-null email.
            return email.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(email);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsIdentity(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsIdentity[size];
            }
        }
    }

    /**
     * Action without fields that opens presentation.identities.IdentitiesFragment.
     */
    public static final class SettingsIdentities extends MainScreenAction {
        public static final MainScreenAction.SettingsIdentities INSTANCE = new MainScreenAction.SettingsIdentities();
        public static final Parcelable.Creator<MainScreenAction.SettingsIdentities> CREATOR = new MainScreenAction.SettingsIdentities.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new presentation.identities.IdentitiesFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsIdentities.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsIdentities[size];
            }
        }
    }

    /**
     * Action without fields that opens SettingsLanguageFragment.
     */
    public static final class SettingsLanguage extends MainScreenAction {
        public static final MainScreenAction.SettingsLanguage INSTANCE = new MainScreenAction.SettingsLanguage();
        public static final Parcelable.Creator<MainScreenAction.SettingsLanguage> CREATOR = new MainScreenAction.SettingsLanguage.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new SettingsLanguageFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsLanguage.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsLanguage[size];
            }
        }
    }

    /**
     * Opens the lock settings screen, first routing through UnlockFragment when isProtected is
     * true. The flag is the only state and is parcelled as one int.
     */
    public static final class SettingsLock extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsLock> CREATOR = new MainScreenAction.SettingsLock.ParcelableCreator();
        public final boolean isProtected;

        public SettingsLock(boolean isProtected) {
            this.isProtected = isProtected;
        }

        @Override
        public final Fragment createFragment() {
            // A protected screen is shown behind the lock screen, which then opens its unprotected form.
            if (isProtected) {
                // The target is a new SettingsLock with false, whose createFragment takes the
                // plain branch. Passing true here would make the unlock target produce another
                // unlock screen.
                NavigationAction.TargetScreenAction targetData = new NavigationAction.TargetScreenAction(new MainScreenAction.SettingsLock(false));
                Fragment fragment = new UnlockFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("target_data", targetData)));
                return fragment;
            }
            // When isProtected is false, SettingsLockFragment is returned directly, with no
            // arguments.
            return new SettingsLockFragment();
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode of the flag, as in Recovery.
            if (isProtected) {
                return 1231;
            }
            return 1237;
        }

        @Override
        public final String toString() {
            return BooleanAppender.appendAndClose(")", new StringBuilder("SettingsLock(isProtected="), isProtected);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsLock)) {
                return false;
            }
            MainScreenAction.SettingsLock that = (MainScreenAction.SettingsLock) other;
            // The flag alone decides equality, so a protected action and an unprotected one are
            // different.
            return isProtected == that.isProtected;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(isProtected ? 1 : 0);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsLock(parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsLock[size];
            }
        }
    }

    /**
     * Action without fields that opens DontNotifyListFragment.
     */
    public static final class SettingsMailbox extends MainScreenAction {
        public static final MainScreenAction.SettingsMailbox INSTANCE = new MainScreenAction.SettingsMailbox();
        public static final Parcelable.Creator<MainScreenAction.SettingsMailbox> CREATOR = new MainScreenAction.SettingsMailbox.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new DontNotifyListFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsMailbox.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsMailbox[size];
            }
        }
    }

    /**
     * Action without fields that opens MessageActionsFragment.
     */
    public static final class SettingsMessageList extends MainScreenAction {
        public static final MainScreenAction.SettingsMessageList INSTANCE = new MainScreenAction.SettingsMessageList();
        public static final Parcelable.Creator<MainScreenAction.SettingsMessageList> CREATOR = new MainScreenAction.SettingsMessageList.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new MessageActionsFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsMessageList.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsMessageList[size];
            }
        }
    }

    /**
     * Action without fields that opens NotificationsSettingsFragment.
     */
    public static final class SettingsNotification extends MainScreenAction {
        public static final MainScreenAction.SettingsNotification INSTANCE = new MainScreenAction.SettingsNotification();
        public static final Parcelable.Creator<MainScreenAction.SettingsNotification> CREATOR = new MainScreenAction.SettingsNotification.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new NotificationsSettingsFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsNotification.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotification[size];
            }
        }
    }

    /**
     * Action without fields that opens SettingsNotificationDisplayFragment.
     */
    public static final class SettingsNotificationRule extends MainScreenAction {
        public static final MainScreenAction.SettingsNotificationRule INSTANCE = new MainScreenAction.SettingsNotificationRule();
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRule> CREATOR = new MainScreenAction.SettingsNotificationRule.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new SettingsNotificationDisplayFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsNotificationRule.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRule[size];
            }
        }
    }

    /**
     * Action without fields that opens KeywordsFragment.
     */
    public static final class SettingsNotificationRuleKeywordAttachment extends MainScreenAction {
        public static final MainScreenAction.SettingsNotificationRuleKeywordAttachment INSTANCE = new MainScreenAction.SettingsNotificationRuleKeywordAttachment();
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRuleKeywordAttachment> CREATOR = new MainScreenAction.SettingsNotificationRuleKeywordAttachment.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new KeywordsFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsNotificationRuleKeywordAttachment.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRuleKeywordAttachment[size];
            }
        }
    }

    /**
     * Opens KeywordEditFragment for one keyword, passed under keyword. Hashing requires a non-null
     * keyword.
     */
    public static final class SettingsNotificationRuleKeywordAttachmentEdit extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRuleKeywordAttachmentEdit> CREATOR = new MainScreenAction.SettingsNotificationRuleKeywordAttachmentEdit.ParcelableCreator();
        public final String keyword;

        public SettingsNotificationRuleKeywordAttachmentEdit(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new KeywordEditFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("keyword", keyword)));
            return fragment;
        }

        @Override
        public final String toString() {
            // StringAppender receives the builder, then the keyword, then the closing ")".
            return StringAppender.appendAndClose(
                    new StringBuilder("SettingsNotificationRuleKeywordAttachmentEdit(keyword="), keyword, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsNotificationRuleKeywordAttachmentEdit)) {
                return false;
            }
            MainScreenAction.SettingsNotificationRuleKeywordAttachmentEdit that = (MainScreenAction.SettingsNotificationRuleKeywordAttachmentEdit) other;
            if (!Intrinsics.areEqual(keyword, that.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return keyword.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(keyword);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsNotificationRuleKeywordAttachmentEdit(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRuleKeywordAttachmentEdit[size];
            }
        }
    }

    /**
     * Action without fields that opens NorriRiaFragment.
     */
    public static final class SettingsNotificationRuleKeywordSubject extends MainScreenAction {
        public static final MainScreenAction.SettingsNotificationRuleKeywordSubject INSTANCE = new MainScreenAction.SettingsNotificationRuleKeywordSubject();
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRuleKeywordSubject> CREATOR = new MainScreenAction.SettingsNotificationRuleKeywordSubject.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new NorriRiaFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsNotificationRuleKeywordSubject.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRuleKeywordSubject[size];
            }
        }
    }

    /**
     * Opens KeywordSubjectEditFragment for one keyword, passed under keyword. It is built like
     * SettingsNotificationRuleKeywordAttachmentEdit but opens a different fragment.
     */
    public static final class SettingsNotificationRuleKeywordSubjectEdit extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRuleKeywordSubjectEdit> CREATOR = new MainScreenAction.SettingsNotificationRuleKeywordSubjectEdit.ParcelableCreator();
        public final String keyword;

        public SettingsNotificationRuleKeywordSubjectEdit(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new KeywordSubjectEditFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("keyword", keyword)));
            return fragment;
        }

        @Override
        public final String toString() {
            return StringAppender.appendAndClose(
                    new StringBuilder("SettingsNotificationRuleKeywordSubjectEdit(keyword="), keyword, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsNotificationRuleKeywordSubjectEdit)) {
                return false;
            }
            MainScreenAction.SettingsNotificationRuleKeywordSubjectEdit that = (MainScreenAction.SettingsNotificationRuleKeywordSubjectEdit) other;
            if (!Intrinsics.areEqual(keyword, that.keyword)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // keyword is dereferenced, so hashing requires it to be non-null.
            return keyword.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(keyword);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsNotificationRuleKeywordSubjectEdit(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRuleKeywordSubjectEdit[size];
            }
        }
    }

    /**
     * Action without fields that opens KeywordRuleFragment.
     */
    public static final class SettingsNotificationRuleKeywords extends MainScreenAction {
        public static final MainScreenAction.SettingsNotificationRuleKeywords INSTANCE = new MainScreenAction.SettingsNotificationRuleKeywords();
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRuleKeywords> CREATOR = new MainScreenAction.SettingsNotificationRuleKeywords.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new KeywordRuleFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsNotificationRuleKeywords.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRuleKeywords[size];
            }
        }
    }

    /**
     * Action without fields that opens QuadeVikFragment.
     */
    public static final class SettingsNotificationRuleList extends MainScreenAction {
        public static final MainScreenAction.SettingsNotificationRuleList INSTANCE = new MainScreenAction.SettingsNotificationRuleList();
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRuleList> CREATOR = new MainScreenAction.SettingsNotificationRuleList.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new QuadeVikFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsNotificationRuleList.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRuleList[size];
            }
        }
    }

    /**
     * Action without fields that opens NotificationRuleSenderFragment.
     */
    public static final class SettingsNotificationRuleSender extends MainScreenAction {
        public static final MainScreenAction.SettingsNotificationRuleSender INSTANCE = new MainScreenAction.SettingsNotificationRuleSender();
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRuleSender> CREATOR = new MainScreenAction.SettingsNotificationRuleSender.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new NotificationRuleSenderFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsNotificationRuleSender.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRuleSender[size];
            }
        }
    }

    /**
     * Action without fields that opens BlackListSenderFragment.
     */
    public static final class SettingsNotificationRuleSenderDontNotify extends MainScreenAction {
        public static final MainScreenAction.SettingsNotificationRuleSenderDontNotify INSTANCE = new MainScreenAction.SettingsNotificationRuleSenderDontNotify();
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRuleSenderDontNotify> CREATOR = new MainScreenAction.SettingsNotificationRuleSenderDontNotify.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new BlackListSenderFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsNotificationRuleSenderDontNotify.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRuleSenderDontNotify[size];
            }
        }
    }

    /**
     * Opens SenderDontNotifyEditFragment for one sender address, passed under sender_email.
     * Hashing requires the address to be non-null.
     */
    public static final class SettingsNotificationRuleSenderDontNotifyEdit extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRuleSenderDontNotifyEdit> CREATOR = new MainScreenAction.SettingsNotificationRuleSenderDontNotifyEdit.ParcelableCreator();
        public final String senderEmail;

        public SettingsNotificationRuleSenderDontNotifyEdit(String senderEmail) {
            this.senderEmail = senderEmail;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new SenderDontNotifyEditFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("sender_email", senderEmail)));
            return fragment;
        }

        @Override
        public final String toString() {
            return StringAppender.appendAndClose(
                    new StringBuilder("SettingsNotificationRuleSenderDontNotifyEdit(senderEmail="), senderEmail, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsNotificationRuleSenderDontNotifyEdit)) {
                return false;
            }
            MainScreenAction.SettingsNotificationRuleSenderDontNotifyEdit that = (MainScreenAction.SettingsNotificationRuleSenderDontNotifyEdit) other;
            if (!Intrinsics.areEqual(senderEmail, that.senderEmail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return senderEmail.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(senderEmail);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsNotificationRuleSenderDontNotifyEdit(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRuleSenderDontNotifyEdit[size];
            }
        }
    }

    /**
     * Action without fields that opens SocialNetSettingsFragment.
     */
    public static final class SettingsNotificationRules extends MainScreenAction {
        public static final MainScreenAction.SettingsNotificationRules INSTANCE = new MainScreenAction.SettingsNotificationRules();
        public static final Parcelable.Creator<MainScreenAction.SettingsNotificationRules> CREATOR = new MainScreenAction.SettingsNotificationRules.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new SocialNetSettingsFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsNotificationRules.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsNotificationRules[size];
            }
        }
    }

    /**
     * Action without fields that opens SecuritySettingsFragment.
     */
    public static final class SettingsSecurity extends MainScreenAction {
        public static final MainScreenAction.SettingsSecurity INSTANCE = new MainScreenAction.SettingsSecurity();
        public static final Parcelable.Creator<MainScreenAction.SettingsSecurity> CREATOR = new MainScreenAction.SettingsSecurity.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new SecuritySettingsFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.SettingsSecurity.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsSecurity[size];
            }
        }
    }

    /**
     * Opens WebPageFragment for one SecurityPageType, passed under page_type. The type is compared
     * by reference and parcelled with its class name.
     */
    public static final class SettingsSecurityWebView extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsSecurityWebView> CREATOR = new MainScreenAction.SettingsSecurityWebView.ParcelableCreator();
        public final SecurityPageType securityPageType;

        public SettingsSecurityWebView(SecurityPageType securityPageType) {
            this.securityPageType = securityPageType;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new WebPageFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("page_type", securityPageType)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsSecurityWebView)) {
                return false;
            }
            MainScreenAction.SettingsSecurityWebView that = (MainScreenAction.SettingsSecurityWebView) other;
            return securityPageType == that.securityPageType;
        }

        @Override
        public final int hashCode() {
            return securityPageType.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsSecurityWebView(securityPageType=" + securityPageType + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(securityPageType, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsSecurityWebView(
                        (SecurityPageType) parcel.readParcelable(MainScreenAction.SettingsSecurityWebView.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsSecurityWebView[size];
            }
        }
    }

    /**
     * Opens TranslationSettingsFragment with the source Language under source_language. The
     * language is compared by reference and hashed without a null check.
     */
    public static final class SettingsTranslation extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsTranslation> CREATOR = new MainScreenAction.SettingsTranslation.ParcelableCreator();
        public final Language sourceLanguage;

        public SettingsTranslation(Language sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new TranslationSettingsFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("source_language", sourceLanguage)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsTranslation)) {
                return false;
            }
            MainScreenAction.SettingsTranslation that = (MainScreenAction.SettingsTranslation) other;
            return sourceLanguage == that.sourceLanguage;
        }

        @Override
        public final int hashCode() {
            return sourceLanguage.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsTranslation(sourceLanguage=" + sourceLanguage + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Written with its class name and restored through readParcelable with a cast to
            // Language.
            parcel.writeParcelable(sourceLanguage, flags);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsTranslation(
                        (Language) parcel.readParcelable(MainScreenAction.SettingsTranslation.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsTranslation[size];
            }
        }
    }

    /**
     * Opens TranslationLanguagePickerFragment with a Language and a string resource id for the
     * title. The id is an int passed through unchanged.
     */
    public static final class SettingsTranslationLanguagePicker extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.SettingsTranslationLanguagePicker> CREATOR = new MainScreenAction.SettingsTranslationLanguagePicker.ParcelableCreator();
        public final Language translationLanguage;
        public final int titleResId;

        public SettingsTranslationLanguagePicker(Language translationLanguage, int titleResId) {
            this.translationLanguage = translationLanguage;
            this.titleResId = titleResId;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new TranslationLanguagePickerFragment();
            Pair<String, Language> languagePair = new Pair<>("translation_language", translationLanguage);
            // title_res_id is stored as an int, so the fragment receives the resource id, not
            // resolved text.
            fragment.setArguments(BundleKt.bundleOf(languagePair, new Pair<>("title_res_id", titleResId)));
            return fragment;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.SettingsTranslationLanguagePicker)) {
                return false;
            }
            MainScreenAction.SettingsTranslationLanguagePicker that = (MainScreenAction.SettingsTranslationLanguagePicker) other;
            // The language is compared by reference; the title id is compared as a plain int.
            if (translationLanguage != that.translationLanguage) {
                return false;
            }
            return titleResId == that.titleResId;
        }

        @Override
        public final int hashCode() {
            // The language hash times 31, plus the raw resource id. Example: a language hashing to
            // 10 with titleResId 100 gives 10*31 + 100 = 410.
            return translationLanguage.hashCode() * 31 + titleResId;
        }

        @Override
        public final String toString() {
            return "SettingsTranslationLanguagePicker(translationLanguage=" + translationLanguage + ", titleResId="
                    + titleResId + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The Language with its class name comes first, then the int; the creator reads them
            // in the same order.
            parcel.writeParcelable(translationLanguage, flags);
            parcel.writeInt(titleResId);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new MainScreenAction.SettingsTranslationLanguagePicker(
                        (Language) parcel.readParcelable(MainScreenAction.SettingsTranslationLanguagePicker.class.getClassLoader()),
                        parcel.readInt());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.SettingsTranslationLanguagePicker[size];
            }
        }
    }

    /**
     * Opens TwoFaFragment for a second-factor step, carrying the email, two session strings, an
     * expiry time and the back flag.
     */
    public static final class TwoFa extends MainScreenAction {
        public static final Parcelable.Creator<MainScreenAction.TwoFa> CREATOR = new MainScreenAction.TwoFa.ParcelableCreator();
        public final String email;
        public final String twoFaPreloginSid;
        public final String twoFaActionId;
        public final long expiresAt;
        public final boolean isBackAvailable;

        /**
         * The constructor takes expiresAt first, although field and parcel order place it fourth,
         * after the three strings. Callers and the creator must pass it in this parameter
         * position.
         */
        public TwoFa(long expiresAt, String email, String twoFaPreloginSid, String twoFaActionId, boolean isBackAvailable) {
            this.email = email;
            this.twoFaPreloginSid = twoFaPreloginSid;
            this.twoFaActionId = twoFaActionId;
            this.expiresAt = expiresAt;
            this.isBackAvailable = isBackAvailable;
        }

        @Override
        public final Fragment createFragment() {
            Fragment fragment = new TwoFaFragment();
            Pair<String, String> emailPair = new Pair<>("email", email);
            Pair<String, String> preloginSidPair = new Pair<>("two_fa_prelogin_sid", twoFaPreloginSid);
            Pair<String, String> actionIdPair = new Pair<>("two_fa_action_id", twoFaActionId);
            Pair<String, Long> expiresAtPair = new Pair<>("expires_at", expiresAt);
            // Five typed entries: three strings, expires_at as a long and is_back_available as a
            // boolean.
            fragment.setArguments(BundleKt.bundleOf(emailPair, preloginSidPair, actionIdPair, expiresAtPair,
                    new Pair<>("is_back_available", isBackAvailable)));
            return fragment;
        }

        @Override
        public final int hashCode() {
            // The three strings are folded through HashCombiner.combine with factor 31, starting
            // from email*31. expiresAt then enters through the high-xor-low fold and the flag as
            // 1231 or 1237. email is dereferenced, so it must be non-null when hashing.
            int combined = HashCombiner.combine(HashCombiner.combine(email.hashCode() * 31, twoFaPreloginSid, 31),
                    twoFaActionId, 31);
            long expires = expiresAt;
            return (combined + (int) (expires ^ expires >>> 32)) * 31 + (isBackAvailable ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return BooleanAppender.appendAndClose(")",
                    new StringBuilder("TwoFa(email=").append(email).append(", twoFaPreloginSid=").append(twoFaPreloginSid)
                    .append(", twoFaActionId=").append(twoFaActionId).append(", expiresAt=").append(expiresAt)
                    .append(", isBackAvailable="),
                    isBackAvailable);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.TwoFa)) {
                return false;
            }
            MainScreenAction.TwoFa that = (MainScreenAction.TwoFa) other;
            if (!Intrinsics.areEqual(email, that.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(twoFaPreloginSid, that.twoFaPreloginSid)) {
                return false;
            }
            if (!Intrinsics.areEqual(twoFaActionId, that.twoFaActionId)) {
                return false;
            }
            // The expiry is compared as a primitive long after the three null-safe string checks.
            if (expiresAt != that.expiresAt) {
                return false;
            }
            return isBackAvailable == that.isBackAvailable;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Parcel order is email, prelogin sid, action id, the expiresAt long, then the flag
            // int.
            parcel.writeString(email);
            parcel.writeString(twoFaPreloginSid);
            parcel.writeString(twoFaActionId);
            parcel.writeLong(expiresAt);
            parcel.writeInt(isBackAvailable ? 1 : 0);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Values are read into locals first because the parcel order differs from the
                // constructor's parameter order. Inlining the reads as arguments would read a long
                // where the email string was written and misalign everything after it.
                String email = parcel.readString();
                String preloginSid = parcel.readString();
                String actionId = parcel.readString();
                long readLong = parcel.readLong();
                boolean backAvailable = parcel.readInt() != 0;
                // The long goes first to match the constructor's parameter order; the strings
                // follow in the order they were read.
                return new MainScreenAction.TwoFa(readLong, email, preloginSid, actionId, backAvailable);
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.TwoFa[size];
            }
        }
    }

    /**
     * Action without fields that opens ToolbarFragment. Like AccountSwitch, it overrides equals to
     * accept any Upgrade and returns a constant hash.
     */
    public static final class Upgrade extends MainScreenAction {
        public static final MainScreenAction.Upgrade INSTANCE = new MainScreenAction.Upgrade();
        public static final Parcelable.Creator<MainScreenAction.Upgrade> CREATOR = new MainScreenAction.Upgrade.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            return new ToolbarFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainScreenAction.Upgrade)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed hash, consistent with equals accepting every instance.
            return 568396681;
        }

        @Override
        public final String toString() {
            return "Upgrade";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // An int carrying no data, matched by the readInt in the creator.
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return MainScreenAction.Upgrade.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.Upgrade[size];
            }
        }
    }

    /**
     * The folder management screen opened from the accounts list's folder row.
     */
    public static final class FolderManage extends MainScreenAction {
        /**
         * The shared instance the creator returns, so a parcelled FolderManage comes back as this
         * same object.
         */
        public static final MainScreenAction.FolderManage INSTANCE = new MainScreenAction.FolderManage();
        public static final Parcelable.Creator<MainScreenAction.FolderManage> CREATOR = new MainScreenAction.FolderManage.ParcelableCreator();

        @Override
        public final Fragment createFragment() {
            // app.folders.events.FolderListFragment is named with its package inline and receives
            // no arguments.
            return new app.folders.events.FolderListFragment();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public static final class ParcelableCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Consumes the int written by writeToParcel so the parcel position stays aligned
                // before the singleton is returned.
                parcel.readInt();
                return MainScreenAction.FolderManage.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MainScreenAction.FolderManage[size];
            }
        }
    }
}

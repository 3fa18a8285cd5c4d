/*
 * Models navigation requests as a family of parcelable actions, each subclass defining its own
 * parcel layout, equality and text form. Every action carries an isActive flag set through the
 * base constructor: inbox, compose and cloud-notification actions set it true, login and preload
 * set it false, and the switch-account, unread and unsupported shared instances fix it as false,
 * true and false. The flag is never written to a parcel, so a restored action gets it from its
 * constructor. Field-less actions write one placeholder int and restore as their shared instance.
 */
package app.filetype;

import text.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.source.MessageSource;
import kotlin.jvm.internal.Intrinsics;
import net.calrarex.mail.common.model.notify.NotifyCloudEvent;
import net.calrarex.mail.model.NotifyActionType;

public abstract class NavigationAction implements Parcelable {
    /**
     * Fixed at construction and ignored by every subclass's equals and hashCode, so for the three
     * types whose constructor takes the flag, instances that differ only in it compare equal.
     */
    public final boolean isActive;

    public NavigationAction(boolean z) {
        this.isActive = z;
    }

    /**
     * Always active, and identified solely by its account id for equality and hashing.
     */
    public static final class InboxAction extends NavigationAction {
        public static final Parcelable.Creator<InboxAction> CREATOR = new InboxActionCreator();
        public final long accountId;

        public InboxAction(long j) {
            super(true);
            this.accountId = j;
        }

        /**
         * Zero means no file descriptors are flattened into the parcel, which holds for every
         * action here.
         */
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InboxAction)) {
                return false;
            }
            return this.accountId == ((InboxAction) obj).accountId;
        }

        public final int hashCode() {
            long j = this.accountId;
            // Same folding of the 64-bit id into 32 bits as Long.hashCode, e.g. id 5 gives 5 and
            // id 1L<<32 gives 1.
            return (int) (j ^ (j >>> 32));
        }

        public final String toString() {
            return ToStringHelper.appendAndBuild(new StringBuilder("Inbox(accountId="), this.accountId, ")");
        }

        public final void writeToParcel(Parcel parcel, int i) {
            // The account id is the only data written; the creator reads exactly one long back.
            parcel.writeLong(this.accountId);
        }

        public static final class InboxActionCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                return new InboxAction(parcel.readLong());
            }

            public final Object[] newArray(int i) {
                return new InboxAction[i];
            }
        }
    }

    /**
     * Never active; carries an email and the isReplaceScreenRequired flag, both of which take part
     * in equality and the parcel.
     */
    public static final class LoginAction extends NavigationAction {
        public static final Parcelable.Creator<LoginAction> CREATOR = new LoginActionCreator();
        public final String email;
        public final boolean isReplaceScreenRequired;

        public LoginAction(String str, boolean z) {
            super(false);
            this.email = str;
            this.isReplaceScreenRequired = z;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginAction)) {
                return false;
            }
            LoginAction loginAction = (LoginAction) obj;
            // The email is compared null-safely through Intrinsics.areEqual, while the flag is
            // compared directly.
            return Intrinsics.areEqual(this.email, loginAction.email) && this.isReplaceScreenRequired == loginAction.isReplaceScreenRequired;
        }

        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, added to the
            // email hash times 31.
            return (this.email.hashCode() * 31) + (this.isReplaceScreenRequired ? 1231 : 1237);
        }

        public final String toString() {
            StringBuilder c = new StringBuilder("Login(email=");
            c.append(this.email);
            c.append(", isReplaceScreenRequired=");
            c.append(this.isReplaceScreenRequired);
            c.append(')');
            return c.toString();
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
            // The boolean travels as an int, 1 for true and 0 for false; the creator treats any
            // nonzero int as true.
            parcel.writeInt(this.isReplaceScreenRequired ? 1 : 0);
        }

        public static final class LoginActionCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                return new LoginAction(parcel.readString(), parcel.readInt() != 0);
            }

            public final Object[] newArray(int i) {
                return new LoginAction[i];
            }
        }
    }

    public static final class MessageComposeAction extends NavigationAction {
        public static final Parcelable.Creator<MessageComposeAction> CREATOR = new MessageComposeActionCreator();
        public final MessageSource option;

        public MessageComposeAction(MessageSource messageSource) {
            super(true);
            this.option = messageSource;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageComposeAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.option, ((MessageComposeAction) obj).option);
        }

        public final int hashCode() {
            return this.option.hashCode();
        }

        public final String toString() {
            StringBuilder c = new StringBuilder("MessageCompose(option=");
            c.append(this.option);
            c.append(')');
            return c.toString();
        }

        public final void writeToParcel(Parcel parcel, int i) {
            // The message source is written with writeParcelable, so MessageSource must itself be
            // parcelable.
            parcel.writeParcelable(this.option, i);
        }

        public static final class MessageComposeActionCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                // Reading uses this class's loader to resolve the nested source's class, and the
                // result is cast back to MessageSource.
                return new MessageComposeAction((MessageSource) parcel.readParcelable(MessageComposeAction.class.getClassLoader()));
            }

            public final Object[] newArray(int i) {
                return new MessageComposeAction[i];
            }
        }
    }

    public static final class NotifyCloudAction extends NavigationAction {
        public static final Parcelable.Creator<NotifyCloudAction> CREATOR = new NotifyCloudActionCreator();
        public final NotifyCloudEvent event;
        public final NotifyActionType action;

        public NotifyCloudAction(NotifyCloudEvent notifyCloudEvent, NotifyActionType notifyActionType) {
            super(true);
            this.event = notifyCloudEvent;
            this.action = notifyActionType;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotifyCloudAction)) {
                return false;
            }
            NotifyCloudAction notifyCloudAction = (NotifyCloudAction) obj;
            // Both event and action must match, and each is compared null-safely.
            return Intrinsics.areEqual(this.event, notifyCloudAction.event) && Intrinsics.areEqual(this.action, notifyCloudAction.action);
        }

        public final int hashCode() {
            // Event hash times 31 plus action hash, the same pattern as the other two-field types.
            return this.action.hashCode() + (this.event.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder c = new StringBuilder("NotifyCloud(event=");
            c.append(this.event);
            c.append(", action=");
            c.append(this.action);
            c.append(')');
            return c.toString();
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(this.event, i);
            // Event first, then action; the creator reads them back in that order with this
            // class's loader.
            parcel.writeParcelable(this.action, i);
        }

        public static final class NotifyCloudActionCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                return new NotifyCloudAction((NotifyCloudEvent) parcel.readParcelable(NotifyCloudAction.class.getClassLoader()), (NotifyActionType) parcel.readParcelable(NotifyCloudAction.class.getClassLoader()));
            }

            public final Object[] newArray(int i) {
                return new NotifyCloudAction[i];
            }
        }
    }

    /**
     * Same layout and equality as InboxAction, a single account id, but never active; an inbox and
     * a preload action with the same id are still unequal because each equals checks its own type.
     */
    public static final class PreloadAction extends NavigationAction {
        public static final Parcelable.Creator<PreloadAction> CREATOR = new PreloadActionCreator();
        public final long accountId;

        public PreloadAction(long j) {
            super(false);
            this.accountId = j;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreloadAction)) {
                return false;
            }
            return this.accountId == ((PreloadAction) obj).accountId;
        }

        public final int hashCode() {
            long j = this.accountId;
            return (int) (j ^ (j >>> 32));
        }

        public final String toString() {
            return ToStringHelper.appendAndBuild(new StringBuilder("Preload(accountId="), this.accountId, ")");
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.accountId);
        }

        public static final class PreloadActionCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                return new PreloadAction(parcel.readLong());
            }

            public final Object[] newArray(int i) {
                return new PreloadAction[i];
            }
        }
    }

    public static final class SwitchAccountAction extends NavigationAction {
        /**
         * Created inactive; the creator hands back this object instead of building a new one.
         */
        public static final SwitchAccountAction instance = new SwitchAccountAction(false);
        public static final Parcelable.Creator<SwitchAccountAction> CREATOR = new SwitchAccountActionCreator();

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwitchAccountAction)) {
                return false;
            }
            // Any SwitchAccountAction equals any other, so the constant hashCode below keeps equal
            // objects hashing alike.
            return true;
        }

        public final int hashCode() {
            return -572359754;
        }

        public final String toString() {
            return "SwitchAccount";
        }

        public final void writeToParcel(Parcel parcel, int i) {
            // Writes one placeholder int; the matching readInt in the creator must stay, or later
            // reads from the same parcel would start one int early.
            parcel.writeInt(1);
        }

        public SwitchAccountAction(boolean z) {
            super(z);
        }

        public static final class SwitchAccountActionCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Restoring never allocates: every read yields this shared, inactive instance.
                return SwitchAccountAction.instance;
            }

            public final Object[] newArray(int i) {
                return new SwitchAccountAction[i];
            }
        }
    }

    public static final class UnreadAction extends NavigationAction {
        /**
         * The only preset active field-less action; restored copies are this same object.
         */
        public static final UnreadAction instance = new UnreadAction(true);
        public static final Parcelable.Creator<UnreadAction> CREATOR = new UnreadActionCreator();

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnreadAction)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A fixed hash, consistent with equals treating every UnreadAction as equal.
            return 1131806450;
        }

        public final String toString() {
            return "Unread";
        }

        public final void writeToParcel(Parcel parcel, int i) {
            // Same one-int placeholder layout as SwitchAccountAction, consumed by the creator's
            // readInt.
            parcel.writeInt(1);
        }

        public UnreadAction(boolean z) {
            super(z);
        }

        public static final class UnreadActionCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return UnreadAction.instance;
            }

            public final Object[] newArray(int i) {
                return new UnreadAction[i];
            }
        }
    }

    public static final class UnsupportedAction extends NavigationAction {
        /**
         * Inactive shared instance, which is also what the creator returns when one is read from a
         * parcel.
         */
        public static final UnsupportedAction instance = new UnsupportedAction(false);
        public static final Parcelable.Creator<UnsupportedAction> CREATOR = new UnsupportedActionCreator();

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnsupportedAction)) {
                return false;
            }
            // Type match alone decides equality, so the constant hash keeps equal objects hashing
            // alike.
            return true;
        }

        public final int hashCode() {
            return -265410350;
        }

        public final String toString() {
            return "Unsupported";
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        /**
         * Public, so instances other than the shared one can be made, and equals still treats them
         * as the same.
         */
        public UnsupportedAction(boolean z) {
            super(z);
        }

        public static final class UnsupportedActionCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                // The placeholder int is consumed before the shared instance is returned.
                return UnsupportedAction.instance;
            }

            public final Object[] newArray(int i) {
                return new UnsupportedAction[i];
            }
        }
    }

}

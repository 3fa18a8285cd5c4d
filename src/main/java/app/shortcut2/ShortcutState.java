/*
 * Parcelable shortcut states, each with a shortcut id and a state id read through the interface
 * getters. Compose, SwitchAccount and Unread hold only those two strings and parcel them in field
 * order. Inbox adds an account email and a ShortcutAvatarData, whose bytes follow the strings and
 * are read back through its CREATOR. No variant writes a type tag, so the reader must pick the
 * right nested CREATOR.
 */
package app.shortcut2;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.ArgumentAppender;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets callers read both ids without knowing which variant they hold.
 */
public interface ShortcutState extends Parcelable {
	String getStateId();
	String getShortcutId();

	/**
	 * Two-string state; equality, hash and text all come from shortcutId and stateId.
	 */
	final class Compose implements ShortcutState {
		public static final Creator<Compose> CREATOR = new Creator<Compose>() {
			@Override
			public Compose createFromParcel(Parcel parcel) {
				// Reads shortcutId and then stateId, the order writeToParcel uses; swapping either
				// side swaps the two fields.
				return new Compose(
						parcel.readString(),
						parcel.readString()
				);
			}

			@Override
			public Compose[] newArray(int size) {
				return new Compose[size];
			}
		};

		public final String shortcutId;
		public final String stateId;

		public Compose(
				String shortcutId,
				String stateId
		) {
			this.shortcutId = shortcutId;
			this.stateId = stateId;
		}

		@Override
		public String getStateId() {
			return this.stateId;
		}

		@Override
		public String getShortcutId() {
			return this.shortcutId;
		}

		/**
		 * Returns 0 because the parcel carries no file descriptors.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Compose)) {
				return false;
			}

			Compose otherCompose = (Compose) other;

			if (!Intrinsics.areEqual(this.shortcutId, otherCompose.shortcutId)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.stateId, otherCompose.stateId)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			// Both ids are dereferenced, so they must be non-null; the hash is
			// 31*h(shortcutId)+h(stateId).
			int result = this.shortcutId.hashCode();
			result = 31 * result + this.stateId.hashCode();

			return result;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder("Compose(shortcutId=");

			builder.append(this.shortcutId).append(", stateId=");

			return ArgumentAppender.concat(builder, this.stateId, ")");
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeString(this.shortcutId);
			parcel.writeString(this.stateId);
		}
	}

	/**
	 * Unlike the other nested variants, it also carries an account email and avatar data, and all
	 * four fields count in equality, hash and parcel.
	 */
	final class Inbox implements ShortcutState {
		public static final Creator<Inbox> CREATOR = new Creator<Inbox>() {
			@Override
			public Inbox createFromParcel(Parcel parcel) {
				// The three strings are read in write order, then ShortcutAvatarData.CREATOR reads
				// the rest: its presence int, the optional long, then email and name.
				return new Inbox(
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						ShortcutAvatarData.CREATOR.createFromParcel(parcel)
				);
			}

			@Override
			public Inbox[] newArray(int size) {
				return new Inbox[size];
			}
		};

		public final String shortcutId;
		public final String stateId;
		public final String accountEmail;
		/**
		 * Must be non-null, because hashCode and writeToParcel call into it directly.
		 */
		public final ShortcutAvatarData shortcutAvatarData;

		public Inbox(
				String shortcutId,
				String stateId,
				String accountEmail,
				ShortcutAvatarData shortcutAvatarData
		) {
			this.shortcutId = shortcutId;
			this.stateId = stateId;
			this.accountEmail = accountEmail;
			this.shortcutAvatarData = shortcutAvatarData;
		}

		@Override
		public String getStateId() {
			return this.stateId;
		}

		@Override
		public String getShortcutId() {
			return this.shortcutId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Inbox)) {
				return false;
			}

			Inbox otherInbox = (Inbox) other;

			if (!Intrinsics.areEqual(this.shortcutId, otherInbox.shortcutId)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.stateId, otherInbox.stateId)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.accountEmail, otherInbox.accountEmail)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.shortcutAvatarData, otherInbox.shortcutAvatarData)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			// Starts from h(shortcutId)*31, folds in stateId and accountEmail with HashCombiner,
			// then adds the avatar hash with no final multiply.
			int result = this.shortcutId.hashCode() * 31;
			result = HashCombiner.combine(result, this.stateId, 31);
			result = HashCombiner.combine(result, this.accountEmail, 31);
			result = this.shortcutAvatarData.hashCode() + result;

			return result;
		}

		@Override
		public String toString() {
			// Built field by field; with ids a and b and email c it reads Inbox(shortcutId=a,
			// stateId=b, accountEmail=c, shortcutAvatarData=...) and ends with the avatar's own
			// toString.
			StringBuilder builder = new StringBuilder();

			builder.append("Inbox");
			builder.append("(");
			builder.append("shortcutId").append("=").append(this.shortcutId).append(", ");
			builder.append("stateId").append("=").append(this.stateId).append(", ");
			builder.append("accountEmail").append("=").append(this.accountEmail).append(", ");
			builder.append("shortcutAvatarData").append("=").append(this.shortcutAvatarData);
			builder.append(")");

			return builder.toString();
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeString(this.shortcutId);
			parcel.writeString(this.stateId);
			parcel.writeString(this.accountEmail);
			// Written last so the avatar's bytes sit after the three strings, matching the read
			// order in CREATOR; flags are passed through.
			this.shortcutAvatarData.writeToParcel(parcel, flags);
		}
	}

	/**
	 * Same two-string layout as Compose, but equals checks for SwitchAccount, so it never equals a
	 * Compose with the same ids.
	 */
	final class SwitchAccount implements ShortcutState {
		public static final Creator<SwitchAccount> CREATOR = new Creator<SwitchAccount>() {
			@Override
			public SwitchAccount createFromParcel(Parcel parcel) {
				// The order must mirror writeToParcel: shortcutId first, stateId second.
				return new SwitchAccount(
						parcel.readString(),
						parcel.readString()
				);
			}

			@Override
			public SwitchAccount[] newArray(int size) {
				return new SwitchAccount[size];
			}
		};

		public final String shortcutId;
		public final String stateId;

		public SwitchAccount(
				String shortcutId,
				String stateId
		) {
			this.shortcutId = shortcutId;
			this.stateId = stateId;
		}

		@Override
		public String getStateId() {
			return this.stateId;
		}

		@Override
		public String getShortcutId() {
			return this.shortcutId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof SwitchAccount)) {
				return false;
			}

			SwitchAccount otherSwitchAccount = (SwitchAccount) other;

			if (!Intrinsics.areEqual(this.shortcutId, otherSwitchAccount.shortcutId)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.stateId, otherSwitchAccount.stateId)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			// A Compose and a SwitchAccount with the same ids hash alike; only equals tells them
			// apart.
			int result = this.shortcutId.hashCode();
			result = 31 * result + this.stateId.hashCode();

			return result;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder("SwitchAccount(shortcutId=");

			builder.append(this.shortcutId).append(", stateId=");

			return ArgumentAppender.concat(builder, this.stateId, ")");
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeString(this.shortcutId);
			parcel.writeString(this.stateId);
		}
	}

	/**
	 * Another two-string variant, parcelled and hashed like SwitchAccount but never equal to it.
	 */
	final class Unread implements ShortcutState {
		public static final Creator<Unread> CREATOR = new Creator<Unread>() {
			@Override
			public Unread createFromParcel(Parcel parcel) {
				// A parcel written by another two-string variant reads back here without error, so
				// the choice of creator alone decides the type.
				return new Unread(
						parcel.readString(),
						parcel.readString()
				);
			}

			@Override
			public Unread[] newArray(int size) {
				return new Unread[size];
			}
		};

		public final String shortcutId;
		public final String stateId;

		public Unread(
				String shortcutId,
				String stateId
		) {
			this.shortcutId = shortcutId;
			this.stateId = stateId;
		}

		@Override
		public String getStateId() {
			return this.stateId;
		}

		@Override
		public String getShortcutId() {
			return this.shortcutId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Unread)) {
				return false;
			}

			Unread otherUnread = (Unread) other;

			if (!Intrinsics.areEqual(this.shortcutId, otherUnread.shortcutId)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.stateId, otherUnread.stateId)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			// The ids must be non-null; for example, ids "a" and "b" give 31*97+98 = 3105.
			int result = this.shortcutId.hashCode();
			result = 31 * result + this.stateId.hashCode();

			return result;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder("Unread(shortcutId=");

			builder.append(this.shortcutId).append(", stateId=");

			return ArgumentAppender.concat(builder, this.stateId, ")");
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			// Same order as the CREATOR reads, so adding a field means changing both places.
			parcel.writeString(this.shortcutId);
			parcel.writeString(this.stateId);
		}
	}
}

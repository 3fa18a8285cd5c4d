/*
 * Defines the scope of a logout as a Parcelable. The scope is either one account by id or all
 * accounts with a count, and the all-accounts case has a plain and a synchronized form. Each
 * subclass writes its single field to the parcel, and its CREATOR reads that field back with the
 * matching type, so the value survives parceling, as when LogoutHandler reads a scope from alert
 * extras. Equality and hash code rest on that one field, while the subclass type keeps Single, All
 * and AllSynchronized apart.
 */
package app.logout;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class LogoutScope
		implements Parcelable {

	public static final class SingleScope
			extends LogoutScope {
		/**
		 * Android finds this public static field by reflection when unparceling, so it must keep
		 * the name CREATOR.
		 */
		public static final Parcelable.Creator<LogoutScope.SingleScope> CREATOR =
				new SingleScopeCreator();
		public final long accountId;

		public SingleScope(long accountId) {
			this.accountId = accountId;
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
			if (!(other instanceof LogoutScope.SingleScope)) {
				return false;
			}
			LogoutScope.SingleScope scope = (LogoutScope.SingleScope) other;
			return accountId == scope.accountId;
		}

		@Override
		public int hashCode() {
			long accountId = this.accountId;
			// The high 32 bits are folded into the low ones, as Long.hashCode does. For example,
			// id 4294967297 (2^32 + 1) gives 0x100000001 ^ 1 = 0x100000000, which truncates to 0.
			return (int) (accountId ^ accountId >>> 32);
		}

		@Override
		public String toString() {
			return "Single(accountId=" + accountId + ")";
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			// Only the id is written, so createFromParcel must read back exactly one long to stay
			// in step.
			parcel.writeLong(accountId);
		}

		public static final class SingleScopeCreator implements Parcelable.Creator {
			@Override
			public Object createFromParcel(Parcel parcel) {
				return new LogoutScope.SingleScope(parcel.readLong());
			}

			@Override
			public Object[] newArray(int size) {
				// Lets Parcel build typed arrays of this scope.
				return new LogoutScope.SingleScope[size];
			}
		}
	}

	public static final class AllScope
			extends LogoutScope {
		public static final Parcelable.Creator<LogoutScope.AllScope> CREATOR =
				new AllScopeCreator();
		public final int accountCount;

		public AllScope(int accountCount) {
			this.accountCount = accountCount;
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
			if (!(other instanceof LogoutScope.AllScope)) {
				return false;
			}
			LogoutScope.AllScope scope = (LogoutScope.AllScope) other;
			return accountCount == scope.accountCount;
		}

		@Override
		public int hashCode() {
			// The count itself is the hash, which is consistent with equals.
			return accountCount;
		}

		@Override
		public String toString() {
			return "All(accountCount=" + accountCount + ")";
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			// The int written here pairs with the readInt in AllScopeCreator.
			parcel.writeInt(accountCount);
		}

		public static final class AllScopeCreator implements Parcelable.Creator {
			@Override
			public Object createFromParcel(Parcel parcel) {
				return new LogoutScope.AllScope(parcel.readInt());
			}

			@Override
			public Object[] newArray(int size) {
				return new LogoutScope.AllScope[size];
			}
		}
	}

	/**
	 * Has the same shape as AllScope but is a distinct type, so equals never matches an AllScope
	 * with the same count, and LogoutHandler picks a different use case for it.
	 */
	public static final class AllSynchronizedScope
			extends LogoutScope {
		public static final Parcelable.Creator<LogoutScope.AllSynchronizedScope> CREATOR =
				new AllSynchronizedScopeCreator();
		public final int accountCount;

		public AllSynchronizedScope(int accountCount) {
			this.accountCount = accountCount;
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
			if (!(other instanceof LogoutScope.AllSynchronizedScope)) {
				return false;
			}
			LogoutScope.AllSynchronizedScope scope = (LogoutScope.AllSynchronizedScope) other;
			return accountCount == scope.accountCount;
		}

		@Override
		public int hashCode() {
			return accountCount;
		}

		@Override
		public String toString() {
			return "AllSynchronized(accountCount=" + accountCount + ")";
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			// The int written here pairs with the readInt in AllSynchronizedScopeCreator.
			parcel.writeInt(accountCount);
		}

		public static final class AllSynchronizedScopeCreator implements Parcelable.Creator {
			@Override
			public Object createFromParcel(Parcel parcel) {
				return new LogoutScope.AllSynchronizedScope(parcel.readInt());
			}

			@Override
			public Object[] newArray(int size) {
				return new LogoutScope.AllSynchronizedScope[size];
			}
		}
	}
}

package app.logout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Says which logout to run and which dialog to show for it. LogoutDialogLauncherImpl picks the
 * dialog from the subclass, and the scope travels with it through a Parcel.
 */
public abstract class LogoutTarget implements Parcelable {

	public abstract LogoutScope getTarget();

	/**
	 * Prompt shown before a logout, under the command "account_logout_prompt".
	 */
	public static final class PromptTarget extends LogoutTarget {
		public static final Parcelable.Creator<LogoutTarget.PromptTarget> CREATOR =
				new PromptTargetCreator();
		public final LogoutScope target;
		/**
		 * The target under the name the account switch effects hash it by.
		 */
		public final LogoutScope scope;

		public PromptTarget(LogoutScope target) {
			this.target = target;
			this.scope = target;
		}

		@Override
		public LogoutScope getTarget() {
			return target;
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
			if (!(other instanceof LogoutTarget.PromptTarget)) {
				return false;
			}
			LogoutTarget.PromptTarget promptTarget = (LogoutTarget.PromptTarget) other;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(target, promptTarget.target)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return target.hashCode();
		}

		@Override
		public String toString() {
			return "Prompt(target=" + target + ")";
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			// writeParcelable records the scope's class name, so createFromParcel must read it
			// back with readParcelable and a class loader that can see the LogoutScope subclasses.
			parcel.writeParcelable(target, flags);
		}

		public static final class PromptTargetCreator implements Parcelable.Creator {
			@Override
			public Object createFromParcel(Parcel parcel) {
				// Reads back exactly the one scope written by writeToParcel. Keep the two in step.
				return new LogoutTarget.PromptTarget(
						(LogoutScope) parcel.readParcelable(LogoutTarget.PromptTarget.class.getClassLoader())
				);
			}

			@Override
			public Object[] newArray(int size) {
				return new LogoutTarget.PromptTarget[size];
			}
		}
	}

	/**
	 * Posted by LogoutHandler.onLogoutResult when a logout result fails. Shown under
	 * "account_logout_error".
	 */
	public static final class ErrorTarget extends LogoutTarget {
		public static final Parcelable.Creator<LogoutTarget.ErrorTarget> CREATOR =
				new ErrorTargetCreator();
		public final LogoutScope target;

		public ErrorTarget(LogoutScope target) {
			this.target = target;
		}

		@Override
		public LogoutScope getTarget() {
			return target;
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
			if (!(other instanceof LogoutTarget.ErrorTarget)) {
				return false;
			}
			LogoutTarget.ErrorTarget errorTarget = (LogoutTarget.ErrorTarget) other;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(target, errorTarget.target)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return target.hashCode();
		}

		@Override
		public String toString() {
			return "Error(target=" + target + ")";
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeParcelable(target, flags);
		}

		public static final class ErrorTargetCreator implements Parcelable.Creator {
			@Override
			public Object createFromParcel(Parcel parcel) {
				return new LogoutTarget.ErrorTarget(
						(LogoutScope) parcel.readParcelable(LogoutTarget.ErrorTarget.class.getClassLoader())
				);
			}

			@Override
			public Object[] newArray(int size) {
				return new LogoutTarget.ErrorTarget[size];
			}
		}
	}
}

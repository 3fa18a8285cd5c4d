/*
 * Models four lock-related states: the field-less singletons Initializing, NotSet and SetUnlocked,
 * and SetLocked, which records whether cipher unlock is supported. Every case compares by value,
 * and any two instances of one singleton class are equal because they hold no fields.
 */
package app.mail.data;

import app.format.BooleanSuffixAppender;

/**
 * Not sealed, so code switching over these cases cannot rely on these four being the only ones.
 */
public abstract class SetLockState {

	public static final class Initializing extends SetLockState {

		public static final Initializing INSTANCE = new Initializing();

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof Initializing)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1568462730;
		}

		@Override
		public String toString() {
			return "Initializing";
		}
	}

	public static final class NotSet extends SetLockState {

		public static final NotSet INSTANCE = new NotSet();

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof NotSet)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 2129086860;
		}

		@Override
		public String toString() {
			return "NotSet";
		}
	}

	public static final class SetUnlocked extends SetLockState {

		public static final SetUnlocked INSTANCE = new SetUnlocked();

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof SetUnlocked)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1010588296;
		}

		@Override
		public String toString() {
			return "SetUnlocked";
		}
	}

	public static final class SetLocked extends SetLockState {

		public final boolean supportsCipherUnlock;

		public SetLocked(final boolean supportsCipherUnlock) {
			this.supportsCipherUnlock = supportsCipherUnlock;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof SetLocked)) return false;
			final SetLocked obj = (SetLocked) other;
			if (supportsCipherUnlock != obj.supportsCipherUnlock) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Uses 1231 and 1237 for true and false, the same values Boolean.hashCode returns.
			return supportsCipherUnlock ? 1231 : 1237;
		}

		@Override
		public String toString() {
			// BooleanSuffixAppender takes the closing text first, then the builder and the
			// boolean, unlike LongSuffixAppender and IntSuffixAppender, which take the closing
			// text last.
			return BooleanSuffixAppender.finish(")", new StringBuilder("SetLocked(supportsCipherUnlock="), supportsCipherUnlock);
		}
	}
}

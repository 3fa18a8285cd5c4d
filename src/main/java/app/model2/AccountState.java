/*
 * Models account status as a closed set of Parcelable value types under one abstract base: four
 * stateless states that each keep a shared singleton, and two that carry one boolean flag. Every
 * subtype writes exactly one int to a Parcel, and its CREATOR reads exactly one int back. That
 * keeps the parcel position aligned whatever state is nested inside a larger parcel. Stateless
 * types unparcel to their singleton and equal any instance of the same type, while flagged types
 * compare and hash by their flag. Callers can therefore branch on the concrete subtype with
 * instanceof and still test equality after a parcel round trip.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The base adds no fields or methods; each nested subclass supplies the full Parcelable contract,
 * including its own static CREATOR, plus toString, equals and hashCode.
 */
public abstract class AccountState implements Parcelable {
    public final static class InitializingAccountState extends AccountState {
        /**
         * Shared instance that the creator hands back; the public constructor still allows fresh
         * instances, which equals treats as the same state.
         */
        public static final InitializingAccountState INITIALIZING = new InitializingAccountState();

        public InitializingAccountState() {
        }

        public int describeContents() {
            // Zero flags: the parcelled contents hold no file descriptors.
            return 0;
        }

        /**
         * Writes one placeholder int so that this state, like the flagged ones, occupies exactly
         * one int; the creator must consume it.
         */
        public void writeToParcel(Parcel out, int flags) {
            // Pretend some data to unmarshall.
            out.writeInt(1);
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild the object, so it must
         * keep that name and stay non-null.
         */
        public static final Creator<InitializingAccountState> CREATOR = new InitializingAccountStateCreator();

        public static final class InitializingAccountStateCreator implements Creator<InitializingAccountState> {
            public InitializingAccountState createFromParcel(Parcel in) {
                // Ignoring pretending data.
                in.readInt();
                // Returning the singleton means a parcel round trip yields the very object
                // INITIALIZING, so both == and equals hold against it.
                return InitializingAccountState.INITIALIZING;
            }

            /**
             * Returns a null-filled array of the requested size.
             */
            public InitializingAccountState[] newArray(int size) {
                return new InitializingAccountState[size];
            }
        }

        @Override
        public String toString() {
            return "Initializing";
        }

        /**
         * Any InitializingAccountState equals any other, because the type has no fields; an
         * instance of another AccountState subtype is never equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InitializingAccountState)) {
                return false;
            }

            return true;
        }

        /**
         * A fixed constant keeps hashCode consistent with equals, as all instances of this type
         * are equal.
         */
        @Override
        public int hashCode() {
            return -2107776386;
        }
    }

    public final static class UpdateRequiredState extends AccountState {
        /**
         * Same singleton pattern as INITIALIZING: the creator returns this instance after reading
         * the placeholder int.
         */
        public static final UpdateRequiredState UPDATE_REQUIRED = new UpdateRequiredState();

        public UpdateRequiredState() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // Pretend some data to unmarshall.
            out.writeInt(1);
        }

        public static final Creator<UpdateRequiredState> CREATOR = new UpdateRequiredStateCreator();

        public static final class UpdateRequiredStateCreator implements Creator<UpdateRequiredState> {
            /**
             * The readInt call consumes the 1 written by writeToParcel; skipping it would leave
             * the next reader of a shared parcel one int behind.
             */
            public UpdateRequiredState createFromParcel(Parcel in) {
                // Ignoring pretending data.
                in.readInt();
                return UpdateRequiredState.UPDATE_REQUIRED;
            }

            public UpdateRequiredState[] newArray(int size) {
                return new UpdateRequiredState[size];
            }
        }

        @Override
        public String toString() {
            return "UpdateRequired";
        }

        /**
         * Equality depends only on the runtime type, so UpdateRequiredState never equals
         * UpgradingState or NoAccountsState even though none of them carry data.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateRequiredState)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 58115449;
        }
    }

    public final static class UpgradingState extends AccountState {
        public static final UpgradingState UPGRADING = new UpgradingState();

        public UpgradingState() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // Pretend some data to unmarshall.
            out.writeInt(1);
        }

        public static final Creator<UpgradingState> CREATOR = new UpgradingStateCreator();

        public static final class UpgradingStateCreator implements Creator<UpgradingState> {
            /**
             * Ignores the parcelled value and always answers with UPGRADING.
             */
            public UpgradingState createFromParcel(Parcel in) {
                // Ignoring pretending data.
                in.readInt();
                return UpgradingState.UPGRADING;
            }

            public UpgradingState[] newArray(int size) {
                return new UpgradingState[size];
            }
        }

        @Override
        public String toString() {
            return "Upgrading";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpgradingState)) {
                return false;
            }

            return true;
        }

        /**
         * Constant hash, distinct from the other stateless states' constants, matching type-only
         * equality.
         */
        @Override
        public int hashCode() {
            return 1242502984;
        }
    }

    public final static class NoAccountsState extends AccountState {
        public static final NoAccountsState NO_ACCOUNTS = new NoAccountsState();

        public NoAccountsState() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // Pretend some data to unmarshall.
            out.writeInt(1);
        }

        public static final Creator<NoAccountsState> CREATOR = new NoAccountsStateCreator();

        public static final class NoAccountsStateCreator implements Creator<NoAccountsState> {
            public NoAccountsState createFromParcel(Parcel in) {
                // Ignoring pretending data.
                in.readInt();
                return NoAccountsState.NO_ACCOUNTS;
            }

            public NoAccountsState[] newArray(int size) {
                return new NoAccountsState[size];
            }
        }

        /**
         * Prints only the state name, since there are no fields to show.
         */
        @Override
        public String toString() {
            return "NoAccounts";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NoAccountsState)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 883774264;
        }
    }

    public final static class HasAccountsState extends AccountState {
        /**
         * The only data this state carries; it alone drives parcelling, equality, hashing and
         * toString.
         */
        public final boolean allPreload;

        public HasAccountsState(final boolean allPreload) {
            this.allPreload = allPreload;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // Encodes the flag as one int: true as 1, false as 0.
            out.writeInt(allPreload ? 1 : 0);
        }

        public static final Creator<HasAccountsState> CREATOR = new HasAccountsStateCreator();

        public static final class HasAccountsStateCreator implements Creator<HasAccountsState> {
            public HasAccountsState createFromParcel(Parcel in) {
                // Any nonzero int decodes as true, so only an exact 0 yields allPreload false.
                return new HasAccountsState(
                        (in.readInt() != 0));
            }

            public HasAccountsState[] newArray(int size) {
                return new HasAccountsState[size];
            }
        }

        @Override
        public String toString() {
            return "HasAccounts" + "(allPreload=" + allPreload + ")";
        }

        /**
         * Two HasAccountsState values are equal exactly when their allPreload flags match;
         * identity short-circuits first.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HasAccountsState)) {
                return false;
            }

            HasAccountsState that = (HasAccountsState) o;

            if (this.allPreload != that.allPreload) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;

            // Boolean.hashCode is 1231 for true and 1237 for false, so with result starting at 0
            // the hash is 0 * 31 + 1231 = 1231 or 1237.
            result = result * 31 + Boolean.valueOf(allPreload).hashCode();

            return result;
        }
    }

    public final static class LockedAccountState extends AccountState {
        /**
         * Sole field of the locked state; it is parcelled, compared and hashed like allPreload in
         * HasAccountsState.
         */
        public final boolean supportsCipherUnlock;

        public LockedAccountState(final boolean supportsCipherUnlock) {
            this.supportsCipherUnlock = supportsCipherUnlock;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // Same one-int encoding as HasAccountsState, so a locked state also occupies a single
            // int in the parcel.
            out.writeInt(supportsCipherUnlock ? 1 : 0);
        }

        public static final Creator<LockedAccountState> CREATOR = new LockedAccountStateCreator();

        public static final class LockedAccountStateCreator implements Creator<LockedAccountState> {
            public LockedAccountState createFromParcel(Parcel in) {
                // Reads the single int written by writeToParcel; any nonzero value becomes
                // supportsCipherUnlock true.
                return new LockedAccountState(
                        (in.readInt() != 0));
            }

            public LockedAccountState[] newArray(int size) {
                return new LockedAccountState[size];
            }
        }

        @Override
        public String toString() {
            return "Locked" + "(supportsCipherUnlock=" + supportsCipherUnlock + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LockedAccountState)) {
                return false;
            }

            LockedAccountState that = (LockedAccountState) o;

            if (this.supportsCipherUnlock != that.supportsCipherUnlock) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;

            // Yields 1231 when supportsCipherUnlock is true and 1237 when false, the same values
            // HasAccountsState produces, so the hash alone does not tell the two types apart;
            // equals does.
            result = result * 31 + Boolean.valueOf(supportsCipherUnlock).hashCode();

            return result;
        }
    }
}

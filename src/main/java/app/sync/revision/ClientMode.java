/*
 * Defines the five ClientMode variants. Four hold no data and are each exposed as a shared
 * INSTANCE. The fifth, AuthUpdateMode, carries an invalidToken string. Equality for the data-free
 * modes is by class alone, so separately built objects of the same mode are equal. AuthUpdateMode
 * compares its token.
 */
package app.sync.revision;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public abstract class ClientMode {

    /**
     * Holds no data: equals accepts any RegularMode and hashCode is a fixed constant, so every
     * instance behaves the same in hash sets and maps.
     */
    public static final class RegularMode extends ClientMode {
        public static final RegularMode INSTANCE = new RegularMode();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegularMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2048489844;
        }

        @Override
        public final String toString() {
            // Returns the bare name with no brackets, unlike AuthUpdateMode.
            return "Regular";
        }
    }


    /**
     * As with RegularMode, equality is by class alone, and the hash constant differs from the
     * other modes' constants.
     */
    public static final class ThrottleMode extends ClientMode {
        public static final ThrottleMode INSTANCE = new ThrottleMode();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ThrottleMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1241476178;
        }

        @Override
        public final String toString() {
            return "Throttle";
        }
    }


    /**
     * Follows the same pattern as the other data-free modes; its string form is
     * ReadyBackToRegular.
     */
    public static final class ReadyBackToRegularMode extends ClientMode {
        public static final ReadyBackToRegularMode INSTANCE = new ReadyBackToRegularMode();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReadyBackToRegularMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1228862017;
        }

        @Override
        public final String toString() {
            return "ReadyBackToRegular";
        }
    }


    /**
     * The string "Error" is also what ResponseState.ResponseError and RevisionsResult.ErrorResult
     * print, so printed output alone cannot tell these three apart.
     */
    public static final class ErrorMode extends ClientMode {
        public static final ErrorMode INSTANCE = new ErrorMode();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1806122528;
        }

        @Override
        public final String toString() {
            return "Error";
        }
    }


    /**
     * The only mode that carries data; two instances are equal exactly when their invalidToken
     * strings are equal, and Intrinsics.areEqual treats two nulls as equal.
     */
    public static final class AuthUpdateMode extends ClientMode {
        public final String invalidToken;

        public AuthUpdateMode(String invalidToken) {
            this.invalidToken = invalidToken;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthUpdateMode)) {
                return false;
            }
            AuthUpdateMode other = (AuthUpdateMode) o;
            if (!Intrinsics.areEqual(invalidToken, other.invalidToken)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes only the token, so equal modes share a hash, as equals requires.
            return invalidToken.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.appendString(new StringBuilder("AuthUpdate(invalidToken="), invalidToken, ")");
        }
    }
}

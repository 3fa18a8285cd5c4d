/*
 * Five variants of a revisions result, which are the values held inside ResponseState.NewResponse.
 * NewRevisionsResult carries a list of Revision and AuthErrorResult carries an invalidToken
 * string. NoRevisionsResult, PreloadNeededResult and ErrorResult hold no data and are singletons.
 * The data-free ones compare by class and hash to fixed constants; the others compare and hash
 * their single field.
 */
package app.sync.revision;

import text.ArgumentAppender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class RevisionsResult {

    public static final class NewRevisionsResult extends RevisionsResult {
        /**
         * The list is kept as passed in, so later changes the caller makes to it show through
         * equals, hashCode and toString.
         */
        public final List<Revision> revisionList;

        public NewRevisionsResult(List<Revision> revisionList) {
            this.revisionList = revisionList;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof NewRevisionsResult)) {
                return false;
            }
            NewRevisionsResult newRevisionsResult = (NewRevisionsResult) o;

            // Intrinsics.areEqual treats two null lists as equal and otherwise defers to
            // List.equals, which compares the lists element by element using Revision.equals.
            if (!Intrinsics.areEqual(revisionList, newRevisionsResult.revisionList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return revisionList.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label is NewRevisions, not the class name.
            return "NewRevisions(revisionList=" + revisionList + ")";
        }
    }


    public static final class NoRevisionsResult extends RevisionsResult {
        /**
         * Carries no data; any NoRevisionsResult equals this INSTANCE.
         */
        public static final NoRevisionsResult INSTANCE = new NoRevisionsResult();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NoRevisionsResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1893483009;
        }

        @Override
        public final String toString() {
            return "NoRevisions";
        }
    }


    public static final class PreloadNeededResult extends RevisionsResult {
        /**
         * Uses the same class-based equality as the other singletons; its toString is
         * PreloadNeeded.
         */
        public static final PreloadNeededResult INSTANCE = new PreloadNeededResult();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreloadNeededResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1865982950;
        }

        @Override
        public final String toString() {
            return "PreloadNeeded";
        }
    }


    /**
     * Prints Error, the same text as ClientMode.ErrorMode and ResponseState.ResponseError.
     */
    public static final class ErrorResult extends RevisionsResult {
        public static final ErrorResult INSTANCE = new ErrorResult();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1167066832;
        }

        @Override
        public final String toString() {
            return "Error";
        }
    }


    /**
     * Parallels ClientMode.AuthUpdateMode: it has the same single invalidToken field and the same
     * equals and hashCode rules, and differs only in its toString prefix.
     */
    public static final class AuthErrorResult extends RevisionsResult {
        public final String invalidToken;

        public AuthErrorResult(String invalidToken) {
            this.invalidToken = invalidToken;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof AuthErrorResult)) {
                return false;
            }
            AuthErrorResult authErrorResult = (AuthErrorResult) o;

            if (!Intrinsics.areEqual(invalidToken, authErrorResult.invalidToken)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash depends on the token only, matching equals.
            return invalidToken.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.appendString(new StringBuilder("AuthError(invalidToken="), invalidToken, ")");
        }
    }
}

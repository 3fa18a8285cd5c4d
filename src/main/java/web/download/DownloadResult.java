/*
 * Models the two outcomes of a download: success, which carries a name, or a single shared error
 * value. Both variants define equals, hashCode and toString, so they can be compared as values.
 */
package web.download;

import app.text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public interface DownloadResult {

    final class SuccessResult implements DownloadResult {
        public final String name;

        public SuccessResult(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuccessResult)) {
                return false;
            }
            SuccessResult other = (SuccessResult) o;
            return Intrinsics.areEqual(name, other.name);
        }

        @Override
        public int hashCode() {
            // name must be non-null here, although equals accepts null.
            return name.hashCode();
        }

        @Override
        public String toString() {
            return ArgumentAppender.append(new StringBuilder("Success(name="), name, ")");
        }
    }

    final class ErrorResult implements DownloadResult {
        /**
         * The shared instance. equals still accepts any ErrorResult, so a separately created one
         * compares equal to it.
         */
        public static final ErrorResult INSTANCE = new ErrorResult();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ErrorResult;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every ErrorResult hashes the same, which matches equals
            // treating them all as equal.
            return -1246267632;
        }

        @Override
        public String toString() {
            return "Error";
        }
    }
}

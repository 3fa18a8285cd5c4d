/*
 * Reports how an upload finished, as one of three nested subclasses. Done holds the upload id and
 * a file upload id string, Undone holds only the upload id, and Error is a field-less singleton.
 * Each has value equality, and Error matches any Error instance.
 */
package app.mail.data;

import app.format.ArgumentAppender;
import app.text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadFinishResult {

    public static final class Done extends UploadFinishResult {
        public final long uploadId;
        public final String fileUploadId;

        public Done(long uploadId, String fileUploadId) {
            this.uploadId = uploadId;
            this.fileUploadId = fileUploadId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Done)) {
                return false;
            }
            Done done = (Done) obj;
            // fileUploadId matches when both are null.
            return this.uploadId == done.uploadId && Intrinsics.areEqual(this.fileUploadId, done.fileUploadId);
        }

        public int hashCode() {
            long uploadId = this.uploadId;
            // fileUploadId must be non-null here. Its hash is added to the folded uploadId times
            // 31.
            return this.fileUploadId.hashCode() + (((int) (uploadId ^ (uploadId >>> 32))) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Done(uploadId=");
            sb.append(this.uploadId);
            sb.append(", fileUploadId=");
            return ArgumentAppender.append(sb, this.fileUploadId, ")");
        }
    }

    public static final class Error extends UploadFinishResult {
        /**
         * Error has no fields, so every instance is equal, and hashCode returns a fixed constant.
         */
        public static final Error INSTANCE = new Error();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Error);
        }

        public int hashCode() {
            return -1778395720;
        }

        public String toString() {
            return "Error";
        }
    }

    public static final class Undone extends UploadFinishResult {
        public final long uploadId;

        public Undone(long uploadId) {
            this.uploadId = uploadId;
        }

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof Undone) && this.uploadId == ((Undone) obj).uploadId);
        }

        public int hashCode() {
            long uploadId = this.uploadId;
            // Matches Long.hashCode of the id. For example, id 7 gives 7.
            return (int) (uploadId ^ (uploadId >>> 32));
        }

        public String toString() {
            return ToStringHelper.append(new StringBuilder("Undone(uploadId="), this.uploadId, ")");
        }
    }
}

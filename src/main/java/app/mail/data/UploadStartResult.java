/*
 * Reports how starting an upload went for one file, as Failure holding an ErrorCode or Success
 * holding an upload id string. Both keep the file id and have value equality over their two
 * fields.
 */
package app.mail.data;

import errors.ErrorCode;
import app.format.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadStartResult {

    public static final class Failure extends UploadStartResult {
        public final long fileId;
        public final ErrorCode errorEntity;

        /**
         * Takes the error first and the file id second, the reverse of the field order.
         */
        public Failure(ErrorCode errorCode, long fileId) {
            this.fileId = fileId;
            this.errorEntity = errorCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            // errorEntity is compared by reference. Null matches null, and the hash counts null as
            // 0.
            return this.fileId == failure.fileId && this.errorEntity == failure.errorEntity;
        }

        public int hashCode() {
            long fileId = this.fileId;
            int result = ((int) (fileId ^ (fileId >>> 32))) * 31;
            ErrorCode errorCode = this.errorEntity;
            return result + (errorCode == null ? 0 : errorCode.hashCode());
        }

        public String toString() {
            return "Failure(fileId=" + this.fileId + ", errorEntity=" + this.errorEntity + ")";
        }
    }

    public static final class Success extends UploadStartResult {
        public final long fileId;
        public final String uploadId;

        public Success(long fileId, String uploadId) {
            this.fileId = fileId;
            this.uploadId = uploadId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            // uploadId matches when both are null.
            return this.fileId == success.fileId && Intrinsics.areEqual(this.uploadId, success.uploadId);
        }

        public int hashCode() {
            long fileId = this.fileId;
            // uploadId must be non-null here. Its hash is added to the folded fileId times 31.
            return this.uploadId.hashCode() + (((int) (fileId ^ (fileId >>> 32))) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(fileId=");
            sb.append(this.fileId);
            sb.append(", uploadId=");
            return ArgumentAppender.append(sb, this.uploadId, ")");
        }
    }
}

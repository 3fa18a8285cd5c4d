/*
 * Reports the outcome of fetching one attachment as one of two nested subclasses: Failure, holding
 * an ErrorCode, or Success, holding the id of the resulting file. Both name the message and
 * attachment the result is for. Both have field-by-field equality, with a hash built from the same
 * fields in the same order.
 */
package app.mail.data;

import errors.ErrorCode;
import app.text.ToStringHelper;

public abstract class AttachmentResult {

    public static final class Failure extends AttachmentResult {
        public final long messageId;
        public final long attachmentId;
        /**
         * May be null. equals compares it by reference, and hashCode counts null as 0.
         */
        public final ErrorCode errorEntity;

        public Failure(long messageId, long attachmentId, ErrorCode errorCode) {
            this.messageId = messageId;
            this.attachmentId = attachmentId;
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
            // All three fields must match. The error is compared with ==, not equals.
            return this.messageId == failure.messageId && this.attachmentId == failure.attachmentId && this.errorEntity == failure.errorEntity;
        }

        public int hashCode() {
            long messageId = this.messageId;
            int afterMessageId = ((int) (messageId ^ (messageId >>> 32))) * 31;
            long attachmentId = this.attachmentId;
            ErrorCode errorCode = this.errorEntity;
            // messageId and then attachmentId are folded like Long.hashCode, with a multiply by 31
            // after each. The error's hash is added last.
            return ((afterMessageId + ((int) (attachmentId ^ (attachmentId >>> 32)))) * 31) + (errorCode == null ? 0 : errorCode.hashCode());
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Failure(messageId=");
            sb.append(this.messageId);
            sb.append(", attachmentId=");
            sb.append(this.attachmentId);
            sb.append(", errorEntity=");
            sb.append(this.errorEntity);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Success extends AttachmentResult {
        public final long messageId;
        public final long attachmentId;
        public final long fileId;

        public Success(long messageId, long attachmentId, long fileId) {
            this.messageId = messageId;
            this.attachmentId = attachmentId;
            this.fileId = fileId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            // Success matches only when all three ids are equal.
            return this.messageId == success.messageId && this.attachmentId == success.attachmentId && this.fileId == success.fileId;
        }

        public int hashCode() {
            long messageId = this.messageId;
            int afterMessageId = ((int) (messageId ^ (messageId >>> 32))) * 31;
            long attachmentId = this.attachmentId;
            int afterAttachmentId = (afterMessageId + ((int) (attachmentId ^ (attachmentId >>> 32)))) * 31;
            long fileId = this.fileId;
            // fileId is added last without a trailing multiply. For example, three ids of 0 hash
            // to 0.
            return afterAttachmentId + ((int) (fileId ^ (fileId >>> 32)));
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(messageId=");
            sb.append(this.messageId);
            sb.append(", attachmentId=");
            sb.append(this.attachmentId);
            sb.append(", fileId=");
            return ToStringHelper.append(sb, this.fileId, ")");
        }
    }
}

/*
 * Pairs a message id with the outcome of fetching its body, held as an untyped Object in
 * kotlin.Result's boxed form.
 */
package mail.body;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

public final class BodyResult {

    public final long messageId;

    /**
     * Either the success value itself or a Result.Failure wrapping the error; toString tells the
     * two apart by that type.
     */
    public final Object result;

    public BodyResult(long j, Object obj) {
        this.messageId = j;
        this.result = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyResult)) {
            return false;
        }
        BodyResult bodyResult = (BodyResult) obj;
        // The stored Objects are compared with null-tolerant areEqual.
        return this.messageId == bodyResult.messageId && Intrinsics.areEqual(this.result, bodyResult.result);
    }

    public final int hashCode() {
        long j = this.messageId;
        return this.result.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    public final String toString() {
        // The result is rendered as kotlin.Result renders it, Success(...) or Failure(...).
        String describe = this.result instanceof Result.Failure ? this.result.toString() : "Success(" + this.result + ")";
        return "BodyResult(messageId=" + this.messageId + ", result=" + describe + ")";
    }
}

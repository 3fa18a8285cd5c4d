/*
 * Value holder of three final fields: a String marker, a mapped API endpoint request and a
 * CompletableDeferred. It provides field-by-field equals, hashCode and toString.
 */
package mail.intention;

import kotlinx.coroutines.CompletableDeferred;


import app.factory3.ApiEndpoint;
import kotlin.jvm.internal.Intrinsics;

public final class MailIntentionExecutionArguments {
    public final String marker;
    public final ApiEndpoint.MappedEndpoint mailRequest;
    public final CompletableDeferred awaitDeferred;

    public MailIntentionExecutionArguments(String marker, ApiEndpoint.MappedEndpoint mailRequest, CompletableDeferred awaitDeferred) {

        this.marker = marker;
        this.mailRequest = mailRequest;
        this.awaitDeferred = awaitDeferred;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MailIntentionExecutionArguments) {
                MailIntentionExecutionArguments arguments = (MailIntentionExecutionArguments) other;
                // marker and mailRequest are compared through Intrinsics.areEqual, which accepts
                // nulls, but awaitDeferred.equals is called directly, so awaitDeferred must be
                // non-null here.
                if (Intrinsics.areEqual(this.marker, arguments.marker)
                        && Intrinsics.areEqual(this.mailRequest, arguments.mailRequest)
                        && this.awaitDeferred.equals(arguments.awaitDeferred)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields must be non-null for hashCode.
        int markerHash = this.marker.hashCode();
        // Folds in each field with the multiplier 31: hashes of 1, 2 and 3 give (1*31+2)*31+3 =
        // 33*31+3 = 1026.
        int partialHash = (markerHash * 31 + this.mailRequest.hashCode()) * 31;
        return partialHash + this.awaitDeferred.hashCode();
    }

    @Override
    public final String toString() {
        return "MailIntentionExecutionArguments(marker=" + this.marker + ", mailRequest=" + this.mailRequest + ", awaitDeferred=" + this.awaitDeferred + ')';
    }
}

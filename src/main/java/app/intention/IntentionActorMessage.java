/*
 * A message pairing a mapped endpoint request with a CompletableDeferred, with value equality over
 * both fields.
 */
package app.intention;

import kotlinx.coroutines.CompletableDeferred;

import app.factory3.ApiEndpoint;

import kotlin.jvm.internal.Intrinsics;

public final class IntentionActorMessage {
    public final ApiEndpoint.MappedEndpoint mailRequest;
    public final CompletableDeferred completableDeferred;

    public IntentionActorMessage(ApiEndpoint.MappedEndpoint mailRequest, CompletableDeferred completableDeferred) {
        this.mailRequest = mailRequest;
        this.completableDeferred = completableDeferred;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentionActorMessage)) {
            return false;
        }
        IntentionActorMessage intentionActorMessage = (IntentionActorMessage) obj;
        // mailRequest is compared null-safely, but completableDeferred.equals is called directly,
        // so the deferred must be non-null for equals to work.
        return Intrinsics.areEqual(this.mailRequest, intentionActorMessage.mailRequest) && this.completableDeferred.equals(intentionActorMessage.completableDeferred);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // hashCode is called on both fields directly, so hashing needs both of them non-null; the
        // result is 31 times the request hash plus the deferred hash.
        return this.completableDeferred.hashCode() + (this.mailRequest.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "IntentionActorMessage(mailRequest=" + this.mailRequest + ", completableDeferred=" + this.completableDeferred + ")";
    }
}

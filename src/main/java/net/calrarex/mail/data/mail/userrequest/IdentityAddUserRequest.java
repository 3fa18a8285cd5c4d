/*
 * A queued user request that asks the mail API to add a sender identity made of a name and an
 * email. The marker, time and wasApplied flag identify the request, and the Arguments pair is its
 * payload. sendRequest turns these into an IdentityAddBody together with the caller's Long. toJson
 * stores only the Arguments via IdentityAddUserRequest_ArgumentsJsonAdapter. The entity-building
 * and online hooks are not supported.
 */
package net.calrarex.mail.data.mail.userrequest;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import app.factory3.MailApi;

import app.attachment.counter.FileStorage;

import strings.ArgumentAppender;

import kotlin.coroutines.Continuation;


import core.database.QueryReceiver;
import core.database.TransactionOperations;
import core.database.WriteTransaction;

import net.calrarex.mail.data.rest.mail.entity.identity.IdentityAddBody;
import net.calrarex.mail.data.util.EmptyJsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityAddUserRequest extends UserRequest<IdentityAddBody, EmptyJsonObject, IdentityAddUserRequest.Arguments> {

    public final Arguments arguments;

    public final String marker;
    public final long time;
    public final boolean wasApplied;

    /**
     * Both fields take part in equality and in hashing. Example hash: name "a" (97) and email "b"
     * (98) give 97*31+98 = 3105.
     */
    @JsonClass(generateAdapter = true)
    public static final class Arguments {

        public final String email;

        public final String name;

        /**
         * Parameter order is name first, then email, and the JSON adapter relies on this order
         * when it constructs the object.
         */
        public Arguments(String name, String email) {
            this.name = name;
            this.email = email;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Arguments)) {
                return false;
            }
            Arguments arguments = (Arguments) obj;
            return Intrinsics.areEqual(this.name, arguments.name) && Intrinsics.areEqual(this.email, arguments.email);
        }

        @Override
        public int hashCode() {
            return this.email.hashCode() + (this.name.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Arguments(name=");
            sb.append(this.name);
            sb.append(", email=");
            return ArgumentAppender.append(sb, this.email, ")");
        }
    }

    /**
     * The constructor fixes the request type to IDENTITY_ADD.
     */
    public IdentityAddUserRequest(String marker, long time, boolean wasApplied, Arguments arguments) {
        super(UserRequest.RequestType.IDENTITY_ADD);
        this.marker = marker;
        this.time = time;
        this.wasApplied = wasApplied;
        this.arguments = arguments;
    }

    /**
     * The continuation is unused, and the call's result is returned as is. wasApplied is not sent,
     * while the body's third argument is always Boolean.TRUE.
     */
    @Override
    public Object sendRequest(QueryReceiver queryReceiver, MailApi mailApi, Long value, Continuation continuation) {
        return mailApi.addIdentity(new IdentityAddBody(value, this.marker, Boolean.TRUE, this.arguments.name, this.arguments.email));
    }

    @Override
    public String getMarker() {
        return this.marker;
    }

    @Override
    public long getTime() {
        return this.time;
    }

    /**
     * Unsupported here: this method, buildEntities and runOnline all throw
     * UnsupportedOperationException on any call.
     */
    @Override
    public Object buildUndoEntities(WriteTransaction writeTransaction, FileStorage fileStorage, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object buildEntities(WriteTransaction writeTransaction, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object runOnline(TransactionOperations transactionOperations, WriteTransaction writeTransaction, FileStorage fileStorage, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    /**
     * Builds a new adapter each time and serializes only name and email, not the request's own
     * fields.
     */
    @Override
    public String toJson(Moshi moshi) {
        return new IdentityAddUserRequest_ArgumentsJsonAdapter(moshi).toJson(this.arguments);
    }

    /**
     * Equal only when marker, time, wasApplied and both argument fields match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IdentityAddUserRequest) {
                IdentityAddUserRequest request = (IdentityAddUserRequest) obj;
                if (Intrinsics.areEqual(this.marker, request.marker) && this.time == request.time
                        && this.wasApplied == request.wasApplied && this.arguments.equals(request.arguments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in the same order as equals, so equal requests hash alike. time is
     * folded as Long.hashCode does, and the flag adds 1231 or 1237. Example: marker "a", time 1,
     * wasApplied false and Arguments hash 3105 give (3008*31+1237)*31 = 2929035, then 2932140.
     */
    @Override
    public int hashCode() {
        int result = this.marker.hashCode() * 31;
        long time = this.time;
        int combined = ((result + (int) (time ^ time >>> 32)) * 31 + (this.wasApplied ? 1231 : 1237)) * 31;
        return this.arguments.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "IdentityAddUserRequest(marker=" + this.marker + ", time=" + this.time + ", wasApplied="
                + this.wasApplied + ", arguments=" + this.arguments + ")";
    }
}

/*
 * A queued user request that asks the mail API to mark a forwarding address inactive. It carries a
 * marker, a time, a wasApplied flag and an Arguments holder with the address. sendRequest combines
 * the marker and the address with the caller's Long into a ForwardingSetInactiveBody. toJson
 * persists only the Arguments through its generated adapter. All three local-database hooks throw.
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

import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetInactiveBody;
import net.calrarex.mail.data.util.EmptyJsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingRemoveUserRequest extends UserRequest<ForwardingSetInactiveBody, EmptyJsonObject, ForwardingRemoveUserRequest.Arguments> {

    public final Arguments arguments;

    public final String marker;
    public final long time;
    public final boolean wasApplied;

    /**
     * Payload that is stored as JSON. Equality and hashing cover the address alone.
     */
    @JsonClass(generateAdapter = true)
    public static final class Arguments {

        public final String address;

        public Arguments(String address) {
            this.address = address;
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
            return Intrinsics.areEqual(this.address, arguments.address);
        }

        @Override
        public int hashCode() {
            return this.address.hashCode();
        }

        @Override
        public String toString() {
            return ArgumentAppender.append(new StringBuilder("Arguments(address="), this.address, ")");
        }
    }

    /**
     * The request type is fixed to FORWARDING_REMOVE, so callers cannot choose it.
     */
    public ForwardingRemoveUserRequest(String marker, long time, boolean wasApplied, Arguments arguments) {
        super(UserRequest.RequestType.FORWARDING_REMOVE);
        this.marker = marker;
        this.time = time;
        this.wasApplied = wasApplied;
        this.arguments = arguments;
    }

    /**
     * The continuation is ignored, and the result is whatever setForwardingInactive returns.
     * wasApplied is not sent, and the third body argument is always Boolean.TRUE.
     */
    @Override
    public Object sendRequest(QueryReceiver queryReceiver, MailApi mailApi, Long value, Continuation continuation) {
        return mailApi.setForwardingInactive(new ForwardingSetInactiveBody(value, this.marker, Boolean.TRUE, this.arguments.address));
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
     * Every call throws UnsupportedOperationException, as do buildEntities and runOnline below.
     * Callers must therefore not route this request through those paths.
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
     * A fresh adapter is built on each call, and marker, time and wasApplied are left out of the
     * JSON.
     */
    @Override
    public String toJson(Moshi moshi) {
        return new ForwardingRemoveUserRequest_ArgumentsJsonAdapter(moshi).toJson(this.arguments);
    }

    /**
     * Two requests are equal only when marker, time, wasApplied and arguments all match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ForwardingRemoveUserRequest) {
                ForwardingRemoveUserRequest request = (ForwardingRemoveUserRequest) obj;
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
     * Folds the same four fields with multiplier 31. The boolean contributes 1231 or 1237, as
     * Boolean.hashCode does, and time is folded as Long.hashCode does. Adding the address hash
     * matches Arguments.hashCode. Example: marker "a" (97), time 1, true and address "b" (98) give
     * 3007, then 93248, then 2928849, then 2928947.
     */
    @Override
    public int hashCode() {
        int result = this.marker.hashCode() * 31;
        long time = this.time;
        int combined = ((result + (int) (time ^ time >>> 32)) * 31 + (this.wasApplied ? 1231 : 1237)) * 31;
        return this.arguments.address.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "ForwardingRemoveUserRequest(marker=" + this.marker + ", time=" + this.time + ", wasApplied="
                + this.wasApplied + ", arguments=" + this.arguments + ")";
    }
}

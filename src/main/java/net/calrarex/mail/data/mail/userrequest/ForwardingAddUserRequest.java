/*
 * Holds a marker, a time and an Arguments record containing only the address. sendRequest wraps
 * them in a ForwardingSetActiveBody. toJson stores only the Arguments through
 * ForwardingAddUserRequest_ArgumentsJsonAdapter. Equality covers marker, time and arguments, and
 * the hash is built so that requests equal under equals share a hash.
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

import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetActiveBody;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetActiveEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Queued request that adds a forwarding address through setForwardingActive. There is no
 * wasApplied field; toString and hashCode both treat it as true. The response and body hooks
 * throw, so only sendRequest and toJson may be used.
 */
public final class ForwardingAddUserRequest extends UserRequest<ForwardingSetActiveBody, ForwardingSetActiveEntity, ForwardingAddUserRequest.Arguments> {
    public final String marker;
    public final long time;
    public final Arguments arguments;

    /**
     * Stores the three values as given, and fixes the request type passed to the superclass at
     * FORWARDING_ADD.
     */
    public ForwardingAddUserRequest(String marker, long time, Arguments arguments) {
        super(UserRequest.RequestType.FORWARDING_ADD);
        this.marker = marker;
        this.time = time;
        this.arguments = arguments;
    }

    @Override
    public long getTime() {
        return this.time;
    }

    @Override
    public String getMarker() {
        return this.marker;
    }

    @Override
    public Object buildEntities(WriteTransaction writer, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object sendRequest(QueryReceiver receiver, MailApi api, Long newRevision, Continuation continuation) {
        return api.setForwardingActive(
                new ForwardingSetActiveBody(
                        newRevision,
                        marker,
                        true,
                        arguments.address
                )
        );
    }

    @Override
    public Object buildUndoEntities(WriteTransaction db, FileStorage fileStorage, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object runOnline(TransactionOperations readableDatabase, WriteTransaction writeDatabase, FileStorage fileStorage, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toJson(Moshi moshi) {
        return new ForwardingAddUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ForwardingAddUserRequest) {
                ForwardingAddUserRequest request = (ForwardingAddUserRequest) o;
                if (Intrinsics.areEqual(this.marker, request.marker) && time == request.time
                        && arguments.equals(request.arguments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = marker.hashCode() * 31;
        // 1231 is the hash of wasApplied, which is always true here
        return arguments.address.hashCode() + ((result + (int) (time ^ time >>> 32)) * 31 + 1231) * 31;
    }

    @Override
    public String toString() {
        return "ForwardingAddUserRequest(marker=" + marker + ", time=" + time + ", wasApplied=true, arguments=" + arguments + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class Arguments {
        public final String address;

        public Arguments(String address) {
            this.address = address;
        }

        @Override
        public String toString() {
            return ArgumentAppender.appendAndClose(new StringBuilder("Arguments(address="), address, ")");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Arguments)) {
                return false;
            }
            Arguments other = (Arguments) o;
            if (!Intrinsics.areEqual(address, other.address)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return address.hashCode();
        }
    }
}

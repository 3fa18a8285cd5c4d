/*
 * Models one queued request that writes a mail filter. The request holds a marker, a time, an
 * applied flag and an Arguments record with the filter id, the filter and an optional insertAt
 * position. sendRequest turns these into a FilterSetBody for MailApi.setFilter. toJson stores only
 * the Arguments through FilterSetUserRequest_ArgumentsJsonAdapter, which can rebuild the same
 * record. Value equality spans all four fields, and Arguments compares its own three.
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

import net.calrarex.mail.data.rest.mail.entity.filter.FilterSetBody;
import net.calrarex.mail.data.util.EmptyJsonObject;

import kotlin.jvm.internal.Intrinsics;

import account.lookup.FilterDtoKt;

/**
 * Queued request that sets a mail filter. Only sendRequest and toJson do work. The three
 * response and body hooks throw UnsupportedOperationException, so this type must never be routed
 * through them.
 */
public final class FilterSetUserRequest extends UserRequest<FilterSetBody, EmptyJsonObject, FilterSetUserRequest.Arguments> {
    public final String marker;
    public final long time;
    public final boolean wasApplied;
    public final FilterSetUserRequest.Arguments arguments;

    /**
     * Stores all four values as given, and fixes the request type passed to the superclass at
     * FILTER_SET.
     */
    public FilterSetUserRequest(String marker, long time, boolean wasApplied, FilterSetUserRequest.Arguments arguments) {
        super(UserRequest.RequestType.FILTER_SET);
        this.marker = marker;
        this.time = time;
        this.wasApplied = wasApplied;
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
    public Object buildEntities(WriteTransaction receiver, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object sendRequest(QueryReceiver receiver, MailApi api, Long newRevision, Continuation continuation) {
        FilterSetUserRequest.Arguments arguments = this.arguments;
        return api.setFilter(
                new FilterSetBody(
                        newRevision,
                        marker,
                        true,
                        arguments.id,
                        arguments.insertAt,
                        FilterDtoKt.toRestFilter(arguments.filter),
                        null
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
        return new FilterSetUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilterSetUserRequest) {
                FilterSetUserRequest request = (FilterSetUserRequest) o;
                if (Intrinsics.areEqual(this.marker, request.marker) && time == request.time
                        && wasApplied == request.wasApplied && arguments.equals(request.arguments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Applies the 31-multiplier pattern over marker, time, wasApplied and arguments. marker
        // must be non-null here, even though equals accepts a null marker.
        int result = marker.hashCode() * 31;
        // time is folded by XOR with its upper half, so 0x100000002 gives (int)(0x100000002 ^ 1) =
        // 3. The flag adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        result = ((result + (int) (time ^ time >>> 32)) * 31 + (wasApplied ? 1231 : 1237)) * 31;
        return arguments.hashCode() + result;
    }

    @Override
    public String toString() {
        return "FilterSetUserRequest(marker=" + marker + ", time=" + time + ", wasApplied=" + wasApplied + ", arguments=" + arguments + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class Arguments {
        public final long id;
        public final net.calrarex.mail.common.model.mail.filter.Filter filter;
        public final String insertAt;

        public Arguments(long id, net.calrarex.mail.common.model.mail.filter.Filter filter, String insertAt) {
            this.id = id;
            this.filter = filter;
            this.insertAt = insertAt;
        }

        @Override
        public int hashCode() {
            // The hash is (filter hash + id hash * 31) * 31, plus the insertAt hash or 0 when
            // insertAt is null. For id 2, a filter hashing to 10 and no insertAt, it is (10 + 62)
            // * 31 = 2232. filter must be non-null.
            int result = (filter.hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
            return result + (insertAt == null ? 0 : insertAt.hashCode());
        }

        @Override
        public String toString() {
            return ArgumentAppender.appendAndClose(new StringBuilder("Arguments(id=").append(id).append(", filter=").append(filter)
                    .append(", insertAt="), insertAt, ")");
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
            if (id != other.id) {
                return false;
            }
            if (!Intrinsics.areEqual(filter, other.filter)) {
                return false;
            }
            if (!Intrinsics.areEqual(insertAt, other.insertAt)) {
                return false;
            }
            return true;
        }
    }
}

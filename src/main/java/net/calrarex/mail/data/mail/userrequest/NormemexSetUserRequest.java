/*
 * Queued user request holding a marker, a timestamp, an applied flag and Arguments for a normemex
 * setting, and it sends them to the server through MailApi.setNormemex. toJson serializes only the
 * Arguments via NormemexSetUserRequest_ArgumentsJsonAdapter, while equals, hashCode and toString
 * cover all four fields. sendRequest copies the five argument values into a NormemexSetBody
 * together with the id passed by the caller and the marker.
 */
package net.calrarex.mail.data.mail.userrequest;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import hashing.HashCombiner;

import app.attachment.counter.FileStorage;
import app.factory3.MailApi;

import core.database.QueryReceiver;
import core.database.TransactionOperations;
import core.database.WriteTransaction;


import kotlin.coroutines.Continuation;

import net.calrarex.mail.data.rest.mail.entity.normemex.NormemexSetBody;
import net.calrarex.mail.data.util.EmptyJsonObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request that sets the normemex. Of the overridden steps, only sendRequest does any work;
 * runOnline, buildEntities and buildUndoEntities always throw.
 */
public final class NormemexSetUserRequest extends UserRequest<NormemexSetBody, EmptyJsonObject, NormemexSetUserRequest.Arguments> {
    /**
     * Returned by getMarker and passed as the second NormemexSetBody argument in sendRequest.
     */
    public final String marker;
    public final long time;
    /**
     * Only compared and hashed here; no method in this class branches on it.
     */
    public final boolean wasApplied;
    public final Arguments arguments;

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public final long getTime() {
        return this.time;
    }

    public NormemexSetUserRequest(String marker, long time, boolean wasApplied, Arguments arguments) {
        // Fixes the request type to NORMEMEX_SET for the base class.
        super(UserRequest.RequestType.NORMEMEX_SET);
        this.marker = marker;
        this.time = time;
        this.wasApplied = wasApplied;
        this.arguments = arguments;
    }

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public final String getMarker() {
        return this.marker;
    }

    /**
     * Read and written by NormemexSetUserRequest_ArgumentsJsonAdapter. There, enabled,
     * message and isHtml are required, while start and end may be null.
     */
    @JsonClass(generateAdapter = true)
    public static final class Arguments {
        public final boolean enabled;
        public final Long end;
        public final boolean isHtml;
        public final String message;
        public final Long start;

        public Arguments(boolean enabled, String message, boolean isHtml, Long start, Long end) {
            this.enabled = enabled;
            this.message = message;
            this.isHtml = isHtml;
            this.start = start;
            this.end = end;
        }

        public int hashCode() {
            // The running hash, message and 31 go to HashCombiner.combine; each boolean adds 1231
            // for true and 1237 for false, as Boolean.hashCode does.
            int combined = (HashCombiner.combine((this.enabled ? 1231 : 1237) * 31, this.message, 31) + (this.isHtml ? 1231 : 1237)) * 31;
            Long start = this.start;
            // A null start or end adds 0, so two Arguments with both null differ in hash only
            // through enabled, message and isHtml.
            int hashCode = (combined + (start == null ? 0 : start.hashCode())) * 31;
            Long end = this.end;
            return hashCode + (end != null ? end.hashCode() : 0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Arguments)) {
                return false;
            }
            Arguments arguments = (Arguments) obj;
            if (this.enabled != arguments.enabled) {
                return false;
            }
            // areEqual also counts two null messages as equal.
            if (!Intrinsics.areEqual(this.message, arguments.message)) {
                return false;
            }
            if (this.isHtml != arguments.isHtml) {
                return false;
            }
            if (!Intrinsics.areEqual(this.start, arguments.start)) {
                return false;
            }
            return Intrinsics.areEqual(this.end, arguments.end);
        }

        public String toString() {
            return "Arguments(enabled=" + this.enabled + ", message=" + this.message + ", isHtml=" + this.isHtml + ", start=" + this.start + ", end=" + this.end + ')';
        }
    }

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public String toJson(Moshi moshi) {
        // A fresh adapter is built on each call; marker, time and wasApplied do not go into the
        // JSON.
        return new NormemexSetUserRequest_ArgumentsJsonAdapter(moshi).toJson(this.arguments);
    }

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public Object sendRequest(QueryReceiver queryReceiver, MailApi mailApi, Long id, Continuation continuation) {
        Arguments args = this.arguments;
        // Unlike marker, the id comes from the caller, and Boolean.TRUE is passed as the third
        // body argument on every call.
        return mailApi.setNormemex(new NormemexSetBody(id, this.marker, Boolean.TRUE, args.enabled, args.message, args.isHtml, args.start, args.end));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormemexSetUserRequest)) {
            return false;
        }
        NormemexSetUserRequest normemexSetUserRequest = (NormemexSetUserRequest) obj;
        // arguments is dereferenced directly and must be non-null, while marker is compared
        // null-safely.
        return Intrinsics.areEqual(this.marker, normemexSetUserRequest.marker) && this.time == normemexSetUserRequest.time && this.wasApplied == normemexSetUserRequest.wasApplied && this.arguments.equals(normemexSetUserRequest.arguments);
    }

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public Object runOnline(TransactionOperations transactionOperations, WriteTransaction writeTransaction, FileStorage fileStorage, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public Object buildEntities(WriteTransaction writeTransaction, Continuation itemCollector) {
        throw new UnsupportedOperationException();
    }

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public Object buildUndoEntities(WriteTransaction writeTransaction, FileStorage fileStorage, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    public int hashCode() {
        // Combined with multiplier 31 in the order marker, time, wasApplied, arguments, the same
        // order in which equals checks them.
        return (((((this.marker.hashCode() * 31) + Long.hashCode(this.time)) * 31) + (this.wasApplied ? 1231 : 1237)) * 31) + this.arguments.hashCode();
    }

    public String toString() {
        return "NormemexSetUserRequest(marker=" + this.marker + ", time=" + this.time + ", wasApplied=" + this.wasApplied + ", arguments=" + this.arguments + ')';
    }
}

/*
 * Sends an identity change to the server. sendRequest builds an IdentityUpdateBody from the
 * marker, the revision it is given, a fixed Boolean.TRUE and the three Arguments strings (current
 * email, new name, new email), then returns the result of MailApi.updateIdentity. toJson stores
 * just the Arguments, through IdentityUpdateUserRequest_ArgumentsJsonAdapter, so marker, time and
 * wasApplied are not part of that JSON. equals and hashCode cover marker, time, wasApplied and
 * arguments. hashCode dereferences marker and arguments, so both must be non-null.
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

import net.calrarex.mail.data.rest.mail.entity.identity.IdentityUpdateBody;
import net.calrarex.mail.data.util.EmptyJsonObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Queued request that updates an identity. Only sendRequest does any work; the other stages always
 * throw.
 */
public final class IdentityUpdateUserRequest extends UserRequest<IdentityUpdateBody, EmptyJsonObject, IdentityUpdateUserRequest.Arguments> {
    /**
     * Copied into every IdentityUpdateBody this request sends. hashCode calls marker.hashCode()
     * directly, so a null marker would throw there, while equals compares it null-tolerantly.
     */
    public final String marker;
    public final long time;
    public final boolean wasApplied;
    /**
     * The only state written by toJson. equals and hashCode call into it directly, so it must not
     * be null.
     */
    public final Arguments arguments;

    public IdentityUpdateUserRequest(String marker, long time, boolean wasApplied, Arguments arguments) {
        super(UserRequest.RequestType.IDENTITY_UPDATE);
        this.marker = marker;
        this.time = time;
        this.wasApplied = wasApplied;
        this.arguments = arguments;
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
     * This request is only sent through sendRequest, so this call, buildUndoEntities and runOnline
     * always throw.
     */
    @Override
    public Object buildEntities(WriteTransaction transaction, Continuation $completion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object buildUndoEntities(WriteTransaction transaction, FileStorage fileStorage, Continuation $completion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object sendRequest(QueryReceiver receiver, MailApi api, Long revision, Continuation $completion) {
        // The revision is passed through unchanged, null included. Boolean.TRUE is always the
        // third body argument. The argument order here (email, newName, newEmail) must match the
        // IdentityUpdateBody constructor.
        return api.updateIdentity(new IdentityUpdateBody(revision, this.marker, Boolean.TRUE, this.arguments.email, this.arguments.newName, this.arguments.newEmail));
    }

    @Override
    public Object runOnline(TransactionOperations localStorage, WriteTransaction localTransaction, FileStorage fileStorage,
                                Continuation $completion) {
        throw new UnsupportedOperationException();
    }

    @JsonClass(generateAdapter = true)
    public static final class Arguments {

        public final String email;

        public final String newName;

        public final String newEmail;

        public Arguments(String email, String newName, String newEmail) {
            this.email = email;
            this.newName = newName;
            this.newEmail = newEmail;
        }

        @Override
        public String toString() {
            return ArgumentAppender.appendLast(new StringBuilder("Arguments(email=").append(this.email).append(", newName=").append(this.newName)
                    .append(", newEmail="), this.newEmail, ")");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Arguments)) return false;
            Arguments arguments = (Arguments) o;
            // Intrinsics.areEqual treats two nulls as equal and does not throw on null, so
            // Arguments whose newName or newEmail is null still compare correctly.
            if (!Intrinsics.areEqual(this.email, arguments.email)) return false;
            if (!Intrinsics.areEqual(this.newName, arguments.newName)) return false;
            if (!Intrinsics.areEqual(this.newEmail, arguments.newEmail)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // email is dereferenced without a null check, while a null newName or newEmail
            // contributes 0. Arguments read by the JSON adapter satisfy this, because that adapter
            // rejects a null or missing email.
            int result = this.email.hashCode();
            result = 31 * result + (this.newName == null ? 0 : this.newName.hashCode());
            result = 31 * result + (this.newEmail == null ? 0 : this.newEmail.hashCode());
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdentityUpdateUserRequest)) return false;
        IdentityUpdateUserRequest that = (IdentityUpdateUserRequest) o;
        // time and wasApplied are primitives compared with ==. arguments is compared with
        // Arguments.equals, so two requests with equal field values but distinct Arguments objects
        // are equal.
        return Intrinsics.areEqual(marker, that.marker) && time == that.time && wasApplied == that.wasApplied && arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        int result = marker.hashCode();
        // Folds the 64-bit time into an int as Long.hashCode does. For example, time = 2^32 + 5
        // gives (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
        result = 31 * result + (int) (time ^ (time >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, which keeps
        // this hash in line with the usual boxed-Boolean hashing.
        result = 31 * result + (wasApplied ? 1231 : 1237);
        result = 31 * result + arguments.hashCode();
        return result;
    }

    @Override
    public String toJson(Moshi moshi) {
        // A fresh adapter is created on each call. The output object holds only the keys email,
        // newName and newEmail.
        return new IdentityUpdateUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments);
    }

    @Override
    public String toString() {
        return "IdentityUpdateUserRequest(marker=" + marker + ", time=" + time + ", wasApplied=" + wasApplied + ", arguments=" + arguments
                + ")";
    }
}

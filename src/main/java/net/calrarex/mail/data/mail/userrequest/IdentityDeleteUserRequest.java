/*
 * A queued user request that asks the mail API to delete sender identities given as a list of
 * email strings. It holds a marker, a time and a wasApplied flag, plus an Arguments wrapper around
 * the list. sendRequest passes the marker, the list and the caller's Long to deleteIdentity in an
 * IdentityDeleteBody. toJson saves only the Arguments with
 * IdentityDeleteUserRequest_ArgumentsJsonAdapter. The local entity, undo and online hooks throw.
 */
package net.calrarex.mail.data.mail.userrequest;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import lists.ListStringHelper;

import app.factory3.MailApi;

import app.attachment.counter.FileStorage;

import kotlin.coroutines.Continuation;


import java.util.List;

import core.database.QueryReceiver;
import core.database.TransactionOperations;
import core.database.WriteTransaction;

import net.calrarex.mail.data.rest.mail.entity.identity.IdentityDeleteBody;
import net.calrarex.mail.data.util.EmptyJsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityDeleteUserRequest extends UserRequest<IdentityDeleteBody, EmptyJsonObject, IdentityDeleteUserRequest.Arguments> {

    public final Arguments arguments;

    public final String marker;
    public final long time;
    public final boolean wasApplied;

    /**
     * The caller's list is stored as is, so later changes to that list show through here and in
     * any body built from it.
     */
    @JsonClass(generateAdapter = true)
    public static final class Arguments {

        public final List<String> emailList;

        public Arguments(List<String> emailList) {
            this.emailList = emailList;
        }

        /**
         * Compares the lists by List.equals, which is order-sensitive: ["a","b"] is not equal to
         * ["b","a"].
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Arguments)) {
                return false;
            }
            Arguments arguments = (Arguments) obj;
            return Intrinsics.areEqual(this.emailList, arguments.emailList);
        }

        @Override
        public int hashCode() {
            return this.emailList.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Arguments(emailList=");
            return ListStringHelper.append(")", sb, this.emailList);
        }
    }

    /**
     * The request type is always IDENTITY_DELETE for this class.
     */
    public IdentityDeleteUserRequest(String marker, long time, boolean wasApplied, Arguments arguments) {
        super(UserRequest.RequestType.IDENTITY_DELETE);
        this.marker = marker;
        this.time = time;
        this.wasApplied = wasApplied;
        this.arguments = arguments;
    }

    /**
     * The continuation is not used. The list object itself goes into the body, the third body
     * argument is always Boolean.TRUE, and wasApplied is not sent.
     */
    @Override
    public Object sendRequest(QueryReceiver queryReceiver, MailApi mailApi, Long value, Continuation continuation) {
        return mailApi.deleteIdentity(new IdentityDeleteBody(value, this.marker, Boolean.TRUE, this.arguments.emailList));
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
     * This method, buildEntities and runOnline throw UnsupportedOperationException whenever they
     * are called.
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
     * Only the email list is serialized, using an adapter created on every call.
     */
    @Override
    public String toJson(Moshi moshi) {
        return new IdentityDeleteUserRequest_ArgumentsJsonAdapter(moshi).toJson(this.arguments);
    }

    /**
     * Requires marker, time, wasApplied and the email list to all match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IdentityDeleteUserRequest) {
                IdentityDeleteUserRequest request = (IdentityDeleteUserRequest) obj;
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
     * Adding emailList.hashCode is the same as adding Arguments.hashCode, so this stays consistent
     * with equals. With marker "a", time 1 and wasApplied true, the prefix is 2928849, before the
     * list hash is added. An empty list adds 1, the standard List.hashCode value for no elements.
     */
    @Override
    public int hashCode() {
        int result = this.marker.hashCode() * 31;
        long time = this.time;
        int combined = ((result + (int) (time ^ time >>> 32)) * 31 + (this.wasApplied ? 1231 : 1237)) * 31;
        return this.arguments.emailList.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "IdentityDeleteUserRequest(marker=" + this.marker + ", time=" + this.time + ", wasApplied="
                + this.wasApplied + ", arguments=" + this.arguments + ")";
    }
}

/*
 * Queued user request that updates configuration through MailApi.setConfig, holding a marker, a
 * timestamp, an applied flag and an Arguments wrapper around one ConfigUpdate. toJson serializes
 * only the Arguments, through ConfigSetUserRequest_ArgumentsJsonAdapter. sendRequest builds a
 * ConfigSetBody from the update's signature and signature position. The runOnline, buildEntities
 * and buildUndoEntities overrides each throw UnsupportedOperationException, so sendRequest is the
 * only request step here that does work.
 */
package net.calrarex.mail.data.mail.userrequest;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import app.attachment.counter.FileStorage;
import app.factory3.MailApi;

import core.database.QueryReceiver;
import core.database.TransactionOperations;
import core.database.WriteTransaction;


import kotlin.coroutines.Continuation;

import net.calrarex.mail.common.model.mail.config.ConfigUpdate;
import net.calrarex.mail.data.rest.mail.entity.config.ConfigSetBody;
import net.calrarex.mail.data.util.EmptyJsonObject;

import kotlin.jvm.internal.Intrinsics;

import signature.SignaturePosition;

public final class ConfigSetUserRequest extends UserRequest<ConfigSetBody, EmptyJsonObject, ConfigSetUserRequest.Arguments> {
    /**
     * Returned by getMarker and passed as the second ConfigSetBody argument in sendRequest.
     */
    public final String marker;
    public final long time;
    /**
     * Only stored, compared in equals and mixed into hashCode; no method here branches on it.
     */
    public final boolean wasApplied;
    public final Arguments arguments;

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public final long getTime() {
        return this.time;
    }

    public ConfigSetUserRequest(String marker, long time, boolean wasApplied, Arguments arguments) {
        // Fixes the request type, so every instance reports CONFIG_SET to the base class.
        super(UserRequest.RequestType.CONFIG_SET);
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
     * The adapter used by toJson requires configUpdate and rejects an explicit null for it.
     */
    @JsonClass(generateAdapter = true)
    public static final class Arguments {
        public final ConfigUpdate configUpdate;

        public Arguments(ConfigUpdate configUpdate) {
            this.configUpdate = configUpdate;
        }

        public int hashCode() {
            // The hash is taken from configUpdate's valueMap, while equals compares the two
            // ConfigUpdate objects themselves.
            return this.configUpdate.valueMap.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Arguments)) {
                return false;
            }
            return Intrinsics.areEqual(this.configUpdate, ((Arguments) obj).configUpdate);
        }

        public String toString() {
            return "Arguments(configUpdate=" + this.configUpdate + ')';
        }
    }

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public String toJson(Moshi moshi) {
        // A new adapter is built from the given Moshi on each call; marker, time and wasApplied
        // are not part of the JSON.
        return new ConfigSetUserRequest_ArgumentsJsonAdapter(moshi).toJson(this.arguments);
    }

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public Object sendRequest(QueryReceiver queryReceiver, MailApi mailApi, Long id, Continuation continuation) {
        ConfigUpdate configUpdate = this.arguments.configUpdate;
        SignaturePosition signaturePosition = configUpdate.signaturePosition;
        // When signaturePosition is null, position stays null and the body receives null;
        // otherwise it receives the position's value string.
        String position = null;
        if (signaturePosition != null) {
            position = signaturePosition.value;
        }
        // The marker goes in as the revision marker; the other revision fields stay unset.
        return mailApi.setConfig(new ConfigSetBody(null, this.marker, null, configUpdate.signature, position));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigSetUserRequest)) {
            return false;
        }
        ConfigSetUserRequest configSetUserRequest = (ConfigSetUserRequest) obj;
        // Intrinsics.areEqual is null-safe for marker, but arguments is dereferenced directly and
        // must be non-null.
        return Intrinsics.areEqual(this.marker, configSetUserRequest.marker) && this.time == configSetUserRequest.time && this.wasApplied == configSetUserRequest.wasApplied && this.arguments.equals(configSetUserRequest.arguments);
    }

    @Override // net.calrarex.mail.data.mail.userrequest.UserRequest
    public Object runOnline(TransactionOperations transactionOperations, WriteTransaction writeTransaction, FileStorage fileStorage, Continuation continuation) {
        // Throws on every call, so this request type must never be passed to runOnline.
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
        // Fields are combined with multiplier 31 in the order marker, time, wasApplied, arguments;
        // the boolean adds 1231 when true and 1237 when false, as Boolean.hashCode does.
        return (((((this.marker.hashCode() * 31) + Long.hashCode(this.time)) * 31) + (this.wasApplied ? 1231 : 1237)) * 31) + this.arguments.hashCode();
    }

    public String toString() {
        return "ConfigSetUserRequest(marker=" + this.marker + ", time=" + this.time + ", wasApplied=" + this.wasApplied + ", arguments=" + this.arguments + ')';
    }
}

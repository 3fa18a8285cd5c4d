/*
 * Converts ForwardingListActiveEntity to and from a JSON object with the keys revision, addresses,
 * confirmed and confirmation_limit_reached, all four required. The constructor asks Moshi for one
 * adapter per field, including parameterized list adapters. Each ForwardingAddress element is
 * therefore converted by whatever adapter Moshi resolves for that type. fromJson fills boxed
 * locals in a single pass and validates them after endObject in constructor order, and toJson
 * writes the keys in that same fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ForwardingListActiveEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<ForwardingAddress>> addressListAdapter;
    public final JsonAdapter<Boolean> confirmationLimitReachedAdapter;
    public final JsonAdapter<List<String>> confirmedListAdapter;
    public final JsonAdapter<Long> revisionAdapter;
    /**
     * The indexes are 0 for revision, 1 for addresses, 2 for confirmed, 3 for
     * confirmation_limit_reached and -1 for unknown keys.
     */
    public final JsonReader.Options options = JsonReader.Options.of("revision", "addresses", "confirmed", "confirmation_limit_reached");

    public ForwardingListActiveEntityJsonAdapter(Moshi moshi) {
        // No field carries a qualifier annotation, so every lookup uses the same empty qualifier
        // set.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.revisionAdapter = moshi.adapter(Long.TYPE, emptySet, "revision");
        // Types.newParameterizedType builds the List<ForwardingAddress> type at runtime, because a
        // class literal cannot carry the element type.
        this.addressListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ForwardingAddress.class), emptySet, "addressList");
        this.confirmedListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "confirmedList");
        this.confirmationLimitReachedAdapter = moshi.adapter(Boolean.TYPE, emptySet, "confirmationLimitReached");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        // Every local starts as null, meaning its key has not been seen yet.
        Long revision = null;
        Boolean confirmationLimitReached = null;
        List<ForwardingAddress> addressList = null;
        List<String> confirmedList = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    addressList = this.addressListAdapter.fromJson(jsonReader);
                    if (addressList == null) {
                        // An explicit null list is rejected, while an empty array is accepted and
                        // yields an empty list.
                        throw Util.unexpectedNull("addressList", "addresses", jsonReader);
                    }
                } else if (index == 2) {
                    confirmedList = this.confirmedListAdapter.fromJson(jsonReader);
                    if (confirmedList == null) {
                        throw Util.unexpectedNull("confirmedList", "confirmed", jsonReader);
                    }
                } else if (index == 3) {
                    confirmationLimitReached = this.confirmationLimitReachedAdapter.fromJson(jsonReader);
                    if (confirmationLimitReached == null) {
                        throw Util.unexpectedNull("confirmationLimitReached", "confirmation_limit_reached", jsonReader);
                    }
                }
            } else {
                revision = this.revisionAdapter.fromJson(jsonReader);
                if (revision == null) {
                    throw Util.unexpectedNull("revision", "revision", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", jsonReader);
        }
        // revision is unboxed before addresses is checked, so the checks report the first missing
        // key in the order revision, addresses, confirmed, confirmation_limit_reached.
        long revisionValue = revision.longValue();
        if (addressList == null) {
            throw Util.missingProperty("addressList", "addresses", jsonReader);
        }
        if (confirmedList == null) {
            throw Util.missingProperty("confirmedList", "confirmed", jsonReader);
        }
        if (confirmationLimitReached != null) {
            return new ForwardingListActiveEntity(revisionValue, addressList, confirmedList, confirmationLimitReached.booleanValue());
        }
        throw Util.missingProperty("confirmationLimitReached", "confirmation_limit_reached", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ForwardingListActiveEntity forwardingListActiveEntity = (ForwardingListActiveEntity) value;
        // A null entity is rejected before anything is written, so no partial object reaches the
        // writer.
        Objects.requireNonNull(forwardingListActiveEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("revision");
        this.revisionAdapter.toJson(jsonWriter, Long.valueOf(forwardingListActiveEntity.revision));
        jsonWriter.name("addresses");
        // Each address in the list is written by the element adapter Moshi resolved for
        // ForwardingAddress.
        this.addressListAdapter.toJson(jsonWriter, forwardingListActiveEntity.addressList);
        jsonWriter.name("confirmed");
        this.confirmedListAdapter.toJson(jsonWriter, forwardingListActiveEntity.confirmedList);
        jsonWriter.name("confirmation_limit_reached");
        this.confirmationLimitReachedAdapter.toJson(jsonWriter, Boolean.valueOf(forwardingListActiveEntity.confirmationLimitReached));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(48, "GeneratedJsonAdapter(ForwardingListActiveEntity)");
    }
}

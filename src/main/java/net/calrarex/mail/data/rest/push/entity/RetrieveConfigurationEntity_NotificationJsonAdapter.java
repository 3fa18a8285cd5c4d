/*
 * Reads and writes RetrieveConfigurationEntity.Notification as a JSON object with a boolean
 * "enabled" and the integer keys "not_after" and "not_before", using Moshi's primitive boolean and
 * int adapters. fromJson collects the three values as boxed nullables so it can tell an absent key
 * from a present one. It then checks them in the order enabled, not_after, not_before and unboxes
 * them into the constructor. toJson boxes the primitive fields and writes them in that same order.
 */
package net.calrarex.mail.data.rest.push.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class RetrieveConfigurationEntity_NotificationJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * A single int adapter serves both integer keys, even though it was looked up under the name
     * notAfterMinute.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * The order sets the indices: "enabled" is 0, "not_after" is 1 and "not_before" is 2.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enabled", "not_after", "not_before");

    public RetrieveConfigurationEntity_NotificationJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isEnabled");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "notAfterMinute");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        // These start as null to mean "not seen yet". A primitive default such as false or 0 would
        // hide a missing key.
        Boolean enabled = null;
        Integer notAfter = null;
        Integer notBefore = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is an integer key. Index 1 is "not_after" and index 2
                    // is "not_before"; both are read through the shared int adapter.
                    JsonAdapter<Integer> adapter = this.intAdapter;
                    if (index == 1) {
                        notAfter = adapter.fromJson(reader);
                        if (notAfter == null) {
                            throw Util.unexpectedNull("notAfterMinute", "not_after", reader);
                        }
                    } else if (index == 2 && (notBefore = adapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("notBeforeMinute", "not_before", reader);
                    }
                } else {
                    // A repeated "enabled" key replaces the earlier value, so the last one wins.
                    enabled = this.booleanAdapter.fromJson(reader);
                    if (enabled == null) {
                        throw Util.unexpectedNull("isEnabled", "enabled", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"enabled":true,"not_after":60} passes the first two checks and then fails at
        // "not_before" as a missing property.
        if (enabled == null) {
            throw Util.missingProperty("isEnabled", "enabled", reader);
        }
        // Each value is unboxed only after its own null check, so no NullPointerException can
        // arise here.
        boolean isEnabled = enabled.booleanValue();
        if (notAfter == null) {
            throw Util.missingProperty("notAfterMinute", "not_after", reader);
        }
        int notAfterMinute = notAfter.intValue();
        if (notBefore != null) {
            return new RetrieveConfigurationEntity.Notification(isEnabled, notAfterMinute, notBefore.intValue());
        }
        throw Util.missingProperty("notBeforeMinute", "not_before", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RetrieveConfigurationEntity.Notification notification = (RetrieveConfigurationEntity.Notification) value;
        if (notification != null) {
            writer.beginObject();
            writer.name("enabled");
            // Primitive fields are boxed so they can go through the generic boolean and int
            // adapters.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(notification.isEnabled));
            writer.name("not_after");
            JsonAdapter<Integer> adapter = this.intAdapter;
            adapter.toJson(writer, Integer.valueOf(notification.notAfterMinute));
            writer.name("not_before");
            adapter.toJson(writer, Integer.valueOf(notification.notBeforeMinute));
            writer.endObject();
            return;
        }
        // Null is rejected here; callers must use nullSafe() to write an absent notification.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(62, "GeneratedJsonAdapter(RetrieveConfigurationEntity.Notification)");
    }
}

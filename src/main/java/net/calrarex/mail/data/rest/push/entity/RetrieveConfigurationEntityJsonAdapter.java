/*
 * Reads and writes RetrieveConfigurationEntity as a JSON object with "subscription" and
 * "notification" keys, handing each subtree to the adapter Moshi supplies for that nested type.
 * Only notification is mandatory. An absent subscription key leaves the field null, and whatever
 * the subscription adapter returns, null included, is stored without checking. Unknown keys are
 * skipped, and toJson writes subscription first, then notification.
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

public final class RetrieveConfigurationEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter<RetrieveConfigurationEntity.Notification> notificationAdapter;
    /**
     * Index 0 selects "subscription" and index 1 selects "notification", matching the branches
     * below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("subscription", "notification");
    public final JsonAdapter<RetrieveConfigurationEntity.Subscription> subscriptionAdapter;

    public RetrieveConfigurationEntityJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.subscriptionAdapter = moshi.adapter(RetrieveConfigurationEntity.Subscription.class, emptySet, "subscription");
        this.notificationAdapter = moshi.adapter(RetrieveConfigurationEntity.Notification.class, emptySet, "notification");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        RetrieveConfigurationEntity.Subscription subscriptionFromJson = null;
        RetrieveConfigurationEntity.Notification notificationFromJson = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The notification is assigned inside the condition and null-checked at once.
                    // A repeated key keeps the last value.
                    if (index == 1 && (notificationFromJson = this.notificationAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("notification", "notification", reader);
                    }
                } else {
                    // Unlike notification, there is no null check here, so a null subscription is
                    // accepted.
                    subscriptionFromJson = this.subscriptionAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only notification is verified after the loop, so {"notification":{...}} alone is enough
        // to build an entity.
        if (notificationFromJson != null) {
            return new RetrieveConfigurationEntity(subscriptionFromJson, notificationFromJson);
        }
        throw Util.missingProperty("notification", "notification", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RetrieveConfigurationEntity retrieveConfigurationEntity = (RetrieveConfigurationEntity) value;
        if (retrieveConfigurationEntity != null) {
            writer.beginObject();
            writer.name("subscription");
            // The subscription may be null here; how that is written depends on the adapter Moshi
            // provided.
            this.subscriptionAdapter.toJson(writer, retrieveConfigurationEntity.subscription);
            writer.name("notification");
            this.notificationAdapter.toJson(writer, retrieveConfigurationEntity.notification);
            writer.endObject();
            return;
        }
        // A null entity is refused; wrap with nullSafe() to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(49, "GeneratedJsonAdapter(RetrieveConfigurationEntity)");
    }
}

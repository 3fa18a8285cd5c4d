/*
 * Converts a JSON object with the keys ios, android, web_push and safari to and from
 * RetrieveConfigurationEntity.Subscription. The constructor gets one adapter per platform type
 * from the Moshi instance. fromJson walks the object's keys and hands each known key's value to
 * the matching adapter, then builds the Subscription from whatever was found. toJson writes the
 * four keys back in a fixed order through the same adapters. This adapter requires none of the
 * platform keys, so an absent key leaves that platform null.
 */
package net.calrarex.mail.data.rest.push.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class RetrieveConfigurationEntity_SubscriptionJsonAdapter extends JsonAdapter {
    public final JsonAdapter<RetrieveConfigurationEntity.Subscription.Android> androidAdapter;
    public final JsonAdapter<RetrieveConfigurationEntity.Subscription.IOs> iOsAdapter;
    public final JsonAdapter<RetrieveConfigurationEntity.Subscription.Safari> safariAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<RetrieveConfigurationEntity.Subscription.WebPush> webPushAdapter;

    public RetrieveConfigurationEntity_SubscriptionJsonAdapter(Moshi moshi) {
        // selectName returns positions in this list, so 0 is ios, 1 android, 2 web_push and 3
        // safari; reordering these names means changing the index branches in fromJson to match.
        this.options = JsonReader.Options.of("ios", "android", "web_push", "safari");
        // EmptySet.INSTANCE asks for no qualifier annotations, so Moshi supplies its plain adapter
        // for each platform type; the last argument names the property that adapter serves.
        this.iOsAdapter = moshi.adapter(RetrieveConfigurationEntity.Subscription.IOs.class, EmptySet.INSTANCE, "iOs");
        this.androidAdapter = moshi.adapter(RetrieveConfigurationEntity.Subscription.Android.class, EmptySet.INSTANCE, "android");
        this.webPushAdapter = moshi.adapter(RetrieveConfigurationEntity.Subscription.WebPush.class, EmptySet.INSTANCE, "webPush");
        this.safariAdapter = moshi.adapter(RetrieveConfigurationEntity.Subscription.Safari.class, EmptySet.INSTANCE, "safari");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        RetrieveConfigurationEntity.Subscription.IOs iOs = null;
        RetrieveConfigurationEntity.Subscription.Android android = null;
        RetrieveConfigurationEntity.Subscription.WebPush webPush = null;
        RetrieveConfigurationEntity.Subscription.Safari safari = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // For a name outside options, selectName returns -1 and does not consume the name, so
            // the name and then its value are both skipped before moving on; unknown keys are
            // ignored rather than failing the read.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A repeated key simply overwrites the earlier result, so the last occurrence in
                // the object wins.
                iOs = this.iOsAdapter.fromJson(reader);
            } else if (index == 1) {
                android = this.androidAdapter.fromJson(reader);
            } else if (index == 2) {
                webPush = this.webPushAdapter.fromJson(reader);
            } else if (index == 3) {
                safari = this.safariAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Platforms that never appeared stay null; an empty object {} yields a Subscription with
        // all four fields null.
        return new RetrieveConfigurationEntity.Subscription(iOs, android, webPush, safari);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // Any other type fails here with ClassCastException; null passes the cast and is rejected
        // at the end of the method.
        RetrieveConfigurationEntity.Subscription subscription = (RetrieveConfigurationEntity.Subscription) value;
        if (subscription != null) {
            jsonWriter.beginObject();
            // All four keys are written in this order whether or not the field is set; a null
            // field is handed to its nested adapter as it is.
            jsonWriter.name("ios");
            this.iOsAdapter.toJson(jsonWriter, subscription.iOs);
            jsonWriter.name("android");
            this.androidAdapter.toJson(jsonWriter, subscription.android);
            jsonWriter.name("web_push");
            this.webPushAdapter.toJson(jsonWriter, subscription.webPush);
            jsonWriter.name("safari");
            this.safariAdapter.toJson(jsonWriter, subscription.safari);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(62, "GeneratedJsonAdapter(RetrieveConfigurationEntity.Subscription)");
    }
}

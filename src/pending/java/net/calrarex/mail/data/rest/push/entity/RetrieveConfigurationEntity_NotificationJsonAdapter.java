package net.calrarex.mail.data.rest.push.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

/**
 * All three keys are required. Boxed locals mark "not yet seen", because the primitive fields in
 * Notification have no spare value for that.
 */
public final class RetrieveConfigurationEntity_NotificationJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options = JsonReader.Options.a("enabled", "not_after", "not_before");

    public RetrieveConfigurationEntity_NotificationJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.s;
        this.booleanAdapter = moshi.b(Boolean.TYPE, emptySet, "isEnabled");
        // One int adapter serves both not_after and not_before, even though it is looked up under
        // the notAfterMinute name only.
        this.intAdapter = moshi.b(Integer.TYPE, emptySet, "notAfterMinute");
    }

    @Override
    public final Object a(JsonReader reader) {
        reader.d();
        Boolean enabled = null;
        Integer notAfter = null;
        Integer notBefore = null;
        while (reader.j()) {
            int index = reader.V(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Index 1 is not_after and 2 is not_before, following the order in options.
                    JsonAdapter<Integer> adapter = this.intAdapter;
                    if (index == 1) {
                        notAfter = adapter.a(reader);
                        if (notAfter == null) {
                            throw Util.l("notAfterMinute", "not_after", reader);
                        }
                    } else if (index == 2 && (notBefore = adapter.a(reader)) == null) {
                        throw Util.l("notBeforeMinute", "not_before", reader);
                    }
                } else {
                    enabled = this.booleanAdapter.a(reader);
                    if (enabled == null) {
                        throw Util.l("isEnabled", "enabled", reader);
                    }
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // Checks run enabled, then not_after, then not_before. When several keys are missing, the
        // error names the first missing one in that order.
        if (enabled == null) {
            throw Util.f("isEnabled", "enabled", reader);
        }
        boolean isEnabled = enabled.booleanValue();
        if (notAfter == null) {
            throw Util.f("notAfterMinute", "not_after", reader);
        }
        int notAfterMinute = notAfter.intValue();
        if (notBefore != null) {
            return new RetrieveConfigurationEntity.Notification(isEnabled, notAfterMinute, notBefore.intValue());
        }
        throw Util.f("notBeforeMinute", "not_before", reader);
    }

    @Override
    public final void f(JsonWriter writer, Object value) throws IOException {
        RetrieveConfigurationEntity.Notification notification = (RetrieveConfigurationEntity.Notification) value;
        if (notification != null) {
            writer.e();
            writer.r("enabled");
            this.booleanAdapter.f(writer, Boolean.valueOf(notification.isEnabled));
            writer.r("not_after");
            // The same int adapter writes both minute fields, matching the reader.
            JsonAdapter<Integer> adapter = this.intAdapter;
            adapter.f(writer, Integer.valueOf(notification.notAfterMinute));
            writer.r("not_before");
            adapter.f(writer, Integer.valueOf(notification.notBeforeMinute));
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(62, "GeneratedJsonAdapter(RetrieveConfigurationEntity.Notification)");
    }
}

package net.calrarex.mail.data.rest.push.entity;

import strings.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

/**
 * subscription is optional and may be null or missing; notification is required.
 */
public final class RetrieveConfigurationEntityJsonAdapter extends r_2 {
    public final r_2<RetrieveConfigurationEntity.Notification> notificationAdapter;
    public final w_2.a_2 options = w_2.a_2.a("subscription", "notification");
    public final r_2<RetrieveConfigurationEntity.Subscription> subscriptionAdapter;

    public RetrieveConfigurationEntityJsonAdapter(H_2 moshi) {
        v_2 emptySet = v_2.s;
        this.subscriptionAdapter = moshi.b(RetrieveConfigurationEntity.Subscription.class, emptySet, "subscription");
        this.notificationAdapter = moshi.b(RetrieveConfigurationEntity.Notification.class, emptySet, "notification");
    }

    @Override
    public final Object a(w_2 reader) {
        reader.d();
        RetrieveConfigurationEntity.Subscription subscriptionFromJson = null;
        RetrieveConfigurationEntity.Notification notificationFromJson = null;
        while (reader.j()) {
            int index = reader.V(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (notificationFromJson = this.notificationAdapter.a(reader)) == null) {
                        throw c_2.l("notification", "notification", reader);
                    }
                } else {
                    // Unlike every other key, a null subscription is stored as it is and raises no
                    // error.
                    subscriptionFromJson = this.subscriptionAdapter.a(reader);
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // Only notification is checked once the object ends. An absent subscription still yields
        // an entity whose subscription is null.
        if (notificationFromJson != null) {
            return new RetrieveConfigurationEntity(subscriptionFromJson, notificationFromJson);
        }
        throw c_2.f("notification", "notification", reader);
    }

    @Override
    public final void f(D_2 writer, Object value) throws IOException {
        RetrieveConfigurationEntity retrieveConfigurationEntity = (RetrieveConfigurationEntity) value;
        if (retrieveConfigurationEntity != null) {
            writer.e();
            // Both keys are always written in this order, including subscription when it is null.
            writer.r("subscription");
            this.subscriptionAdapter.f(writer, retrieveConfigurationEntity.subscription);
            writer.r("notification");
            this.notificationAdapter.f(writer, retrieveConfigurationEntity.notification);
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(49, "GeneratedJsonAdapter(RetrieveConfigurationEntity)");
    }
}

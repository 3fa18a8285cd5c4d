/*
 * Folds CONFIG_CHANGED chat events into a Signature2 value fetched through a ConfigFetcher built
 * from Moshi. The superclass gets the Condition and Job. getSupportedModes reports the single
 * subscribed event type, and applyModifyList2 turns a batch of events into the new value.
 */
package config.update;
import kotlinx.coroutines.Job;

import kotlin.text.StringsKt;

import com.squareup.moshi.Moshi;

import app.flow.cache.ValueRetriever;

import chunk.ChatEvent;

import app.updatable.Condition;

import app.config.ConfigFetcher;


import net.calrarex.mail.common.model.mail.config.ConfigUpdate;

import signature.SignaturePosition;
import signature.Signature2;

import mail.read.MailReadUpdatableSingle;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ConfigUpdateReducer extends MailReadUpdatableSingle {

    public final Set<ChatEvent.ChatEventType> subscribedEvents;
    public final ConfigFetcher repository;

    public ConfigUpdateReducer(Moshi moshi, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.repository = new ConfigFetcher(moshi);
        this.subscribedEvents = Collections.singleton(ChatEvent.ChatEventType.CONFIG_CHANGED);
    }

    @Override
    public final ValueRetriever<Signature2> createUpdatable() {
        return this.repository;
    }

    @Override
    public final Object applyModifyList2(Object currentValue, List events) {
        Signature2 current = (Signature2) currentValue;
        Signature2 newSettings = null;

        // Events apply in list order, each building on the result of the one before, so a later
        // event overrides fields that an earlier one set.
        for (ChatEvent event : (List<ChatEvent>) events) {
            if (event.getType() == ChatEvent.ChatEventType.CONFIG_CHANGED) {
                ChatEvent.ConfigChangedEvent configChangedEvent = (ChatEvent.ConfigChangedEvent) event;
                ConfigUpdate update = configChangedEvent.update;
                String signature = update.signature;
                SignaturePosition position = update.signaturePosition;
                // Events with neither a signature nor a position are skipped. If every event is
                // skipped, the method returns null rather than current.
                if (signature != null || position != null) {
                    if (newSettings == null) {
                        newSettings = current;
                    }
                    boolean enabled;
                    if (signature != null) {
                        // A blank signature, such as only spaces, sets enabled to false but is
                        // still stored as the value. A non-blank one sets enabled to true.
                        enabled = !StringsKt.isBlank(signature);
                    } else {
                        enabled = newSettings.isEnabled;
                    }

                    if (signature == null) {
                        // Missing fields keep their earlier values. With current enabled, value
                        // "Regards" and an event that gives only a new position, the result is
                        // enabled, "Regards" and the new position.
                        signature = newSettings.value;
                    }

                    if (position == null) {
                        position = newSettings.position;
                    }

                    newSettings = new Signature2(enabled, signature, position);
                }
            }
        }
        return newSettings;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.subscribedEvents;
    }
}

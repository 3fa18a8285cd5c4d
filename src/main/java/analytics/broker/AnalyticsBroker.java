/*
 * Declares an analytics broker that builds an Event from an id and turns an AnalyticsEvent with
 * any AnalyticsArguments into SelbeRoAnalyticsBrokerEventData.
 */
package analytics.broker;

import analytics2.SelbeRoAnalyticsBrokerEventData;
import app.analytics2.AnalyticsArguments;
import app.analytics2.AnalyticsEvent;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

public interface AnalyticsBroker {
    Event createEvent(String id);

    SelbeRoAnalyticsBrokerEventData subscribe(AnalyticsEvent<? extends AnalyticsArguments> event);
}

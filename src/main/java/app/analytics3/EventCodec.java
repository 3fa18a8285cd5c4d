/*
 * Declares the contract for turning an analytics event into one text line and for turning a name
 * string back into an EventName.
 */
package app.analytics3;

import app.analytics2.AnalyticsArguments;
import app.analytics2.AnalyticsEvent;

import app.events.EventName;

import org.jetbrains.annotations.NotNull;

public interface EventCodec {
   @NotNull
   String format(@NotNull AnalyticsEvent<? extends AnalyticsArguments> event);

   @NotNull
   EventName parse(@NotNull String eventName);
}

/*
 * Turns analytics events into single space-separated text lines and splits name strings back into
 * EventName segments. format draws on three sources: the prefix fixed at construction, the event's
 * own time, user and arguments, and the EventNames constant chosen by the event's concrete class.
 * Every class format knows has its own instanceof branch, and the branches are tried from top to
 * bottom. parse is independent of format and only cuts a string at spaces. Apart from the final
 * prefix, the class keeps no state, so one call does not affect another.
 */
package app.analytics3;

import kotlin.text.StringsKt;


import app.analytics2.AccountAddAnalyticsEvent;
import app.analytics2.AccountChangeStatusAnalyticsEvent;
import app.analytics2.AccountLoginAnalyticsEvent;
import app.analytics2.AccountRegistrationAnalyticsEvent;
import app.analytics2.AccountRemoveAnalyticsEvent;
import app.analytics2.AccountSetLastActiveEvent;
import app.analytics2.AccountUiReadyEvent;
import app.analytics2.AnalyticsArguments;
import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsUser;
import app.analytics2.ApplicationCrashAnalyticsEvent;
import app.analytics2.ApplicationEnterBackgroundAnalyticsEvent;
import app.analytics2.ApplicationEnterForegroundAnalyticsEvent;
import app.analytics2.ApplicationProcessPushAnalyticsEvent;
import app.analytics2.ApplicationStartAnalyticsEvent;
import app.analytics2.ApplicationTerminateAnalyticsEvent;
import app.analytics2.DraftAddAttachmentAnalyticsEvent;
import app.analytics2.DraftAddToSendQueueAnalyticsEvent;
import app.analytics2.DumpMailboxAnalyticsEvent;
import app.analytics2.ErrorAnalyticsEvent;
import app.analytics2.InterfaceUpdaterUpdateAnalyticsEvent;
import app.analytics2.MessageBodyLoadFinishedAnalyticsEvent;
import app.analytics2.MessageBodyLoadStartedAnalyticsEvent;
import app.analytics2.SelsaTiaDraftCountEvent;
import app.analytics2.SelsaTiaDraftDiscardEvent;
import app.analytics2.SelsaTiaSytaBexEvent;
import app.analytics2.SelsaTiaSessionEndEvent;
import app.analytics2.SelsaTiaSessionStartEvent;
import app.analytics2.WelmeTiaCountEvent;
import app.analytics2.MultiReadSessionEndEvent;
import app.analytics2.MultiReadSessionStartEvent;
import app.analytics2.PreloadFailEvent;
import app.analytics2.PreloadFinishAnalyticsEvent;
import app.analytics2.PreloadStartAnalyticsEvent;
import app.analytics2.ScreenActiveTimeAnalyticsEvent;
import app.analytics2.ScreenPauseAnalyticsEvent;
import app.analytics2.ScreenResumeAnalyticsEvent;
import app.analytics2.ScreenStartAnalyticsEvent;
import app.analytics2.ScreenStopAnalyticsEvent;
import app.analytics2.StorageUsageAnalyticsEvent;
import app.analytics2.SynchronizationPollAnalyticsEvent;
import app.analytics2.SynchronizationPrepareAnalyticsEvent;
import app.analytics2.SynchronizationSplitBrainAnalyticsEvent;
import app.analytics2.SynchronizationUpdateAnalyticsEvent;
import app.analytics2.UserActionAnalyticsEvent;
import app.analytics2.UserRequestsAddAnalyticsEvent;
import app.analytics2.UserRequestsApplyAnalyticsEvent;
import app.analytics2.UserRequestsReceiveAnalyticsEvent;
import app.analytics2.UserRequestsSendAnalyticsEvent;
import app.analytics2.UserSearchPerformAnalyticsEvent;

import app.events.EventName;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Each event class this formatter handles needs its own branch in format. A class with no branch
 * makes format throw instead of returning a line.
 */
public final class EventFormatter implements EventCodec {
   /**
    * Written first on every line and joined to the next part with a single space. A prefix that
    * contains spaces would therefore show up as several leading fields.
    */
   @NotNull
   public final String prefix;

   /**
    * Stores the prefix as given, with no check and no trimming.
    */
   public EventFormatter(@NotNull String prefix) {
      this.prefix = prefix;
   }

   // Joins prefix, timestamp in seconds, user id (or "-"), event name segments and argument segments with spaces.
   @Override
   @NotNull
   public String format(@NotNull AnalyticsEvent<? extends AnalyticsArguments> event) {
      // Kotlin's list builder collects the parts in order. It is frozen by build just before the
      // join, so the list can only be changed inside this method.
      List parts = CollectionsKt.createListBuilder();
      parts.add(this.prefix);
      // Converts the millisecond timestamp to whole seconds by truncating division, so 5999 ms
      // becomes 5 and anything below one second is dropped.
      parts.add(Long.valueOf(java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(event.getTimestamp())));
      AnalyticsUser user = event.getUser();
      String userId;
      // A null user gives the placeholder "-". This keeps the user field present, so the fields
      // after it stay in the same position. Otherwise the id is turned into text with
      // String.valueOf.
      if (user == null || (userId = String.valueOf(user.id)) == null) {
         userId = "-";
      }

      parts.add(userId);
      EventName name;
      // The first instanceof that matches wins. If one event class ever extends another, the
      // subclass check must come earlier, or the subclass gets its parent's name.
      if (event instanceof AccountLoginAnalyticsEvent) {
         name = EventNames.accountLogin;
      } else if (event instanceof AccountAddAnalyticsEvent) {
         name = EventNames.accountAdd;
      } else if (event instanceof AccountRegistrationAnalyticsEvent) {
         name = EventNames.accountRegistration;
      } else if (event instanceof AccountChangeStatusAnalyticsEvent) {
         name = EventNames.accountChangeStatus;
      } else if (event instanceof AccountRemoveAnalyticsEvent) {
         name = EventNames.accountRemove;
      } else if (event instanceof AccountUiReadyEvent) {
         name = EventNames.accountUiReady;
      } else if (event instanceof AccountSetLastActiveEvent) {
         name = EventNames.accountSetLastActive;
      } else if (event instanceof ApplicationCrashAnalyticsEvent) {
         name = EventNames.applicationCrash;
      } else if (event instanceof ApplicationEnterBackgroundAnalyticsEvent) {
         name = EventNames.applicationEnterBackground;
      } else if (event instanceof ApplicationEnterForegroundAnalyticsEvent) {
         name = EventNames.applicationEnterForeground;
      } else if (event instanceof ApplicationProcessPushAnalyticsEvent) {
         name = EventNames.applicationProcessPush;
      } else if (event instanceof ApplicationStartAnalyticsEvent) {
         name = EventNames.applicationStart;
      } else if (event instanceof ApplicationTerminateAnalyticsEvent) {
         name = EventNames.applicationTerminate;
      } else if (event instanceof StorageUsageAnalyticsEvent) {
         name = EventNames.applicationStorageUsage;
      } else if (event instanceof DraftAddToSendQueueAnalyticsEvent) {
         name = EventNames.draftAddToSendQueue;
      } else if (event instanceof DraftAddAttachmentAnalyticsEvent) {
         name = EventNames.draftAddAttachment;
      } else if (event instanceof ErrorAnalyticsEvent) {
         name = EventNames.error;
      } else if (event instanceof InterfaceUpdaterUpdateAnalyticsEvent) {
         name = EventNames.interfaceUpdaterUpdate;
      } else if (event instanceof MessageBodyLoadFinishedAnalyticsEvent) {
         name = EventNames.messageLoadFinished;
      } else if (event instanceof MessageBodyLoadStartedAnalyticsEvent) {
         name = EventNames.messageLoadStarted;
      } else if (event instanceof PreloadFailEvent) {
         name = EventNames.preloadFail;
      } else if (event instanceof PreloadFinishAnalyticsEvent) {
         name = EventNames.preloadFinish;
      } else if (event instanceof PreloadStartAnalyticsEvent) {
         name = EventNames.preloadStart;
      } else if (event instanceof ScreenPauseAnalyticsEvent) {
         name = EventNames.screenPause;
      } else if (event instanceof ScreenResumeAnalyticsEvent) {
         name = EventNames.screenResume;
      } else if (event instanceof ScreenStartAnalyticsEvent) {
         name = EventNames.screenStart;
      } else if (event instanceof ScreenStopAnalyticsEvent) {
         name = EventNames.screenStop;
      } else if (event instanceof ScreenActiveTimeAnalyticsEvent) {
         name = EventNames.screenActiveTime;
      } else if (event instanceof UserSearchPerformAnalyticsEvent) {
         name = EventNames.userSearchPerform;
      } else if (event instanceof SynchronizationPollAnalyticsEvent) {
         name = EventNames.synchronizationPoll;
      } else if (event instanceof SynchronizationPrepareAnalyticsEvent) {
         name = EventNames.synchronizationPrepare;
      } else if (event instanceof SynchronizationSplitBrainAnalyticsEvent) {
         name = EventNames.synchronizationRunIntoSplitBrain;
      } else if (event instanceof SynchronizationUpdateAnalyticsEvent) {
         name = EventNames.synchronizationUpdate;
      } else if (event instanceof UserActionAnalyticsEvent) {
         name = EventNames.userAction;
      } else if (event instanceof UserRequestsAddAnalyticsEvent) {
         name = EventNames.requestsAdd;
      } else if (event instanceof UserRequestsApplyAnalyticsEvent) {
         name = EventNames.requestsApply;
      } else if (event instanceof UserRequestsSendAnalyticsEvent) {
         name = EventNames.requestsSend;
      } else if (event instanceof UserRequestsReceiveAnalyticsEvent) {
         name = EventNames.requestsReceive;
      } else if (event instanceof SelsaTiaSessionStartEvent) {
         name = EventNames.selsatiaSessionStart;
      } else if (event instanceof SelsaTiaSessionEndEvent) {
         name = EventNames.selsatiaSessionEnd;
      } else if (event instanceof SelsaTiaDraftCountEvent) {
         name = EventNames.selsatiaDraftCount;
      } else if (event instanceof SelsaTiaDraftDiscardEvent) {
         name = EventNames.selsatiaDraftDiscard;
      } else if (event instanceof SelsaTiaSytaBexEvent) {
         name = EventNames.selsatiaSytaBex;
      } else if (event instanceof DumpMailboxAnalyticsEvent) {
         name = EventNames.dumpMailbox;
      } else if (event instanceof MultiReadSessionStartEvent) {
         name = EventNames.welmetiaSessionStart;
      } else if (event instanceof MultiReadSessionEndEvent) {
         name = EventNames.welmetiaSessionEnd;
      } else {
         // Any class that reaches this point without a match throws
         // kotlin.NoWhenBranchMatchedException. A new event type therefore needs both a branch
         // above and a constant in EventNames.
         if (!(event instanceof WelmeTiaCountEvent)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }

         name = EventNames.welmetiaMessageCount;
      }

      // Name segments come before argument segments. A name has one segment ("error") up to three
      // ("selsatia session start"), so where the arguments begin depends on the event.
      kotlin.collections.CollectionsKt.addAll(parts, name);
      // Argument segments are appended as given, with no escaping. The event's arguments alone
      // decide how many fields follow the name.
      kotlin.collections.CollectionsKt.addAll(parts, event.getArguments().getSegments());
      // Joins the parts with a single space and no prefix or suffix. The limit is -1, so no part
      // is cut off and the "..." marker never appears, and the null transform means each part's
      // toString is used. Example: prefix "p", timestamp 5999, no user, and an ErrorAnalyticsEvent
      // with argument segments ["x"] give "p 5 - error x".
      return kotlin.collections.CollectionsKt.joinToString(CollectionsKt.build(parts), " ", "", "", -1, "...", null);
   }

   /**
    * Splits at every single space with no limit and keeps empty pieces. So "account login" gives
    * ["account", "login"], and "a  b" (two spaces) gives ["a", "", "b"]. If a whole formatted line
    * is passed in, its prefix, seconds and user become name segments as well.
    */
   @Override
   @NotNull
   public EventName parse(@NotNull String eventName) {
      return new EventName(StringsKt.split(eventName, new String[]{" "}, false, 0));
   }
}

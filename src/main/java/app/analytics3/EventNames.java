/*
 * Holds one shared EventName constant for each kind of analytics event, built once from fixed
 * string segments. EventFormatter chooses one of these constants by event class and writes its
 * segments into the line after the user field. Changing a segment here changes the text of every
 * formatted line of that kind. Every segment array here is a literal, so the names never vary at
 * run time.
 */
package app.analytics3;

import app.events.EventName;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * Contains only static constants. They are created once, when the class is first initialized, and
 * every EventFormatter instance shares them.
 */
public final class EventNames {
   /**
    * Each constant is final and is assigned exactly once in the static block below. A new field
    * with no assignment there will not compile.
    */
   @NotNull
   public static final EventName accountLogin;
   @NotNull
   public static final EventName accountAdd;
   @NotNull
   public static final EventName accountRegistration;
   @NotNull
   public static final EventName accountChangeStatus;
   @NotNull
   public static final EventName accountRemove;
   @NotNull
   public static final EventName accountUiReady;
   @NotNull
   public static final EventName accountSetLastActive;
   @NotNull
   public static final EventName applicationCrash;
   @NotNull
   public static final EventName applicationEnterBackground;
   @NotNull
   public static final EventName applicationEnterForeground;
   @NotNull
   public static final EventName applicationProcessPush;
   @NotNull
   public static final EventName applicationStart;
   @NotNull
   public static final EventName applicationTerminate;
   @NotNull
   public static final EventName applicationStorageUsage;
   @NotNull
   public static final EventName draftAddToSendQueue;
   @NotNull
   public static final EventName draftAddAttachment;
   /**
    * Because this name has one segment, an error line with n argument segments has 4 + n fields:
    * prefix, seconds, user, "error", then the arguments.
    */
   @NotNull
   public static final EventName error;
   @NotNull
   public static final EventName interfaceUpdaterUpdate;
   @NotNull
   public static final EventName messageLoadFinished;
   @NotNull
   public static final EventName messageLoadStarted;
   @NotNull
   public static final EventName preloadFail;
   @NotNull
   public static final EventName preloadFinish;
   @NotNull
   public static final EventName preloadStart;
   @NotNull
   public static final EventName screenPause;
   @NotNull
   public static final EventName screenResume;
   @NotNull
   public static final EventName screenStart;
   @NotNull
   public static final EventName screenStop;
   @NotNull
   public static final EventName screenActiveTime;
   @NotNull
   public static final EventName userSearchPerform;
   @NotNull
   public static final EventName synchronizationPoll;
   @NotNull
   public static final EventName synchronizationPrepare;
   @NotNull
   public static final EventName synchronizationRunIntoSplitBrain;
   @NotNull
   public static final EventName synchronizationUpdate;
   @NotNull
   public static final EventName userAction;
   @NotNull
   public static final EventName requestsAdd;
   @NotNull
   public static final EventName requestsApply;
   @NotNull
   public static final EventName requestsSend;
   @NotNull
   public static final EventName requestsReceive;
   /**
    * The selsatia constants are chosen in EventFormatter for the SelsaTia event classes, one
    * constant per class.
    */
   @NotNull
   public static final EventName selsatiaSessionStart;
   @NotNull
   public static final EventName selsatiaSessionEnd;
   @NotNull
   public static final EventName selsatiaDraftCount;
   @NotNull
   public static final EventName selsatiaDraftDiscard;
   @NotNull
   public static final EventName selsatiaSytaBex;
   @NotNull
   public static final EventName dumpMailbox;
   /**
    * Used by EventFormatter for MultiReadSessionStartEvent and MultiReadSessionEndEvent. The
    * message count constant below goes with WelmeTiaCountEvent.
    */
   @NotNull
   public static final EventName welmetiaSessionStart;
   @NotNull
   public static final EventName welmetiaSessionEnd;
   @NotNull
   public static final EventName welmetiaMessageCount;

   static {
      // Segments must not contain spaces, because the formatted line is joined with spaces and one
      // such segment would read as two. Most names have two segments. "error" has one, and the
      // selsatia and welmetia names have three.
      accountLogin = new EventName(ArraysKt.asList(new String[]{"account", "login"}));
      // A two-segment name with n argument segments gives a line of 5 + n fields. For example, an
      // account add line with two arguments has 7 fields.
      accountAdd = new EventName(ArraysKt.asList(new String[]{"account", "add"}));
      accountRegistration = new EventName(ArraysKt.asList(new String[]{"account", "registration"}));
      // Words inside one segment are joined with underscores. EventFormatter.parse keeps
      // "change_status" as one segment but splits "account change_status" into two.
      accountChangeStatus = new EventName(ArraysKt.asList(new String[]{"account", "change_status"}));
      accountRemove = new EventName(ArraysKt.asList(new String[]{"account", "remove"}));
      accountUiReady = new EventName(ArraysKt.asList(new String[]{"account", "ui_ready"}));
      accountSetLastActive = new EventName(ArraysKt.asList(new String[]{"account", "set_last_active"}));
      applicationCrash = new EventName(ArraysKt.asList(new String[]{"application", "crash"}));
      applicationEnterBackground = new EventName(ArraysKt.asList(new String[]{"application", "enter_background"}));
      applicationEnterForeground = new EventName(ArraysKt.asList(new String[]{"application", "enter_foreground"}));
      applicationProcessPush = new EventName(ArraysKt.asList(new String[]{"application", "process_push"}));
      applicationStart = new EventName(ArraysKt.asList(new String[]{"application", "start"}));
      applicationTerminate = new EventName(ArraysKt.asList(new String[]{"application", "terminate"}));
      // Chosen for StorageUsageAnalyticsEvent. Its line therefore carries "application
      // storage_usage" after the user field.
      applicationStorageUsage = new EventName(ArraysKt.asList(new String[]{"application", "storage_usage"}));
      draftAddToSendQueue = new EventName(ArraysKt.asList(new String[]{"draft", "add_to_send_queue"}));
      // created but not kept in a field
      new EventName(ArraysKt.asList(new String[]{"draft", "remove_from_send_queue"}));
      draftAddAttachment = new EventName(ArraysKt.asList(new String[]{"draft", "addAttachment"}));
      error = new EventName(ArraysKt.asList(new String[]{"error"}));
      interfaceUpdaterUpdate = new EventName(ArraysKt.asList(new String[]{"interface_updater", "update"}));
      messageLoadFinished = new EventName(ArraysKt.asList(new String[]{"message_load", "finished"}));
      messageLoadStarted = new EventName(ArraysKt.asList(new String[]{"message_load", "started"}));
      preloadFail = new EventName(ArraysKt.asList(new String[]{"preload", "fail"}));
      preloadFinish = new EventName(ArraysKt.asList(new String[]{"preload", "finish"}));
      preloadStart = new EventName(ArraysKt.asList(new String[]{"preload", "start"}));
      screenPause = new EventName(ArraysKt.asList(new String[]{"screen", "pause"}));
      screenResume = new EventName(ArraysKt.asList(new String[]{"screen", "resume"}));
      screenStart = new EventName(ArraysKt.asList(new String[]{"screen", "start"}));
      screenStop = new EventName(ArraysKt.asList(new String[]{"screen", "stop"}));
      // Text that matches on these lines must use each segment exactly as spelled here, including
      // the capital letter in "activeTime".
      screenActiveTime = new EventName(ArraysKt.asList(new String[]{"screen", "activeTime"}));
      userSearchPerform = new EventName(ArraysKt.asList(new String[]{"user", "search_perform"}));
      synchronizationPoll = new EventName(ArraysKt.asList(new String[]{"synchronization", "poll"}));
      synchronizationPrepare = new EventName(ArraysKt.asList(new String[]{"synchronization", "prepare"}));
      synchronizationRunIntoSplitBrain = new EventName(ArraysKt.asList(new String[]{"synchronization", "run_into_split_brain"}));
      synchronizationUpdate = new EventName(ArraysKt.asList(new String[]{"synchronization", "update"}));
      userAction = new EventName(ArraysKt.asList(new String[]{"user", "action"}));
      requestsAdd = new EventName(ArraysKt.asList(new String[]{"requests", "add"}));
      requestsApply = new EventName(ArraysKt.asList(new String[]{"requests", "apply"}));
      requestsSend = new EventName(ArraysKt.asList(new String[]{"requests", "send"}));
      requestsReceive = new EventName(ArraysKt.asList(new String[]{"requests", "receive"}));
      // A three-segment name with n argument segments gives 6 + n fields: prefix, seconds, user,
      // three name parts, then the arguments.
      selsatiaSessionStart = new EventName(ArraysKt.asList(new String[]{"selsatia", "session", "start"}));
      selsatiaSessionEnd = new EventName(ArraysKt.asList(new String[]{"selsatia", "session", "end"}));
      selsatiaDraftCount = new EventName(ArraysKt.asList(new String[]{"selsatia", "draft", "count"}));
      selsatiaDraftDiscard = new EventName(ArraysKt.asList(new String[]{"selsatia", "draft", "discard"}));
      selsatiaSytaBex = new EventName(ArraysKt.asList(new String[]{"selsatia", "draft", "send"}));
      dumpMailbox = new EventName(ArraysKt.asList(new String[]{"dump", "mailbox"}));
      // Shares its second and third segments with the selsatia session names, so only the first
      // segment tells the two groups apart.
      welmetiaSessionStart = new EventName(ArraysKt.asList(new String[]{"welmetia", "session", "start"}));
      welmetiaSessionEnd = new EventName(ArraysKt.asList(new String[]{"welmetia", "session", "end"}));
      // The last assignment in the block. Once class initialization finishes, every field above
      // holds its EventName.
      welmetiaMessageCount = new EventName(ArraysKt.asList(new String[]{"welmetia", "message", "count"}));
   }
}

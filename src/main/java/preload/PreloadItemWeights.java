/*
 * Holds one static map from change-event classes to Long values. Kotlin's mapOf builds it when the
 * class is first initialized, and iteration follows the listed order. Keys are Kotlin KClass
 * objects obtained through Reflection.getOrCreateKotlinClass, so a lookup has to use the KClass of
 * the event's exact class; a java.lang.Class key or a subclass finds no entry. There are 34
 * distinct keys and ten distinct values, 1 to 10. For a class not in the map, get returns null,
 * and unboxing that null to a long throws NullPointerException.
 */
package preload;

import app.draft.ConfigChangedEvent;
import app.draft.ContactAdded;
import change.ContactsAddedToGroup;
import app.draft.ContactsGroupAdded;
import app.draft.ContactsGroupRenamed;
import app.draft.ContactsGroupsRemoved;
import app.draft.ContactsRemoved;
import app.draft.ContactsRemovedFromGroup;
import app.draft.ContactsScoreUpdated;
import app.draft.ContactUpdatedEvent;
import app.draft.DeliveryFilterAdded;
import app.draft.DeliveryFilterMoved;
import app.draft.DeliveryFilterRemoved;
import app.draft.DeliveryFilterUpdated;
import change.FolderAdded;
import change.FolderMoved;
import app.draft.FolderRemoved;
import app.draft.FolderRenamed;
import app.draft.ForwardingAddressAdded;
import app.draft.ForwardingAddressConfirmed;
import app.draft.ForwardingAddressRemoved;
import app.draft.ForwardingRequestRemoved;
import app.draft.ForwardingRequestSet;
import app.draft.IdentitiesRemoved;
import app.draft.IdentityAdded;
import app.draft.IdentityConfirmed;
import app.draft.IdentityEmailUpdated;
import app.draft.IdentityNameUpdated;
import app.draft.IdentitySetDefaultEvent;
import app.draft.TelnoNorUpdatedEvent;
import app.draft.SearchHistoryAdded;
import app.draft.SearchHistoryRemoved;
import app.draft.SearchHistoryUpdated;
import app.draft.VacationAutoreplyUpdate;
import kotlin.Pair;

/**
 * Per value, the class counts are: 1 six, 2 three, 3 one, 4 one, 5 six, 6 four, 7 three, 8 four, 9
 * one and 10 five. ContactsAddedToGroup and ContactsRemovedFromGroup sit at 1 with the contact
 * events, not at 2 with the group events. ForwardingRequestSet and ForwardingRequestRemoved share
 * 10 with the forwarding-address events. ConfigChangedEvent, TelnoNorUpdatedEvent and
 * VacationAutoreplyUpdate are alone at 3, 4 and 9. If a class were listed twice, mapOf would keep
 * the later pair's value, so a new entry can silently override an earlier one.
 */
public final class PreloadItemWeights {
  /**
   * Pairs each change-event class with a Long shared by its whole family. Contacts get 1, contact
   * group add, rename and remove get 2, config 3, Imn config 4, identities 5, delivery filters 6,
   * search history 7, folders 8, vacation autoreply 9 and forwarding 10. A new event class must be
   * added here with its family's value, or it has no entry.
   */
  public static final java.util.Map<kotlin.reflect.KClass<?>, Long> typeCounts = kotlin.collections.MapsKt.mapOf(
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigChangedEvent.class), Long.valueOf(3L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactAdded.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsAddedToGroup.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsGroupAdded.class), Long.valueOf(2L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsGroupRenamed.class), Long.valueOf(2L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsGroupsRemoved.class), Long.valueOf(2L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsRemoved.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsRemovedFromGroup.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsScoreUpdated.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactUpdatedEvent.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryFilterAdded.class), Long.valueOf(6L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryFilterMoved.class), Long.valueOf(6L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryFilterRemoved.class), Long.valueOf(6L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryFilterUpdated.class), Long.valueOf(6L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FolderAdded.class), Long.valueOf(8L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FolderMoved.class), Long.valueOf(8L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FolderRemoved.class), Long.valueOf(8L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FolderRenamed.class), Long.valueOf(8L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForwardingAddressAdded.class), Long.valueOf(10L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForwardingAddressConfirmed.class), Long.valueOf(10L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForwardingAddressRemoved.class), Long.valueOf(10L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForwardingRequestSet.class), Long.valueOf(10L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForwardingRequestRemoved.class), Long.valueOf(10L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdentitiesRemoved.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdentityAdded.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdentityConfirmed.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdentityEmailUpdated.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdentityNameUpdated.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdentitySetDefaultEvent.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TelnoNorUpdatedEvent.class), Long.valueOf(4L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VacationAutoreplyUpdate.class), Long.valueOf(9L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchHistoryAdded.class), Long.valueOf(7L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchHistoryUpdated.class), Long.valueOf(7L)),
      new Pair(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchHistoryRemoved.class), Long.valueOf(7L)));
}

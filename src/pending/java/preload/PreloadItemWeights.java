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

public final class PreloadItemWeights {
  /**
   * Pairs each change-event class with a Long shared by its whole family. Contacts get 1, contact
   * group add, rename and remove get 2, config 3, Imn config 4, identities 5, delivery filters 6,
   * search history 7, folders 8, vacation autoreply 9 and forwarding 10. A new event class must be
   * added here with its family's value, or it has no entry. The field is declared Object, so
   * readers must cast it.
   */
  public static final Object typeCounts = kotlin.collections.MapsKt.g(
      new Pair(kotlin.jvm.internal.Reflection.a(ConfigChangedEvent.class), Long.valueOf(3L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ContactAdded.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ContactsAddedToGroup.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ContactsGroupAdded.class), Long.valueOf(2L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ContactsGroupRenamed.class), Long.valueOf(2L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ContactsGroupsRemoved.class), Long.valueOf(2L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ContactsRemoved.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ContactsRemovedFromGroup.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ContactsScoreUpdated.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ContactUpdatedEvent.class), Long.valueOf(1L)),
      new Pair(kotlin.jvm.internal.Reflection.a(DeliveryFilterAdded.class), Long.valueOf(6L)),
      new Pair(kotlin.jvm.internal.Reflection.a(DeliveryFilterMoved.class), Long.valueOf(6L)),
      new Pair(kotlin.jvm.internal.Reflection.a(DeliveryFilterRemoved.class), Long.valueOf(6L)),
      new Pair(kotlin.jvm.internal.Reflection.a(DeliveryFilterUpdated.class), Long.valueOf(6L)),
      new Pair(kotlin.jvm.internal.Reflection.a(FolderAdded.class), Long.valueOf(8L)),
      new Pair(kotlin.jvm.internal.Reflection.a(FolderMoved.class), Long.valueOf(8L)),
      new Pair(kotlin.jvm.internal.Reflection.a(FolderRemoved.class), Long.valueOf(8L)),
      new Pair(kotlin.jvm.internal.Reflection.a(FolderRenamed.class), Long.valueOf(8L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ForwardingAddressAdded.class), Long.valueOf(10L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ForwardingAddressConfirmed.class), Long.valueOf(10L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ForwardingAddressRemoved.class), Long.valueOf(10L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ForwardingRequestSet.class), Long.valueOf(10L)),
      new Pair(kotlin.jvm.internal.Reflection.a(ForwardingRequestRemoved.class), Long.valueOf(10L)),
      new Pair(kotlin.jvm.internal.Reflection.a(IdentitiesRemoved.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.a(IdentityAdded.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.a(IdentityConfirmed.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.a(IdentityEmailUpdated.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.a(IdentityNameUpdated.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.a(IdentitySetDefaultEvent.class), Long.valueOf(5L)),
      new Pair(kotlin.jvm.internal.Reflection.a(TelnoNorUpdatedEvent.class), Long.valueOf(4L)),
      new Pair(kotlin.jvm.internal.Reflection.a(VacationAutoreplyUpdate.class), Long.valueOf(9L)),
      new Pair(kotlin.jvm.internal.Reflection.a(SearchHistoryAdded.class), Long.valueOf(7L)),
      new Pair(kotlin.jvm.internal.Reflection.a(SearchHistoryUpdated.class), Long.valueOf(7L)),
      new Pair(kotlin.jvm.internal.Reflection.a(SearchHistoryRemoved.class), Long.valueOf(7L)));
}

/*
 * Walks a copy of the change list with one cursor shared by all requests, in request order. For
 * each request it gathers the consecutive changes carrying the request's marker, and if a handler
 * is registered for the request's type, swaps that run for the handler's changes at the same spot.
 * The first request with no matching change ahead of the cursor ends the walk.
 */
package app.userrequest.collapse;

import app.mail.requesthandlers.UserRequestHandler;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.draft.Change;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class UserRequestCollapser implements Collapser {
  public final Map<UserRequest.RequestType, UserRequestHandler<?>> handlersByType;

  public UserRequestCollapser(Map<UserRequest.RequestType, UserRequestHandler<?>> handlersByType) {
    this.handlersByType = handlersByType;
  }

  @Override 
  public final ModificationCollapse collapse(List<? extends Change> changes, List<? extends UserRequest<?, ?, ?>> userRequests) {
    Object[] empty = new UserRequest[0];

    LinkedList linkedList = new LinkedList();
    CollectionsKt.addAll(linkedList, empty);

    LinkedList collapsed = linkedList;
    // Either list empty: the given changes come back unchanged with an empty collapsed list.
    if (!changes.isEmpty() && !userRequests.isEmpty()) {
      // Copies the input so the caller's list is never edited; the iterator below persists across
      // requests, so each search resumes where the last stopped.
      List modifiedChanges = new ArrayList(changes);
      ListIterator changeIter = modifiedChanges.listIterator();

      for (UserRequest request : userRequests) {
        Object[] emptyArray = new Change[0];

        LinkedList linked = new LinkedList();
        CollectionsKt.addAll(linked, emptyArray);

        List changeList1 = linked;
        boolean found = false;
        boolean shouldBreak = false;

        // Skips non-matching changes before the run, collects the run, and stops at the first
        // non-matching change after it; with no match the cursor runs to the end.
        while (changeIter.hasNext() && !shouldBreak) {
          Change change = (Change)changeIter.next();
          if (Intrinsics.areEqual(change.getMarker(), request.getMarker())) {
            changeList1.add(change);
            found = true;
          } else if (found) {
            // step back so the next request starts at the first non-matching change
            changeIter.previous();
            shouldBreak = true;
          }
        }

        // Nothing matched: later requests are not examined, since the cursor is already past every
        // remaining change.
        if (!changeList1.isEmpty()) {
          UserRequest.RequestType requestType = request.type;
          UserRequestHandler handler = this.handlersByType.get(requestType);
          // Without a handler the run stays in place and the request is not reported as collapsed.
          if (handler != null) {
            CollapseResult result = handler.handle(request, changeList1);
            collapsed.add(request);

            // Walks back over the run, deleting each change, so the cursor ends where the run
            // began; a run of 2 takes two previous/remove pairs.
            for (int i = 0; i < changeList1.size(); ++i) {
              changeIter.previous();
              changeIter.remove();
            }

            // add inserts before the cursor, so the handler's changes keep their order and the
            // next search starts after them.
            for (Change resultChange : result.changeList) {
              changeIter.add(resultChange);
            }
          }
        } else {
          break;
        }
      }

      changes = modifiedChanges;
    }

    return new ModificationCollapse(changes, collapsed);
  }
}

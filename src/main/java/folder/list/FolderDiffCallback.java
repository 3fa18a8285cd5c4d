/*
 * Tells the folder list's DiffUtil how MenuElement rows relate across two lists. Rows match by id
 * alone. Contents match only for the same class and equal data, and skeleton rows always count as
 * unchanged. For a matched folder or header whose data changed, getChangePayload wraps each shown
 * field in a DeltaValue and returns a FolderItem, so the adapter can touch only the changed views.
 */
package folder.list;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.DeltaValue;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import menu.MenuViewState.MenuElement;

import kotlin.jvm.internal.Intrinsics;

public final class FolderDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      MenuElement oldItem = (MenuElement)oldObject;
      MenuElement newItem = (MenuElement)newObject;
      // Different classes never have equal contents, so a header and a folder that share an id are
      // still redrawn.
      if (!oldItem.getClass().equals(newItem.getClass())) {
         return false;
      } else if (oldItem instanceof MenuElement.FolderItem) {
         return Intrinsics.areEqual((MenuElement.FolderItem)oldItem, (MenuElement.FolderItem)newItem);
      } else if (oldItem instanceof MenuElement.Header) {
         return Intrinsics.areEqual((MenuElement.Header)oldItem, (MenuElement.Header)newItem);
      } else if (oldItem instanceof MenuElement.FolderSkeleton) {
         // Skeleton placeholders carry nothing to show, so any two of them are equal.
         return true;
      } else {
         // A MenuElement subclass not listed above throws instead of being compared.
         throw new kotlin.NoWhenBranchMatchedException();
      }
   }

   @Override
   public final boolean areItemsTheSame(Object oldObject, Object newObject) {
      MenuElement oldItem = (MenuElement)oldObject;
      MenuElement newItem = (MenuElement)newObject;
      // The class is not compared here; areContentsTheSame and getChangePayload deal with a class
      // change under the same id.
      return oldItem.getId() == newItem.getId();
   }

   // Builds a payload of per-field deltas when at least one displayed field changed.
   @Override
   public final Object getChangePayload(Object oldObject, Object newObject) {
      MenuElement oldItem = (MenuElement)oldObject;
      MenuElement newItem = (MenuElement)newObject;
      if (oldItem.getClass().equals(newItem.getClass())) {
         if (oldItem instanceof MenuElement.FolderItem) {
            MenuElement.FolderItem oldFolder = (MenuElement.FolderItem)oldItem;
            MenuElement.FolderItem newFolder = (MenuElement.FolderItem)newItem;
            DeltaValue name = DeltaValue.Companion.create(oldFolder.name, newFolder.name);
            DeltaValue unseen = DeltaValue.Companion.create(oldFolder.unseen, newFolder.unseen);
            DeltaValue isUnseenVisible = DeltaValue.Companion.create(oldFolder.isUnseenVisible, newFolder.isUnseenVisible);
            DeltaValue unread = DeltaValue.Companion.create(oldFolder.unread, newFolder.unread);
            DeltaValue isUnreadVisible = DeltaValue.Companion.create(oldFolder.isUnreadVisible, newFolder.isUnreadVisible);
            DeltaValue isInvisible = DeltaValue.Companion.create(oldFolder.isInvisible, newFolder.isInvisible);
            DeltaValue isSelected = DeltaValue.Companion.create(oldFolder.isSelected, newFolder.isSelected);
            // Seven deltas, one per field the folder row shows; each carries the value the adapter
            // displays and an isChanged flag.
            List deltas = CollectionsKt.listOf(new DeltaValue[]{name, unseen, isUnseenVisible, unread, isUnreadVisible, isInvisible, isSelected});
            if (!deltas.isEmpty()) {
               Iterator iterator = deltas.iterator();

               while(iterator.hasNext()) {
                  DeltaValue delta = (DeltaValue)iterator.next();
                  // The first changed field is enough: the payload still carries all seven deltas,
                  // and the adapter skips the ones not marked changed.
                  if (delta.isChanged) {
                     // Arguments follow the Folder constructor, where isInvisible comes before
                     // isUnreadVisible, the reverse of the list order above.
                     return new FolderItem.Folder(newFolder.id, name, unseen, isUnseenVisible, unread, isInvisible, isUnreadVisible, isSelected);
                  }
               }
            }
         } else if (oldItem instanceof MenuElement.Header) {
            MenuElement.Header oldHeader = (MenuElement.Header)oldItem;
            MenuElement.Header newHeader = (MenuElement.Header)newItem;
            // Header deltas are built directly from the new value and an inequality check; if only
            // isExpanded flips from false to true, that delta is (true, changed), the other three
            // are unchanged, and a Header payload is returned.
            DeltaValue name = new DeltaValue(newHeader.name, !Intrinsics.areEqual(newHeader.name, oldHeader.name));
            DeltaValue isExpanded = new DeltaValue(newHeader.isExpanded, newHeader.isExpanded != oldHeader.isExpanded);
            DeltaValue unseen = new DeltaValue(newHeader.unseen, !Intrinsics.areEqual(newHeader.unseen, oldHeader.unseen));
            DeltaValue isUnseenVisible = new DeltaValue(newHeader.isUnseenVisible, newHeader.isUnseenVisible != oldHeader.isUnseenVisible);
            List deltas = CollectionsKt.listOf(new DeltaValue[]{name, isExpanded, unseen, isUnseenVisible});
            if (!deltas.isEmpty()) {
               Iterator iterator = deltas.iterator();

               while(iterator.hasNext()) {
                  DeltaValue delta = (DeltaValue)iterator.next();
                  if (delta.isChanged) {
                     return new FolderItem.Header(newHeader.id, name, isExpanded, unseen, isUnseenVisible);
                  }
               }
            }
         }
      }

      // Null for skeleton rows, for a class change or when no field changed; DiffUtil then rebinds
      // the row without a payload.
      return null;
   }
}

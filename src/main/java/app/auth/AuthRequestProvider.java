/*
 * A Function0 whose kind selects the value invoke builds from source. Kinds 0, 1 and 3 return JSON
 * adapters made from the codec or HTTP client of the source; kind 2 builds a VisibilityAnimator
 * for the pinned messages sheet's unpin-all button; other kinds wrap a DeliveryFilterAdded change
 * as a single FilterAddedEvent.
 */
package app.auth;

import java.util.Collections;

import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.data.file.upload.entity.UploadNextBlockEntityJsonAdapter;
import net.calrarex.mail.data.rest.authorization.entity.RetrievePowEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterMoveBodyJsonAdapter;

import app.factory3.MailRestApi;

import app.binding.PinnedMessagesBinding;

import pinnedmessages.PinnedMessagesBottomSheet;

import app.ui.animation.Extent;
import app.ui.animation.VisibilityAnimator;

import upload.ChunkUploadClient;

import app.draft.DeliveryFilterAdded;

import chunk.ChatEvent;

public final class AuthRequestProvider implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object source;

   public AuthRequestProvider(int p0, Object p1) {
      this.kind = p0;
      this.source = p1;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return new RetrievePowEntityJsonAdapter(((AuthRestClient)this.source).jsonCodec);
         case 1:
            return new FilterMoveBodyJsonAdapter(((MailRestApi)this.source).client);
         case 2:
            // The height extent comes from a dimension resource read through the button's own
            // context, so getDimensionPixelSize has already turned it into pixels for the current
            // density; the sheet's binding must be available when invoke runs.
            return new VisibilityAnimator(((PinnedMessagesBinding)((PinnedMessagesBottomSheet)this.source).getBinding()).unpinAllButton, new Extent.Height(((PinnedMessagesBinding)((PinnedMessagesBottomSheet)this.source).getBinding()).unpinAllButton.getContext().getResources().getDimensionPixelSize(2131166597)), 0L, 250L);
         case 3:
            return new UploadNextBlockEntityJsonAdapter(((ChunkUploadClient)this.source).httpClient);
         default:
        	DeliveryFilterAdded change = (DeliveryFilterAdded)this.source;
            return Collections.singletonList(new ChatEvent.FilterAddedEvent(new Filter(change.filterId, change.getFilterConditionList(), change.getFilterActionList()), change.position));
      }
   }
}

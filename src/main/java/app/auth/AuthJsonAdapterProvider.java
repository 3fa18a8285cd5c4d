/*
 * A Function0 that builds a value chosen by kind from source, cast per case. Kinds 0, 1 and 3
 * build JSON adapters from a codec or HTTP client held by the source; kind 2 loads a drawable
 * through an attachment fragment's context and sizes it; any other kind turns a
 * ContactsRemovedFromGroup change into a list of per-address removal events.
 */
package app.auth;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.factory3.MailRestApi;

import attachments.AttachmentFragment;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import chunk.ChatEvent;

import upload.ChunkUploadClient;

import net.calrarex.mail.data.file.upload.entity.UploadCreateEntityJsonAdapter;
import net.calrarex.mail.data.rest.authorization.entity.CheckAlertEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterUpBodyJsonAdapter;

import app.draft.ContactsRemovedFromGroup;

public final class AuthJsonAdapterProvider implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object source;

   public AuthJsonAdapterProvider(int p0, Object p1) {
      this.kind = p0;
      this.source = p1;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return new CheckAlertEntityJsonAdapter(((AuthRestClient)this.source).jsonCodec);
         case 1:
            return new FilterUpBodyJsonAdapter(((MailRestApi)this.source).client);
         case 2:
            Drawable drawable = ((AttachmentFragment)this.source).requireContext().getDrawable(2131231177);
            if (drawable != null) {
               // Drawables start with empty bounds; this sizes it to its own intrinsic width and
               // height, so a 24 by 24 drawable gets bounds 0, 0, 24, 24.
               drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } else {
               drawable = null;
            }

            return drawable;
         case 3:
            return new UploadCreateEntityJsonAdapter(((ChunkUploadClient)this.source).httpClient);
         default:
            ContactsRemovedFromGroup change = (ContactsRemovedFromGroup)this.source;
            // A null map means the change was not extended before invoke, so this fails fast
            // rather than emitting nothing.
            if (change.contactAllEmailsMap == null) {
               throw new IllegalStateException("The change wasn't extended before the execution.");
            } else {
               ArrayList events = new ArrayList();
               Iterator emails = change.contactEmailList.iterator();

               // Emits one ContactRemovedFromGroup per address of each email, flattened into a single list
               // in email order.
               while(emails.hasNext()) {
                  // getValue throws NoSuchElementException for an email missing from the map, so
                  // every listed email needs an entry.
                  Iterable addresses = (Iterable)MapsKt.getValue(change.contactAllEmailsMap, (String) emails.next());
                  Collection removed = new ArrayList(CollectionsKt.collectionSizeOrDefault(addresses, 10));
                  Iterator addressIterator = addresses.iterator();

                  while(addressIterator.hasNext()) {
                     String address = (String)addressIterator.next();
                     removed.add(new ChatEvent.ContactRemovedFromGroup(address, change.group));
                  }

                  kotlin.collections.CollectionsKt.addAll(events, (Iterable)removed);
               }

               // Example: emails a and b mapping to x and to y, z give three events, x, y, z, each
               // with change.group; an empty email list gives an empty list.
               return events;
            }
      }
   }
}

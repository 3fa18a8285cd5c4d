/*
 * A Function0 that yields, by kind, a value built from source. Kinds 0, 1 and 3 give JSON adapters
 * from a codec or HTTP client; kind 2 gathers five container views of the attachment screen's
 * binding into a set; other kinds convert a ContactsScoreUpdated change into one ContactUpdated
 * event per scored contact.
 */
package app.auth;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

import net.calrarex.mail.data.file.upload.entity.UploadGetBodyJsonAdapter;
import net.calrarex.mail.data.rest.authorization.entity.LogoutBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterDownBodyJsonAdapter;

import app.factory3.MailRestApi;

import app.binding.MainScreenBinding;

import attachments.AttachmentFragment;

import upload.ChunkUploadClient;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;

import chunk.ChatEvent;

import app.draft.ContactsScoreUpdated;

public final class AuthViewAndAdapterProvider implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object source;

   public AuthViewAndAdapterProvider(int p0, Object p1) {
      this.kind = p0;
      this.source = p1;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return new LogoutBodyJsonAdapter(((AuthRestClient)this.source).jsonCodec);
         case 1:
            return new FilterDownBodyJsonAdapter(((MailRestApi)this.source).client);
         case 2:
            // toSet keeps the listed order and drops duplicates, so the set holds at most five
            // views.
            return ArraysKt.toSet(new ViewGroup[]{((MainScreenBinding)((AttachmentFragment)this.source).getBinding()).secondRecycler, ((MainScreenBinding)((AttachmentFragment)this.source).getBinding()).tabLayout, ((MainScreenBinding)((AttachmentFragment)this.source).getBinding()).contentLayout, ((MainScreenBinding)((AttachmentFragment)this.source).getBinding()).cardBinding.rootView, ((MainScreenBinding)((AttachmentFragment)this.source).getBinding()).composeView});
         case 3:
            return new UploadGetBodyJsonAdapter(((ChunkUploadClient)this.source).httpClient);
         default:
        	ContactsScoreUpdated change = (ContactsScoreUpdated)this.source;
            // A null email map means the change was never extended; the list is only built once
            // that map is filled.
            if (change.contactAllEmailsMap == null) {
               throw new IllegalStateException("This change wasn't extended before the execution.");
            } else {
               Collection scores = new ArrayList(change.activityScoreMap.size());
               Iterator entries = change.activityScoreMap.entrySet().iterator();

               while(entries.hasNext()) {
                  Entry entry = (Entry)entries.next();
                  String key = (String)entry.getKey();
                  // floatValue accepts any Number the map holds; a Double 0.75 becomes 0.75f.
                  float score = ((Number)entry.getValue()).floatValue();
                  // getValue throws NoSuchElementException for a scored key absent from
                  // contactAllEmailsMap; of the trailing arguments only the score is set.
                  scores.add(new ChatEvent.ContactUpdated(key, (List)MapsKt.getValue(change.contactAllEmailsMap, key), null, null, null, null, null, null, null, null, null, null, Float.valueOf(score)));
               }

               // One event per score entry, in the map's iteration order; an empty score map gives
               // an empty list.
               return (List)scores;
            }
      }
   }
}

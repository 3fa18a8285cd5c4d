/*
 * A Function0 whose kind picks what invoke produces from source, cast to the type that kind
 * expects. Kinds 0 to 3 build JSON adapters from the codec, configuration or HTTP client the
 * source holds; kind 4 sends ApplyAction to a filter settings fragment and returns Unit; every
 * other kind returns a one-element list holding a FilterRemovedEvent.
 */
package app.auth;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonEntityJsonAdapter;
import net.calrarex.mail.data.rest.selvotix.entity.UrlsInspectBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterAddEntityJsonAdapter;
import net.calrarex.mail.data.util.EmptyJsonObjectJsonAdapter;

import app.factory3.MailRestApi;

import selvotix.UrlProxyClient;

import upload.ChunkUploadClient;

import app.settings.folderfilter.ApplyAction;
import app.settings.folderfilter.SettingsFilterApplyFragment;

import app.draft.DeliveryFilterRemoved;

import chunk.ChatEvent;

public final class AuthAdapterProvider implements kotlin.jvm.functions.Function0 {
   public final int kind;
   /**
    * Must match the cast in the case for kind; a wrong pairing only shows up as a
    * ClassCastException when invoke runs.
    */
   public final Object source;

   public AuthAdapterProvider(int p0, Object p1) {
      this.kind = p0;
      this.source = p1;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return new RetrieveLogoutReasonEntityJsonAdapter(((AuthRestClient)this.source).jsonCodec);
         case 1:
            return new UrlsInspectBodyJsonAdapter(((UrlProxyClient)this.source).configuration);
         case 2:
            return new FilterAddEntityJsonAdapter(((MailRestApi)this.source).client);
         case 3:
            return new EmptyJsonObjectJsonAdapter(((ChunkUploadClient)this.source).httpClient);
         case 4:
            ((SettingsFilterApplyFragment)this.source).sendAction(ApplyAction.INSTANCE);
            return kotlin.Unit.INSTANCE;
         // Covers negative kinds and anything above 4.
         default:
            return Collections.singletonList(new ChatEvent.FilterRemovedEvent(((DeliveryFilterRemoved)this.source).filterId));
      }
   }
}

/*
 * Converts SytaBexUserRequest.Arguments to and from a JSON object through a single Moshi long
 * delegate. fromJson skips unknown keys, requires a non-null draftId and passes null for the five
 * other constructor arguments. toJson writes only draftId.
 */
package net.calrarex.mail.data.mail.userrequest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import strings.StringFormat;

/**
 * Moshi adapter for SytaBexUserRequest.Arguments. Only the draftId property is read and written.
 */
public final class SytaBexUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> draftIdAdapter;

   public SytaBexUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
      // Single-key table: index 0 is draftId, and any other key gives -1 and is skipped.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"draftId"});
      this.options = options;
      Set annotations = EmptySet.INSTANCE;
      JsonAdapter draftIdAdapter = moshi.adapter(Long.TYPE, annotations, "draftId");
      this.draftIdAdapter = draftIdAdapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long draftId = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               draftId = (this.draftIdAdapter.fromJson(reader));
               if (draftId == null) {
                  throw Util.unexpectedNull("draftId", "draftId", reader);
               }
         }
      }

      reader.endObject();
      // Checked after endObject, so {} throws missingProperty here, while {"draftId":null} has
      // already thrown unexpectedNull inside the loop.
      if (draftId == null) {
         throw Util.missingProperty("draftId", "draftId", reader);
      } else {
         // The five remaining arguments are always null here, so reading back what toJson wrote
         // restores only draftId.
         return new SytaBexUserRequest.Arguments(draftId.longValue(), null, null, null, null, null);
      }
   }

   /**
    * A null input throws NullPointerException before anything is written.
    */
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      SytaBexUserRequest.Arguments arguments = (SytaBexUserRequest.Arguments) value;
      if (arguments == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("draftId");
         this.draftIdAdapter.toJson(writer, arguments.draftId);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.build(52, "GeneratedJsonAdapter(SytaBexUserRequest.Arguments)");
   }
}

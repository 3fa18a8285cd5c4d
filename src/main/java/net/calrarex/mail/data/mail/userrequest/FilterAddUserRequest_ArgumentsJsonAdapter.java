/*
 * Converts FilterAddUserRequest.Arguments to and from a JSON object with the keys insertAt and
 * filter, through Moshi delegates created in the constructor. fromJson requires filter to be
 * present and non-null but accepts a missing insertAt, leaving it null, and skips unknown keys.
 * toJson writes both keys in a fixed order and rejects a null Arguments with NullPointerException.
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

import net.calrarex.mail.common.model.mail.filter.Filter;

import strings.StringFormat;

public final class FilterAddUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
   /**
    * Index 0 is insertAt and 1 is filter, matching the cases of the switch in fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Filter> filterAdapter;

   public FilterAddUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
      JsonReader.Options options = JsonReader.Options.of(new String[]{"insertAt", "filter"});
      this.options = options;
      Set annotations = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(String.class, annotations, "insertAt");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Filter.class, annotations, "filter");
      this.filterAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String insertAt = null;
      Filter filter = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            // Unlike filter, there is no null check here, so insertAt may end up null.
            case 0:
               insertAt = (this.stringAdapter.fromJson(reader));
               break;
            case 1:
               filter = (this.filterAdapter.fromJson(reader));
               if (filter == null) {
                  throw Util.unexpectedNull("filter", "filter", reader);
               }
         }
      }

      reader.endObject();
      // Only filter is checked after the object closes, so an object holding nothing but a filter
      // key is valid input.
      if (filter == null) {
         throw Util.missingProperty("filter", "filter", reader);
      } else {
         return new FilterAddUserRequest.Arguments(insertAt, filter);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      FilterAddUserRequest.Arguments arguments = (FilterAddUserRequest.Arguments) value;
      if (arguments == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("insertAt");
         // insertAt is written even when null; how that null appears in the output is left to the
         // String delegate.
         this.stringAdapter.toJson(writer, arguments.insertAt);
         writer.name("filter");
         this.filterAdapter.toJson(writer, arguments.filter);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return StringFormat.build(52, "GeneratedJsonAdapter(FilterAddUserRequest.Arguments)");
   }
}

/*
 * Converts a FilterListEntity to and from a JSON object with three required keys: revision,
 * filters and forwarding. The constructor asks the given Moshi for one adapter per property, and
 * toJson and fromJson pass each property's value to those adapters. Reading accepts the keys in
 * any order and skips unknown keys. The entity is built only after the whole object has been
 * consumed and every key has been seen.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class FilterListEntityJsonAdapter extends JsonAdapter<FilterListEntity> {
  /**
   * The key order here fixes the index selectName returns: 0 for revision, 1 for filters, 2 for
   * forwarding. Reordering this array means renumbering the switch cases in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> revisionAdapter;

  public final JsonAdapter<List<Filter>> filterListAdapter;

  public final JsonAdapter<FilterListEntity.Forwarding> forwardingAdapter;

  public FilterListEntityJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of(new String[] { "revision", "filters", "forwarding" });
    // The revision adapter is requested for primitive long, matching the long that the
    // FilterListEntity constructor receives after unboxing.
    this.revisionAdapter = moshi.<Long>adapter(long.class, EmptySet.INSTANCE, "revision");
    this.filterListAdapter = moshi.<List<Filter>>adapter(Types.newParameterizedType(List.class, new Type[] { Filter.class }), EmptySet.INSTANCE, "filterList");
    this.forwardingAdapter = moshi.<FilterListEntity.Forwarding>adapter(FilterListEntity.Forwarding.class, EmptySet.INSTANCE, "forwarding");
  }

  @Override
  public void toJson(JsonWriter writer, FilterListEntity value) throws IOException {
    // A null entity fails here with a NullPointerException, so nullable values have to go through
    // nullSafe() instead.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("revision");
    this.revisionAdapter.toJson(writer, value.revision);
    writer.name("filters");
    this.filterListAdapter.toJson(writer, value.filters);
    writer.name("forwarding");
    this.forwardingAdapter.toJson(writer, value.forwarding);
    writer.endObject();
  }

  @Override
  public FilterListEntity fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Long revision = null;
    List<Filter> filterList = null;
    FilterListEntity.Forwarding forwarding = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // An unknown key gives -1, and both the name and its whole value, however deeply nested,
          // are dropped so the loop resumes at the next key. A repeated known key simply
          // overwrites the earlier value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          revision = this.revisionAdapter.fromJson(reader);
          if (revision == null) {
            throw Util.unexpectedNull("revision", "revision", reader);
          }
          break;
        case 1:
          filterList = this.filterListAdapter.fromJson(reader);
          if (filterList == null) {
            throw Util.unexpectedNull("filterList", "filters", reader);
          }
          break;
        case 2:
          forwarding = this.forwardingAdapter.fromJson(reader);
          if (forwarding == null) {
            throw Util.unexpectedNull("forwarding", "forwarding", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Presence is checked only after endObject. For example, {"filters":[],"forwarding":{}} is
    // read to its end and then fails here with a missing-property error naming both revision and
    // its JSON key.
    if (revision == null) {
      throw Util.missingProperty("revision", "revision", reader);
    }
    if (filterList == null) {
      throw Util.missingProperty("filterList", "filters", reader);
    }
    if (forwarding == null) {
      throw Util.missingProperty("forwarding", "forwarding", reader);
    }
    return new FilterListEntity(revision, filterList, forwarding);
  }

  @Override
  public String toString() {
    return StringFormat.build(38, "GeneratedJsonAdapter(FilterListEntity)");
  }
}

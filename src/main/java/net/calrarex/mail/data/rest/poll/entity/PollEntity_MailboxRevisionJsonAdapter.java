/*
 * Reads a JSON object with optional "error" and "diff" members into a PollEntity.MailboxRevision
 * and writes one back. fromJson walks the object's members once and hands each known value to a
 * nested adapter that the constructor looked up from the Moshi instance. The revision is built
 * only after the closing brace. toJson writes both members in a fixed order.
 */
package net.calrarex.mail.data.rest.poll.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiff;

public final class PollEntity_MailboxRevisionJsonAdapter extends JsonAdapter {
  /**
   * The position in this list is the case number that selectName returns below: 0 for "error" and
   * 1 for "diff".
   */
  public final JsonReader.Options options = JsonReader.Options.of("error", "diff");

  public final JsonAdapter<String> errorAdapter;

  public final JsonAdapter<List<RevisionDiff>> diffListAdapter;

  public PollEntity_MailboxRevisionJsonAdapter(Moshi moshi) {
    errorAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "error");

    diffListAdapter = moshi.adapter(Types.newParameterizedType(List.class, RevisionDiff.class),
        EmptySet.INSTANCE, "diffList");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // Both values start null and stay null when the member is absent or JSON null, so a revision
    // can be built with neither one set.
    String error = null;
    List<RevisionDiff> diffList = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // selectName does not consume a name it cannot match, so the name must be skipped before
          // its value.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          error = errorAdapter.fromJson(reader);
          break;
        case 1:
          // If "diff" appears twice, the later list replaces the earlier one.
          diffList = diffListAdapter.fromJson(reader);
          break;
        default:
      }
    }
    reader.endObject();
    return new PollEntity.MailboxRevision(error, diffList);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    PollEntity.MailboxRevision revision = (PollEntity.MailboxRevision) value;
    if (revision == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("error");
    errorAdapter.toJson(writer, revision.error);
    writer.name("diff");
    diffListAdapter.toJson(writer, revision.diff);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(PollEntity.MailboxRevision)";
  }
}

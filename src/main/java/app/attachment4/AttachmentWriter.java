/*
 * Writes a long through a Moshi JsonAdapter and then writes a JSON name on the same writer.
 * Several public entry points all hand their arguments to writeEntry unchanged.
 */
package app.attachment4;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

public final class AttachmentWriter
{
  public static void writeEntry(long entry,
                                JsonAdapter longJsonAdapter,
                                JsonWriter jsonWriter,
                                String nonNullJsonValue)
          throws IOException
  {
    // The value is written before the name, so the name waits for the next value written to
    // jsonWriter, and callers must follow it with a value.
    longJsonAdapter.toJson(jsonWriter, entry);
    jsonWriter.name(nonNullJsonValue);
  }

  public static void writeValueAndName(long entry, JsonAdapter longJsonAdapter, JsonWriter jsonWriter, String nonNullJsonValue)
          throws IOException
  {
    // This and each public method below pass their arguments straight through, so they all behave
    // the same way.
    writeEntry(entry, longJsonAdapter, jsonWriter, nonNullJsonValue);
  }

  public static void writeThenName(long entry, JsonAdapter longJsonAdapter, JsonWriter jsonWriter, String nonNullJsonValue)
          throws IOException
  {
    writeEntry(entry, longJsonAdapter, jsonWriter, nonNullJsonValue);
  }

  public static void writeLongAndName(long entry, JsonAdapter longJsonAdapter, JsonWriter jsonWriter, String nonNullJsonValue)
          throws IOException
  {
    writeEntry(entry, longJsonAdapter, jsonWriter, nonNullJsonValue);
  }

  public static void write(long entry, JsonAdapter longJsonAdapter, JsonWriter jsonWriter, String nonNullJsonValue)
          throws IOException
  {
    writeEntry(entry, longJsonAdapter, jsonWriter, nonNullJsonValue);
  }

  public static void writeValueThenName(long entry, JsonAdapter longJsonAdapter, JsonWriter jsonWriter, String nonNullJsonValue)
          throws IOException
  {
    writeEntry(entry, longJsonAdapter, jsonWriter, nonNullJsonValue);
  }
}

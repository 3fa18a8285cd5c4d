/*
 * Moshi adapter that turns a JSON object into a MessageChangeFlagsBody and back. fromJson matches
 * keys through a prebuilt options table, skips unknown keys and keeps the last value of a repeated
 * key. The int mask0 records which of the three optional keys (expected_revision, revision_marker,
 * expect_modification) appeared. When all three appear, the public constructor is called.
 * Otherwise a constructor with an extra int bitmask and a marker parameter is found by reflection,
 * cached, and called with mask0. flags, mask and messages are required in both paths. toJson
 * always writes all six keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

public final class MessageChangeFlagsBodyJsonAdapter extends JsonAdapter {

  /**
   * Filled on the first read that lacks an optional key, then reused. Concurrent first calls may
   * each do the lookup and store it.
   */
  public volatile Constructor<MessageChangeFlagsBody> constructorCache;

  /**
   * selectName returns the position of the matched key in this list, which gives the indexes 0 to
   * 5 used by the switch in fromJson.
   */
  public final JsonReader.Options options = JsonReader.Options.of("expected_revision",
      "revision_marker", "expect_modification", "flags", "mask", "messages");

  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Boolean> nullableBooleanAdapter;

  /**
   * Serves both flags and mask, which are both primitive ints.
   */
  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<List<String>> listOfStringAdapter;

  public MessageChangeFlagsBodyJsonAdapter(Moshi moshi) {
    this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
    this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "flags");
    this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE,
        "messageList");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    try {
      reader.beginObject();
      Long expectedRevision = null;
      String revisionMarker = null;
      Boolean expectModification = null;
      Integer flags = null;
      Integer mask = null;
      List<String> messageList = null;
      // Bits of optional properties that were read stay cleared
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // A key not in options has its name and value skipped, so unknown properties are ignored
          // instead of rejected.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // A repeated key is read again and overwrites the earlier value. No null check is made
            // for the optional properties.
            expectedRevision = this.longAdapter.fromJson(reader);
            mask0 = mask0 & 0xfffffffe;
            break;
          case 1:
            revisionMarker = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & 0xfffffffd;
            break;
          case 2:
            expectModification = this.nullableBooleanAdapter.fromJson(reader);
            mask0 = mask0 & 0xfffffffb;
            break;
          case 3:
            // flags is required and gets no bit in mask0. An explicit JSON null is rejected at
            // once through Util.unexpectedNull.
            flags = this.intAdapter.fromJson(reader);
            if (flags == null) {
              throw Util.unexpectedNull("flags", "flags", reader);
            }
            break;
          case 4:
            mask = this.intAdapter.fromJson(reader);
            if (mask == null) {
              throw Util.unexpectedNull("mask", "mask", reader);
            }
            break;
          case 5:
            messageList = this.listOfStringAdapter.fromJson(reader);
            if (messageList == null) {
              throw Util.unexpectedNull("messageList", "messages", reader);
            }
            break;
        }
      }
      reader.endObject();
      // -8 is -1 with bits 0, 1 and 2 cleared, which happens only when all three optional keys
      // were read, so the plain constructor receives every value.
      if (mask0 == -8) {
        if (flags == null) {
          throw Util.missingProperty("flags", "flags", reader);
        } else {
          int intFlags = flags;
          if (mask == null) {
            throw Util.missingProperty("mask", "mask", reader);
          } else {
            int intMask = mask;
            if (messageList == null) {
              throw Util.missingProperty("messageList", "messages", reader);
            } else {
              return new MessageChangeFlagsBody(expectedRevision, revisionMarker, expectModification,
                  intFlags, intMask, messageList);
            }
          }
        }
      } else {
        // At least one optional key is missing. The constructor is resolved before the
        // required-key checks, so the lookup happens even when one of those checks then throws.
        Constructor<MessageChangeFlagsBody> constructor = this.constructorCache;
        if (constructor == null) {
          Class<MessageChangeFlagsBody> dataClass = MessageChangeFlagsBody.class;
          constructor = dataClass.getDeclaredConstructor(Long.class, String.class, Boolean.class,
              Integer.TYPE, Integer.TYPE, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorCache = constructor;
        }
        if (flags == null) {
          throw Util.missingProperty("flags", "flags", reader);
        } else if (mask == null) {
          throw Util.missingProperty("mask", "mask", reader);
        } else if (messageList == null) {
          throw Util.missingProperty("messageList", "messages", reader);
        } else {
          // mask0 tells the constructor which leading arguments were not read. The trailing null
          // fills the marker parameter.
          MessageChangeFlagsBody instance = constructor.newInstance(expectedRevision, revisionMarker, expectModification,
              flags, mask, messageList, mask0, null);
          return instance;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    MessageChangeFlagsBody it = (MessageChangeFlagsBody) value;
    // Null values are rejected here. Callers that must write null need the nullSafe() wrapper
    // named in the message.
    if (it == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      // Every key is written even when its value is null, so optional properties are always
      // emitted and never left out.
      writer.name("expected_revision");
      this.longAdapter.toJson(writer, it.expectedRevision);
      writer.name("revision_marker");
      this.stringAdapter.toJson(writer, it.revisionMarker);
      writer.name("expect_modification");
      this.nullableBooleanAdapter.toJson(writer, it.getExpectModification());
      writer.name("flags");
      this.intAdapter.toJson(writer, it.flags);
      writer.name("mask");
      this.intAdapter.toJson(writer, it.mask);
      writer.name("messages");
      this.listOfStringAdapter.toJson(writer, it.messageList);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return StringFormat.build(44, "GeneratedJsonAdapter(MessageChangeFlagsBody)");
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

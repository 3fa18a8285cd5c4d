/*
 * Moshi adapter that converts MessageChangeIconBody to and from JSON. Its pattern matches the
 * flags adapter, but the required keys are a byte "icon" and the "messages" list. fromJson tracks
 * the three optional keys (expected_revision, revision_marker, expect_modification) in the bitmask
 * mask0. When all three are present it calls the public constructor. Otherwise it calls a
 * reflectively found constructor, cached in constructorCache, passing mask0 so that the
 * constructor can tell which arguments were not read. Unknown keys are skipped. toJson writes all
 * five keys in order and rejects a null body.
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

public final class MessageChangeIconBodyJsonAdapter extends JsonAdapter {

  public volatile Constructor<MessageChangeIconBody> constructorCache;

  /**
   * The position of each key here gives the index, from 0 to 4, that selectName hands to the
   * switch in fromJson.
   */
  public final JsonReader.Options options = JsonReader.Options.of("expected_revision",
      "revision_marker", "expect_modification", "icon", "messages");

  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Boolean> nullableBooleanAdapter;

  /**
   * Built for primitive byte, which matches the primitive byte parameter the constructors take for
   * icon.
   */
  public final JsonAdapter<Byte> byteAdapter;

  public final JsonAdapter<List<String>> listOfStringAdapter;

  public MessageChangeIconBodyJsonAdapter(Moshi moshi) {
    this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
    this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
    this.byteAdapter = moshi.adapter(Byte.TYPE, EmptySet.INSTANCE, "icon");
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
      Byte icon = null;
      List<String> messageList = null;
      // Bits of optional properties that were read stay cleared
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Unknown keys are consumed as a name and value pair and ignored.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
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
            // icon is required and has no bit in mask0. A JSON null for it fails immediately
            // instead of at the end.
            icon = this.byteAdapter.fromJson(reader);
            if (icon == null) {
              throw Util.unexpectedNull("icon", "icon", reader);
            }
            break;
          case 4:
            messageList = this.listOfStringAdapter.fromJson(reader);
            if (messageList == null) {
              throw Util.unexpectedNull("messageList", "messages", reader);
            }
            break;
        }
      }
      reader.endObject();
      // The result is -8 only when bits 0 to 2 were all cleared by reading every optional key.
      if (mask0 == -8) {
        if (icon == null) {
          throw Util.missingProperty("icon", "icon", reader);
        } else {
          // Unboxed to primitive byte because the public constructor takes icon as a byte.
          byte intIcon = icon;
          if (messageList == null) {
            throw Util.missingProperty("messageList", "messages", reader);
          } else {
            return new MessageChangeIconBody(expectedRevision, revisionMarker, expectModification, intIcon, messageList);
          }
        }
      } else {
        // The parameter list must match the constructor's exact order: the five properties, then
        // the int bitmask, then the marker type.
        Constructor<MessageChangeIconBody> constructor = this.constructorCache;
        if (constructor == null) {
          Class<MessageChangeIconBody> dataClass = MessageChangeIconBody.class;
          constructor = dataClass.getDeclaredConstructor(Long.class, String.class, Boolean.class, Byte.TYPE, List.class,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorCache = constructor;
        }
        if (icon == null) {
          throw Util.missingProperty("icon", "icon", reader);
        }
        else if (messageList == null) {
          throw Util.missingProperty("messageList", "messages", reader);
        } else {
          // mask0 and a null marker are appended to the five property values for the reflective
          // call.
          MessageChangeIconBody instance = constructor.newInstance(expectedRevision, revisionMarker, expectModification,
              icon, messageList, mask0, null);
          return instance;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    MessageChangeIconBody it = (MessageChangeIconBody) value;
    // A null body throws here. Writing null needs the adapter wrapped with nullSafe().
    if (it == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("expected_revision");
      this.longAdapter.toJson(writer, it.expectedRevision);
      // The optional keys are written even when null, so output always carries all five
      // properties.
      writer.name("revision_marker");
      this.stringAdapter.toJson(writer, it.revisionMarker);
      writer.name("expect_modification");
      this.nullableBooleanAdapter.toJson(writer, it.getExpectModification());
      writer.name("icon");
      this.byteAdapter.toJson(writer, it.icon);
      writer.name("messages");
      this.listOfStringAdapter.toJson(writer, it.messageList);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return StringFormat.build(43, "GeneratedJsonAdapter(MessageChangeIconBody)");
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

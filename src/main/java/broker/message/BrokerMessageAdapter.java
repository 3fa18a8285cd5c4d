/*
 * Moshi adapter that turns broker messages to and from a JSON envelope of tag, topic, type and
 * args. On read, it first scans the envelope fields through a peeked copy of the reader. It then
 * checks the topic and type pair against BrokerMessageConstants.topicTypes and only after that
 * parses args with the adapter for that type. Pairs that are not in the table yield
 * UnsupportedBrokerMessage.INSTANCE. On write, it picks the type name and the args adapter from
 * the message class. The same type names appear in fromJson, in toJson and in the constants table,
 * so a new message type needs an entry in all three.
 */
package broker.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.EmptySet;

import kotlin.io.CloseableKt;

import java.io.IOException;
import java.util.Set;

import app.message.read.ResourceProvider;
import app.message.read.ServiceProvider;
import app.message.read.ValueProvider;
import app.messages.ProviderFactoryC;
import app.messages.ProviderFactoryD;
import app.messages.ProviderFactoryE;
import app.messages.ProviderFactoryF;
import app.messages.ProviderFactoryG;
import app.messages2.ProviderFactory;

import net.calrarex.mail.data.websocket.broker.message.args.analytics.InSubscribeReplyArgs;
import net.calrarex.mail.data.websocket.broker.message.args.analytics.InSubscriptionTerminatedArgs;
import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutEventArgs;
import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutSubscribeArgs;
import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutUnsubscribeArgs;
import net.calrarex.mail.data.websocket.broker.message.args.control.InHelloArgs;
import net.calrarex.mail.data.websocket.broker.message.args.control.InTerminatedArgs;
import net.calrarex.mail.data.websocket.broker.message.args.control.InTopicListReplyArgs;
import net.calrarex.mail.data.websocket.broker.message.args.control.InWarningArgs;

import kotlin.jvm.internal.Intrinsics;

import topic.BrokerTopic;

public final class BrokerMessageAdapter extends JsonAdapter {

  /**
   * Reads and writes the tag string; toJson skips the field when the tag is null.
   */
  public final JsonAdapter<String> tagAdapter;
  /**
   * Only toJson uses this adapter: on read, the args of a topic/list message are skipped.
   */
  public final Lazy topicListArgsAdapter;
  /**
   * Reads and writes the topic enum; fromJson fails when it is absent.
   */
  public final JsonAdapter<BrokerTopic> topicAdapter;
  /**
   * Plain String adapter for the type name, which selects the message class in both directions.
   */
  public final JsonAdapter<String> typeAdapter;
  /**
   * Each args adapter from here on is created on its first getValue() call and reused after that.
   */
  public final Lazy helloArgsAdapter;
  public final Lazy warningArgsAdapter;
  public final Lazy terminatedArgsAdapter;
  public final Lazy topicListReplyArgsAdapter;
  public final Lazy subscribeArgsAdapter;
  public final Lazy unsubscribeArgsAdapter;
  public final Lazy eventArgsAdapter;
  public final Lazy subscribeReplyArgsAdapter;
  public final Lazy subscriptionTerminatedArgsAdapter;
  /**
   * gson and moshi are set to the same Moshi instance; HelloArgsAdapterFactory reads gson.
   */
  public final Moshi gson;
  public final Moshi moshi;

  /**
   * The three envelope adapters are built at construction. Each args adapter sits behind a Lazy
   * wrapper and is fetched with getValue() only where it is used.
   */
  public BrokerMessageAdapter(Moshi gson) {
    super();
    this.gson = gson;
    this.moshi = gson;
    // EmptySet means no qualifier annotations, so each lookup gets Moshi's plain adapter for the
    // class.
    Class<?> tag0 = String.class;
    Set annotations = EmptySet.INSTANCE;
    this.tagAdapter = gson.adapter(tag0, annotations, "tag");
    Class<?> topic0 = BrokerTopic.class;
    Set annotations2 = EmptySet.INSTANCE;
    this.topicAdapter = gson.adapter(topic0, annotations2, "topic");
    Class<?> type0 = String.class;

    this.typeAdapter = gson.adapter(type0, EmptySet.INSTANCE, "tag");
    // Every provider is handed this adapter; HelloArgsAdapterFactory, for one, builds its adapter
    // from gson when the Lazy is first read.
    ProviderFactory topicListArgsProvider = new ProviderFactory(1, this);
    this.topicListArgsAdapter = LazyKt.lazy(topicListArgsProvider);
    HelloArgsAdapterFactory helloArgsProvider = new HelloArgsAdapterFactory(this);
    this.helloArgsAdapter = LazyKt.lazy(helloArgsProvider);
    ServiceProvider warningArgsProvider = new ServiceProvider(3, this);
    this.warningArgsAdapter = LazyKt.lazy(warningArgsProvider);
    ResourceProvider terminatedArgsProvider = new ResourceProvider(3, this);
    this.terminatedArgsAdapter = LazyKt.lazy(terminatedArgsProvider);
    ValueProvider topicListReplyArgsProvider = new ValueProvider(3, this);
    this.topicListReplyArgsAdapter = LazyKt.lazy(topicListReplyArgsProvider);
    ProviderFactoryC subscribeArgsProvider = new ProviderFactoryC(2, this);
    this.subscribeArgsAdapter = LazyKt.lazy(subscribeArgsProvider);
    ProviderFactoryD unsubscribeArgsProvider = new ProviderFactoryD(2, this);
    this.unsubscribeArgsAdapter = LazyKt.lazy(unsubscribeArgsProvider);
    ProviderFactoryE eventArgsProvider = new ProviderFactoryE(2, this);
    this.eventArgsAdapter = LazyKt.lazy(eventArgsProvider);
    ProviderFactoryF subscribeReplyArgsProvider = new ProviderFactoryF(2, this);
    this.subscribeReplyArgsAdapter = LazyKt.lazy(subscribeReplyArgsProvider);
    ProviderFactoryG subscriptionTerminatedArgsProvider = new ProviderFactoryG(2, this);
    this.subscriptionTerminatedArgsAdapter = LazyKt.lazy(subscriptionTerminatedArgsProvider);

  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // The opening brace is consumed on the real reader, and the peeked copy below starts inside
    // the same object.
    reader.beginObject();
    // The envelope fields are read through a peeked reader so the args can be parsed afterwards.
    JsonReader peek = reader.peekJson();
    // All three stay null when absent. Tag may stay null, but topic and type may not. A repeated
    // field overwrites the earlier value.
    Object topic = null;
    Object type = null;
    Object tag = null;

    try {
      while (peek.hasNext()) {
        // The index follows the order of envelopeNames: 0 is tag, 1 is topic and 2 is type. Any
        // other name, args included, is skipped in this pass.
        switch (peek.selectName(BrokerMessageConstants.envelopeNames)) {
          case 0:
            tag = this.tagAdapter.fromJson(peek);
            break;
          case 1:
            topic = this.topicAdapter.fromJson(peek);
            break;
          case 2:
            type = this.typeAdapter.fromJson(peek);
            break;
          default:
            peek.skipName();
            peek.skipValue();
        }
      }
      Unit unit = Unit.INSTANCE;
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        CloseableKt.closeFinally(peek, e);
      }
    }

    // Closing the peek leaves the real reader where it was, just after the opening brace.
    peek.close();
    if (topic == null) {
      throw new JsonDataException("Missing topic property");
    }
    BrokerTopic topic1 = (BrokerTopic) topic;
    if (type == null) {
      throw new JsonDataException("Missing type property");
    }
    String type1 = (String) type;
    // Starts as the placeholder. It stays the placeholder for unknown pairs, and it also serves as
    // the marker for "no args seen yet" in the check further down.
    BrokerMessage<?> message = UnsupportedBrokerMessage.INSTANCE;
    // The pair must match exactly: topic CONTROL with type event is not in the table, so it is
    // treated as unsupported even though event is listed under ANALYTICS.
    if (!BrokerMessageConstants.topicTypes.containsEntry(topic1, type1)) {
      // Unsupported messages are drained field by field, tag, topic and type included, so that
      // endObject below meets the closing brace.
      while (reader.hasNext()) {
        reader.skipName();
        reader.skipValue();
      }
    } else {
      // The real reader walks every field again. Only args is acted on here, because the envelope
      // values were already taken from the peek.
      while (reader.hasNext()) {
        switch (reader.selectName(BrokerMessageConstants.argsName)) {
          case 0:
            // The table check above lets only the ten listed type names reach this switch.
            switch (type1) {
              case "topic/list": {
                // On read, topic/list carries no args: the value is skipped and the message is
                // built from the tag alone.
                message = new OutboundControlMessage.TopicListMessage((String) tag);
                reader.skipValue();
                break;
              }
              case "hello": {
                InHelloArgs args = (InHelloArgs) ((JsonAdapter) this.helloArgsAdapter.getValue()).fromJson(reader);
                // A JSON null for args comes back as null and is rejected, so no message is built
                // without args.
                if (args == null) {
                  throw new JsonDataException("Cannot parse arguments for broker message: " + topic1 + ", " + type1);
                }
                message = new InboundBrokerMessage.HelloMessage((String) tag, args);
                break;
              }
              case "warning": {
                InWarningArgs args = (InWarningArgs) ((JsonAdapter) this.warningArgsAdapter.getValue()).fromJson(reader);
                if (args == null) {
                  throw new JsonDataException("Cannot parse arguments for broker message: " + topic1 + ", " + type1);
                }
                message = new InboundBrokerMessage.WarningMessage((String) tag, args);
                break;
              }
              case "terminated": {
                InTerminatedArgs args = (InTerminatedArgs) ((JsonAdapter) this.terminatedArgsAdapter.getValue()).fromJson(reader);
                if (args == null) {
                  throw new JsonDataException("Cannot parse arguments for broker message: " + topic1 + ", " + type1);
                }
                message = new InboundBrokerMessage.TerminatedMessage((String) tag, args);
                break;
              }
              case "topic/list/reply": {
                InTopicListReplyArgs args = (InTopicListReplyArgs) ((JsonAdapter) this.topicListReplyArgsAdapter.getValue()).fromJson(reader);
                if (args == null) {
                  throw new JsonDataException("Cannot parse arguments for broker message: " + topic1 + ", " + type1);
                }
                message = new InboundBrokerMessage.TopicListReplyMessage((String) tag, args);
                break;
              }
              case "subscribe": {
                OutSubscribeArgs args = (OutSubscribeArgs) ((JsonAdapter) this.subscribeArgsAdapter.getValue()).fromJson(reader);
                if (args == null) {
                  throw new JsonDataException("Cannot parse arguments for broker message: " + topic1 + ", " + type1);
                }
                message = new OutboundAnalyticsMessage.SubscribeMessage((String) tag, args);
                break;
              }
              case "unsubscribe": {
                OutUnsubscribeArgs args = (OutUnsubscribeArgs) ((JsonAdapter) this.unsubscribeArgsAdapter.getValue()).fromJson(reader);
                if (args == null) {
                  throw new JsonDataException("Cannot parse arguments for broker message: " + topic1 + ", " + type1);
                }
                message = new OutboundAnalyticsMessage.UnsubscribeMessage((String) tag, args);
                break;
              }
              case "event": {
                OutEventArgs args = (OutEventArgs) ((JsonAdapter) this.eventArgsAdapter.getValue()).fromJson(reader);
                if (args == null) {
                  throw new JsonDataException("Cannot parse arguments for broker message: " + topic1 + ", " + type1);
                }
                message = new OutboundAnalyticsMessage.EventMessage((String) tag, args);
                break;
              }
              case "subscribe/reply": {
                InSubscribeReplyArgs args = (InSubscribeReplyArgs) ((JsonAdapter) this.subscribeReplyArgsAdapter.getValue()).fromJson(reader);
                if (args == null) {
                  throw new JsonDataException("Cannot parse arguments for broker message: " + topic1 + ", " + type1);
                }
                message = new AnalyticsBrokerMessage.SubscribeReply((String) tag, args);
                break;
              }
              case "subscription/terminated": {
                InSubscriptionTerminatedArgs args = (InSubscriptionTerminatedArgs) ((JsonAdapter) this.subscriptionTerminatedArgsAdapter.getValue()).fromJson(reader);
                if (args == null) {
                  throw new JsonDataException("Cannot parse arguments for broker message: " + topic1 + ", " + type1);
                }
                message = new AnalyticsBrokerMessage.SubscriptionTerminated((String) tag, args);
                break;
              }
              default:
            }
            break;
          default:
            reader.skipName();
            reader.skipValue();
        }
      }

      // If message is still the placeholder here, no args field was present. A repeated args field
      // instead leaves the message from the last one parsed.
      if (Intrinsics.areEqual(message, UnsupportedBrokerMessage.INSTANCE)) {
        throw new JsonDataException("Missing args property");
      }
    }

    // On both paths every field has been consumed, so the closing brace is next.
    reader.endObject();
    return message;
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    BrokerMessage<?> message = (BrokerMessage<?>) value;
    // A null value is rejected with Moshi's usual hint, because this adapter does not handle null
    // itself.
    if (message == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      // A null tag is left out entirely rather than written as null.
      if (message.tag() != null) {
        writer.name("tag");
        this.tagAdapter.toJson(writer, message.tag());
      }

      writer.name("topic");
      this.topicAdapter.toJson(writer, message.topic());
      writer.name("type");
      JsonReader.Options options = BrokerMessageConstants.envelopeNames;
      UnsupportedBrokerMessage unsupported = UnsupportedBrokerMessage.INSTANCE;
      String type;
      // The placeholder is checked first, with equals. The chain maps each class to the same type
      // name that fromJson switches on.
      if (message.equals(unsupported)) {
        // "unsupported" is paired with no topic in topicTypes, so fromJson never builds a real
        // message from it.
        type = "unsupported";
      } else if (message instanceof OutboundControlMessage.TopicListMessage) {
        type = "topic/list";
      } else if (message instanceof InboundBrokerMessage.HelloMessage) {
        type = "hello";
      } else if (message instanceof InboundBrokerMessage.WarningMessage) {
        type = "warning";
      } else if (message instanceof InboundBrokerMessage.TerminatedMessage) {
        type = "terminated";
      } else if (message instanceof InboundBrokerMessage.TopicListReplyMessage) {
        type = "topic/list/reply";
      } else if (message instanceof OutboundAnalyticsMessage.SubscribeMessage) {
        type = "subscribe";
      } else if (message instanceof OutboundAnalyticsMessage.UnsubscribeMessage) {
        type = "unsubscribe";
      } else if (message instanceof OutboundAnalyticsMessage.EventMessage) {
        type = "event";
      } else if (message instanceof AnalyticsBrokerMessage.SubscribeReply) {
        type = "subscribe/reply";
      } else {
        if (!(message instanceof AnalyticsBrokerMessage.SubscriptionTerminated)) {
          // A BrokerMessage class that is not listed here fails at write time.
          throw new kotlin.NoWhenBranchMatchedException();
        }

        type = "subscription/terminated";
      }

      this.typeAdapter.toJson(writer, type);
      writer.name("args");
      // Same class dispatch as for the type name: each class sends its args field to its own
      // lazily built adapter.
      if (!message.equals(unsupported)) {
        if (message instanceof OutboundControlMessage.TopicListMessage) {
          ((JsonAdapter) this.topicListArgsAdapter.getValue()).toJson(writer, ((OutboundControlMessage.TopicListMessage) message).args);
        } else if (message instanceof InboundBrokerMessage.HelloMessage) {
          ((JsonAdapter) this.helloArgsAdapter.getValue()).toJson(writer, ((InboundBrokerMessage.HelloMessage) message).args);
        } else if (message instanceof InboundBrokerMessage.WarningMessage) {
          ((JsonAdapter) this.warningArgsAdapter.getValue()).toJson(writer, ((InboundBrokerMessage.WarningMessage) message).args);
        } else if (message instanceof InboundBrokerMessage.TerminatedMessage) {
          ((JsonAdapter) this.terminatedArgsAdapter.getValue()).toJson(writer, ((InboundBrokerMessage.TerminatedMessage) message).args);
        } else if (message instanceof InboundBrokerMessage.TopicListReplyMessage) {
          ((JsonAdapter) this.topicListReplyArgsAdapter.getValue()).toJson(writer, ((InboundBrokerMessage.TopicListReplyMessage) message).args);
        } else if (message instanceof OutboundAnalyticsMessage.SubscribeMessage) {
          ((JsonAdapter) this.subscribeArgsAdapter.getValue()).toJson(writer, ((OutboundAnalyticsMessage.SubscribeMessage) message).args);
        } else if (message instanceof OutboundAnalyticsMessage.UnsubscribeMessage) {
          ((JsonAdapter) this.unsubscribeArgsAdapter.getValue()).toJson(writer, ((OutboundAnalyticsMessage.UnsubscribeMessage) message).args);
        } else if (message instanceof OutboundAnalyticsMessage.EventMessage) {
          ((JsonAdapter) this.eventArgsAdapter.getValue()).toJson(writer, ((OutboundAnalyticsMessage.EventMessage) message).args);
        } else if (message instanceof AnalyticsBrokerMessage.SubscribeReply) {
          ((JsonAdapter) this.subscribeReplyArgsAdapter.getValue()).toJson(writer, ((AnalyticsBrokerMessage.SubscribeReply) message).args);
        } else {
          if (!(message instanceof AnalyticsBrokerMessage.SubscriptionTerminated)) {
            throw new kotlin.NoWhenBranchMatchedException();
          }

          ((JsonAdapter) this.subscriptionTerminatedArgsAdapter.getValue()).toJson(writer, ((AnalyticsBrokerMessage.SubscriptionTerminated) message).args);
        }
      } else {
        // The placeholder has no args: a null value, so the name is not left dangling.
        writer.nullValue();
      }

      writer.endObject();
    }
  }
}

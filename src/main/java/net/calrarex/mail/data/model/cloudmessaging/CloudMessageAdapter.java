/*
 * Converts cloud messages to and from a two-level JSON form. The outer envelope holds a type's
 * wire name plus an arguments payload that is itself JSON text. Reading parses the envelope with
 * CloudPayloadJsonAdapter, matches the name against CloudMessageType.ALL_TYPES, then parses the
 * argument text with the adapter for that type and builds the matching CloudMessage subclass.
 * Writing runs the same steps in reverse: the message's fields are copied into an arguments
 * object, serialized to a string, wrapped in JsonString and written inside a new envelope. Every
 * nested adapter is built from the shared Moshi on each call rather than kept in a field.
 */
package net.calrarex.mail.data.model.cloudmessaging;

import com.squareup.moshi.JsonDataException;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Iterator;

import app.json.adapters.JsonString;

import net.calrarex.mail.data.model.cloudmessaging.CloudMessageType;

public final class CloudMessageAdapter extends JsonAdapter<CloudMessage> {

    /**
     * The Moshi instance passed to every nested adapter; those adapters are created anew on each
     * fromJson and toJson call, not cached.
     */
    public final Moshi moshi;

    public CloudMessageAdapter(Moshi moshi) {
        super();
        this.moshi = moshi;
    }

    @Nullable
    @Override
    public CloudMessage fromJson(JsonReader reader) throws IOException {
        // The envelope is read first and whatever parse returns is handed straight back, including
        // null for a message that could not be mapped to a subclass.
        return parse(new CloudPayloadJsonAdapter(moshi).fromJson(reader));
    }

    @Nullable
    private CloudMessage parse(CloudPayload payload) throws IOException {
        // Types whose wire name matches none of the known ones are treated as UNKNOWN
        CloudMessageType messageType = null;
        // Linear scan in ALL_TYPES order; the first type whose wireName equals payload.name wins,
        // so if two types shared a wire name the earlier one would always be chosen.
        Iterator<?> iterator = CloudMessageType.ALL_TYPES.iterator();
        while (iterator.hasNext()) {
            CloudMessageType type = (CloudMessageType) iterator.next();
            if (type.wireName.equals(payload.name)) {
                messageType = type;
                break;
            }
        }
        if (messageType == null)
            messageType = CloudMessageType.UNKNOWN;
        JsonString argumentsJson = payload.arguments;
        // The arguments are a JSON text held in JsonString.content, parsed in a second pass below
        // by the adapter that belongs to the matched type.
        String arguments = argumentsJson.content;
        switch (messageType) {
            case NEW_MESSAGE: {
                // Argument fields go into NewMessage in the same order that toJson reads them back
                // out, so both sides must change together when a field is added.
                CloudMessageArguments.NewMessageArguments args = new CloudMessageArguments_NewMessageArgumentsJsonAdapter(moshi).fromJson(arguments);
                if (args != null)
                    return new CloudMessage.NewMessage(args.id, args.email, args.sender, args.senderName, args.subject, args.snippet, args.attachments, args.inlineAttachments, args.unseen, args.revision);
                // When the argument adapter yields null, control falls out of the switch and the
                // method returns null instead of throwing.
                break;
            }
            case INTERNAL_REINIT_APPLICATION: {
                CloudMessageArguments.InternalReinitArguments args = new CloudMessageArguments_InternalReinitArgumentsJsonAdapter(moshi).fromJson(arguments);
                if (args != null)
                	return new CloudMessage.InternalReinitMessage(args.email);
                break;
            }
            case INTERNAL_DUMP_MAILBOX_ID: {
                CloudMessageArguments.InternalDumpArguments args = new CloudMessageArguments_InternalDumpArgumentsJsonAdapter(moshi).fromJson(arguments);
                if (args != null)
                	return new CloudMessage.InternalDumpMessage(args.email);
                break;
            }
            // UNKNOWN and any type without a case here also end in a null result, so such messages
            // are dropped without an error.
            default:
                break;
        }
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable CloudMessage value) throws IOException {
        String arguments;
        // Each branch mirrors one case of parse; a subclass handled on only one side would not
        // survive a write followed by a read.
        if (value instanceof CloudMessage.NewMessage) {
            CloudMessage.NewMessage message = (CloudMessage.NewMessage)value;
            CloudMessageArguments.NewMessageArguments args = new CloudMessageArguments.NewMessageArguments(
                message.id,
                message.email,
                message.sender,
                message.senderName,
                message.subject,
                message.snippet,
                message.attachments,
                message.inlineAttachments,
                message.unseen,
                message.revision);
            arguments = new CloudMessageArguments_NewMessageArgumentsJsonAdapter(moshi).toJson(args);
        } else if (value instanceof CloudMessage.InternalReinitMessage) {
            CloudMessage.InternalReinitMessage message = (CloudMessage.InternalReinitMessage)value;
            CloudMessageArguments.InternalReinitArguments args = new CloudMessageArguments.InternalReinitArguments(message.email);
            arguments = new CloudMessageArguments_InternalReinitArgumentsJsonAdapter(moshi).toJson(args);
        } else if (value instanceof CloudMessage.InternalDumpMessage) {
            CloudMessage.InternalDumpMessage message = (CloudMessage.InternalDumpMessage)value;
            CloudMessageArguments.InternalDumpArguments args = new CloudMessageArguments.InternalDumpArguments(message.email);
            arguments = new CloudMessageArguments_InternalDumpArgumentsJsonAdapter(moshi).toJson(args);
        } else {
            // A null value also lands here, because null is not an instance of any subclass, so
            // writing null throws rather than emitting JSON null.
            throw new JsonDataException("Unsupported message type.");
        }
        // The envelope name is taken from the message's own type, the same wireName that parse
        // compares against when reading.
        CloudPayload payload = new CloudPayload(value.type.wireName, new JsonString(arguments));
        new CloudPayloadJsonAdapter(moshi).toJson(writer, payload);
    }
}

/*
 * Callable reference for calculateMessageBriefSize, exposed as the single INSTANCE so it can be
 * passed wherever a Function1 is expected. invoke walks the sender, recipient, cc and bcc lists in
 * that order, then adds the subject, the snippet and the attachment names, carrying one running
 * long total through the steps.
 */
package mail.messagesync;

import okio.Utf8;

import app.attachment4.RegularAttachmentBrief;
import app.mail.MessageBrief;

import filter.NumberUtils;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Computes a message brief's size as the sum of Utf8.size over every address name and email in from,
 * to, cc and bcc, the subject, the snippet and each attachment name.
 */
public final class MessageBriefSize extends FunctionReferenceImpl implements Function1 {
   /**
    * The arguments describe the referenced function for reflection and equality: arity 1, owner
    * class, name, and a JVM signature taking a MessageBrief and returning a long.
    */
   public static final MessageBriefSize INSTANCE = new MessageBriefSize(1, MessageBriefChangeTypes.class, "calculateMessageBriefSize", "calculateMessageBriefSize(Lnet/calrarex/mail/common/model/mail/message/MessageBrief;)J", 1);

   public MessageBriefSize(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object o) {
      MessageBrief brief = (MessageBrief) o;
      HashSet changeTypes = MessageBriefChangeTypes.messageChangeTypes;

      Iterator<MessageAddress> fromIterator = brief.senderList.iterator();
      long fromSize = 0L;
      while (fromIterator.hasNext()) {
         MessageAddress address = fromIterator.next();
         String name = address.name;
         // A null name or email goes to orZero as null and is not passed to Utf8.size. Each address
         // adds its email size plus its name size.
         long nameSize = NumberUtils.orZero(name != null ? Long.valueOf(Utf8.size(name)) : null);
         String email = address.email;
         fromSize += NumberUtils.orZero(email != null ? Long.valueOf(Utf8.size(email)) : null) + nameSize;
      }

      Iterator<MessageAddress> toIterator = brief.recipientList.iterator();
      long toSize = 0L;
      while (toIterator.hasNext()) {
         MessageAddress address = toIterator.next();
         String name = address.name;
         long nameSize = NumberUtils.orZero(name != null ? Long.valueOf(Utf8.size(name)) : null);
         String email = address.email;
         toSize += NumberUtils.orZero(email != null ? Long.valueOf(Utf8.size(email)) : null) + nameSize;
      }
      // Example: one sender with name Al and a five-character ASCII email adds 2 + 5 = 7;
      // Utf8.size counts encoded bytes, so a name of one accented letter such as É adds 2, not 1.
      long total = fromSize + toSize;

      Iterator<MessageAddress> ccIterator = brief.ccList.iterator();
      long ccSize = 0L;
      while (ccIterator.hasNext()) {
         MessageAddress address = ccIterator.next();
         String name = address.name;
         long nameSize = NumberUtils.orZero(name != null ? Long.valueOf(Utf8.size(name)) : null);
         String email = address.email;
         ccSize += NumberUtils.orZero(email != null ? Long.valueOf(Utf8.size(email)) : null) + nameSize;
      }
      total += ccSize;

      Iterator<MessageAddress> bccIterator = brief.bccList.iterator();
      long bccSize = 0L;
      while (bccIterator.hasNext()) {
         MessageAddress address = bccIterator.next();
         String name = address.name;
         long nameSize = NumberUtils.orZero(name != null ? Long.valueOf(Utf8.size(name)) : null);
         String email = address.email;
         bccSize += NumberUtils.orZero(email != null ? Long.valueOf(Utf8.size(email)) : null) + nameSize;
      }
      // Unlike address parts, subject and snippet go straight to Utf8.size, so both must be
      // non-null here; an empty string adds 0.
      total = Utf8.size(brief.subject) + (total + bccSize);
      total = Utf8.size(brief.snippet) + total;

      long attachmentsSize = 0L;
      Iterator<RegularAttachmentBrief> attachmentIterator = brief.regularAttachmentBriefList.iterator();
      while (attachmentIterator.hasNext()) {
         // Each attachment name is also sized directly and must be non-null; an empty attachment
         // list adds 0.
         attachmentsSize += Utf8.size(attachmentIterator.next().name);
      }
      // The byte count is returned boxed as a Long; a brief with no addresses or attachments and
      // an empty subject and snippet yields 0.
      return total + attachmentsSize;
   }
}

package app.attachment2;

import app.async.RangeRuleSet;
import app.attachment4.AttachmentFilter;
import app.attachment4.AttachmentMessageIndexesData;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageDataSource;
import app.usecase.TypedFunction;
import kotlinx.coroutines.CoroutineScope;

public final class AttachmentSendUseCase extends TypedFunction.Invoker5<Long, AttachmentFilter, Integer, String, RangeRuleSet, AttachmentMessageIndexesData> {
   public final MessageDataSource attachmentRepository;

   public AttachmentSendUseCase(MessageDataSource attachmentRepository) {
      this.attachmentRepository = attachmentRepository;
   }

   /**
    * Takes five boxed arguments: an id narrowed to long, a filter, a count narrowed to int, a text
    * and a rule set. The scope type here is CoroutineScope, and the work runs on kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
    */
   @Override
   public final kotlinx.coroutines.Job invoke(CoroutineScope coroutine, Long first, AttachmentFilter second, Integer third, String fourth, RangeRuleSet fifth, kotlin.jvm.functions.Function1 callback) {
      long id = ((Number)first).longValue();
      AttachmentFilter filter = second;
      int count = ((Number)third).intValue();
      String text = fourth;
      RangeRuleSet rules = fifth;
      AccountAttachmentsGetContinuation continuation = new AccountAttachmentsGetContinuation(this, coroutine, id, filter, count, text, rules, null);
      return TutorialMessageMapper.launchSyncTask(coroutine, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, continuation);
   }
}

/*
 * Holds resumption state for
 * DataTranslationModelManager.getTranslationLanguagesFromLatestMessages, which is re-entered
 * through a static method that takes the manager explicitly. The Collection and Iterator slots
 * start null and are never assigned here.
 */
package app.translation4;

import java.util.Collection;
import java.util.Iterator;

@i5.f_2(c = "net.calrarex.mail.data.translation.DataTranslationModelManager", f = "DataTranslationModelManager.kt", l = {145, 152}, m = "getTranslationLanguagesFromLatestMessages")
public final class GetTranslationLanguagesFromLatestMessagesContinuation extends i5.d_2 {
    public Collection L$0;
    public Iterator L$1;
    public Object result;
    public int label;

    public final DataTranslationModelManager this$0;

    public GetTranslationLanguagesFromLatestMessagesContinuation(DataTranslationModelManager dataTranslationModelManager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = dataTranslationModelManager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes the stored manager, 0L for the long parameter and this object, while the
        // resumed value travels in result.
        return DataTranslationModelManager.getTranslationLanguagesFromLatestMessages(this.this$0, 0L, this);
    }
}

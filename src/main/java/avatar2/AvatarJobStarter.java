/*
 * Starts a Job in the given scope that works out an AvatarViewPlaceholder for an email and names
 * and passes it to callback.
 */
package avatar2;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public interface AvatarJobStarter {
    public Job launch(CoroutineScope mailboxScope, String email, String firstName, String lastName, Function1<? super AvatarViewPlaceholder, kotlin.Unit> callback);
}

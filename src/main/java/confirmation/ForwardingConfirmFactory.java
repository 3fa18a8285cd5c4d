/*
 * Builds a ForwardingConfirmViewModel for a saved-state handle and email. It passes along the
 * StringStringLoader taken from the ServiceFactory held by the given SequenceHolder.
 */
package confirmation;

import androidx.lifecycle.SavedStateHandle;

import app.data.ServiceFactory;
import app.data.StringStringLoader;

public final class ForwardingConfirmFactory implements ForwardingConfirmViewModel.Factory {
    public final SequenceHolder holder;

    public ForwardingConfirmFactory(SequenceHolder sequenceHolder) {
        this.holder = sequenceHolder;
    }

    @Override
    public final ForwardingConfirmViewModel create(SavedStateHandle p_2, String email) {
        // The holder must have been built with a ServiceFactory. A holder from the no-argument
        // constructor holds an AtomicInteger, and this cast would throw ClassCastException.
        StringStringLoader stringStringLoader = (StringStringLoader) ((ServiceFactory) this.holder.provider).get();
        return new ForwardingConfirmViewModel(p_2, email, stringStringLoader);
    }
}

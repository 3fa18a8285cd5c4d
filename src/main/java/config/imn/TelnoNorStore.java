/*
 * A FlowReducer of TelnoNor values whose retriever is a TelnoNorLoader built once from Moshi in
 * the constructor. createUpdatable returns that same loader on every call, and the Job goes to the
 * superclass.
 */
package config.imn;
import kotlinx.coroutines.Job;

import com.squareup.moshi.Moshi;

import app.flow.cache.ValueRetriever;


import app.imn.data.TelnoNorLoader;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

import mail.get.FlowReducer;

public final class TelnoNorStore extends FlowReducer<TelnoNor> {

    public final TelnoNorLoader store;

    public TelnoNorStore(Moshi moshi, Job requestContext) {
        super(requestContext);
        this.store = new TelnoNorLoader(moshi);
    }

    @Override
    public final ValueRetriever<TelnoNor> createUpdatable() {
        return store;
    }
}

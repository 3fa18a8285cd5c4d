package config.imn;

import C4.H_2;

import app.flow.cache.ValueRetriever;

import kotlinx.coroutines.Job;

import app.imn.data.TelnoNorLoader;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

import mail.get.FlowReducer;

public final class TelnoNorStore extends FlowReducer<TelnoNor> {

    public final TelnoNorLoader store;

    public TelnoNorStore(H_2 moshi, Job requestContext) {
        super(requestContext);
        this.store = new TelnoNorLoader(moshi);
    }

    @Override
    public final ValueRetriever<TelnoNor> createUpdatable() {
        return store;
    }
}

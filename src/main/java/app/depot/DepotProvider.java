package app.depot;

import app.inject.MessageMoveUseCase;
import app.inject.MessageMoveUseCaseFactory;

import javax.inject.Provider;

public final class DepotProvider implements Provider {
    public final MessageMoveUseCaseFactory factory;

    public DepotProvider(MessageMoveUseCaseFactory messageMoveUseCaseFactory) {
        this.factory = messageMoveUseCaseFactory;
    }

    @Override
    public final Object get() {
        // Each get builds a new BriefSeriesSearch around whatever factory.get() returns at
        // that moment.
        return new BriefSeriesSearch((MessageMoveUseCase) this.factory.get());
    }
}

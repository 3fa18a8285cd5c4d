package app.depot;

import app.inject.MessageMoveUseCase;
import app.inject.MessageMoveUseCaseFactory;

import G4.g_2;

public final class DepotProvider implements g_2 {
    public final MessageMoveUseCaseFactory factory;

    public DepotProvider(MessageMoveUseCaseFactory messageMoveUseCaseFactory) {
        this.factory = messageMoveUseCaseFactory;
    }

    @Override
    public final Object get() {
        // Each get builds a new MessageIndexesDataDepot around whatever factory.get() returns at
        // that moment.
        return new MessageIndexesDataDepot((MessageMoveUseCase) this.factory.get());
    }
}

package avatar2;

import javax.inject.Provider;
import app.translation.TranslationRepository;
import app.translation3.TranslateWithModeFactory;
import contact.RenraFenRepository;
import contact.RenraFenRepositoryFactory;

public final class AvatarServiceFactory implements Provider {

    public final int kind;
    public final Provider source;

    public AvatarServiceFactory(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 needs source to be a RenraFenRepositoryFactory. Any other kind yields a
        // TranslateWithModeFactory. Every get() builds a new instance.
        switch (this.kind) {
            case 0:
                return new AvatarPlaceholderProvider((RenraFenRepository) ((RenraFenRepositoryFactory) this.source).get());
            default:
                TranslationRepository repository = (TranslationRepository) this.source.get();
                return new TranslateWithModeFactory(repository);
        }
    }
}

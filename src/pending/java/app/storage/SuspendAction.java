package app.storage;

public interface SuspendAction {
    /**
     * Single entry point taking a continuation. StorageCheckUseCase implements it.
     */
    Object invoke(i5.d_2 continuation);
}

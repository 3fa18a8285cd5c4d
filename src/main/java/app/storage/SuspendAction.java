package app.storage;

public interface SuspendAction {
    /**
     * Single entry point taking a continuation. StorageCheckUseCase implements it.
     */
    Object invoke(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}

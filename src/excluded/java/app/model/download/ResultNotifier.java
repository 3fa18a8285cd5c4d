package app.model.download;

/**
 * Callback taking a MetadataRecorder; ResultDispatcher implements it and forwards calls to stored
 * instances.
 */
public interface ResultNotifier {
    void notify(MetadataRecorder recorder);
}

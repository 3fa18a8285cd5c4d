package media.classify;

/**
 * Maps a file path to exactly one FileCategory value.
 */
public interface FileTypeResolver {
    FileCategory resolveType(String filePath);
}

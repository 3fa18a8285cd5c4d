package media.classify;

/**
 * Maps a file path to exactly one FileType value.
 */
public interface FileTypeResolver {
    FileType resolveType(String filePath);
}

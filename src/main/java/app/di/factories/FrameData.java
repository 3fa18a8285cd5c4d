package app.di.factories;

/**
 * The action button of an attachment row: open the viewer, download, or cancel the download.
 * Handlers pick the action by ordinal, so the order is fixed.
 */
public enum FrameData {
    VIEW,
    DOWNLOAD,
    CANCEL_DOWNLOAD
}

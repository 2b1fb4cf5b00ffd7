package app.settings;

/**
 * Reordering these constants changes ordinal() and compareTo results.
 */
public enum DownloadState {
  Default, Downloading, Success, Failed;
}

/*
 * Three restore modes: restore, clear installed, or clear missing.
 */
package app.settings;

public enum RestoreMode {
  Restore, ClearInstalled, ClearMissing;
}

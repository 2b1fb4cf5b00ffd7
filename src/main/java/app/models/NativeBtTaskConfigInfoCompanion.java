package app.models;

/**
 * Companion of NativeBtTaskConfigInfo; nothing calls a member of it.
 */
public final class NativeBtTaskConfigInfoCompanion {
}

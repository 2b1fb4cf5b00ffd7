/*
 * Names three query modes, with ordinals 0 for STATELESS, 1 for LEGACY_FILTER and 2 for LEGACY.
 */
package app.models;

public enum QueryMode {
    STATELESS,
    LEGACY_FILTER,
    LEGACY
}

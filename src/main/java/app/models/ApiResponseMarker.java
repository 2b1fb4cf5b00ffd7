/*
 * Empty marker interface with no members; implementing it adds nothing.
 */
package app.models;

public interface ApiResponseMarker {
}

/*
 * Model with no instance state that exposes only its static Companion.
 */
package app.models;

public final class DefaultResultModel {
    public static final DefaultResultModelCompanion Companion = new DefaultResultModelCompanion();
}

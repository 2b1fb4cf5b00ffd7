package app.models;

/**
 * Single callback with no arguments and no result; what a refresh does is left to each
 * implementer.
 */
public interface Refreshable {
   void refresh();
}

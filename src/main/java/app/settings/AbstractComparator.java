/*
 * Declares an abstract raw Comparator base with no members of its own.
 */
package app.settings;

import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {}

/*
 * Plain mutable container of three strings and two ints, with no equals or hashCode override.
 */
package app.models;

public final class PlainValueHolder {
    public static final PlainValueHolderCompanion Companion = new PlainValueHolderCompanion();
    public String text;
    public int firstValue;
    public int secondValue;
    public String textA;
    public String textB;
}

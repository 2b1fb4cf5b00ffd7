/*
 * Declares one public static int array holding a single fixed value.
 */
package app.ads;

public abstract class AttributeIds {
    public static final int[] attributeIds = {2130969975};
}

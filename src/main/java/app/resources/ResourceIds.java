/*
 * Holds two static int arrays of resource ids and nothing else.
 */
package app.resources;

public abstract class ResourceIds {
   public static final int[] chipAttrs = new int[]{2130969493, 2130969979};
   public static final int[] toolbarAttrs = new int[]{16842931, 2130969506, 2130969507, 2130969508, 2130969557, 2130969567, 2130969568};
}

/*
 * Exposes two constant int arrays, holding two ids and one id.
 */
package app.resources;

// Raw attribute resource ids.
public final class AttributeIds {
    public static final int[] attrsPrimary = {2130969029, 2130969922};
    public static final int[] attrsSecondary = {2130969352};
}

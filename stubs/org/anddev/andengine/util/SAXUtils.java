// Stand-in for the game engine: SAXUtils (util). Attribute values read from a SAX element.
package org.anddev.andengine.util;

import org.xml.sax.Attributes;

public abstract class SAXUtils {

    public static String getAttributeOrThrow(Attributes pAttributes, String pName) {
        // The empty namespace URI matches attributes written without a prefix.
        String value = pAttributes.getValue("", pName);

        // A missing attribute throws instead of returning null. getIntAttributeOrThrow adds
        // NumberFormatException for text that is not an integer.
        if (value == null)
            throw new IllegalArgumentException("No value found for attribute: \'" + pName + "\'");

        return value;
    }

    public static int getIntAttributeOrThrow(Attributes pAttributes, String pName) {
        return Integer.parseInt(getAttributeOrThrow(pAttributes, pName));
    }
}

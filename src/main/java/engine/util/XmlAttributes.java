package engine.util;

import org.xml.sax.Attributes;

public abstract class XmlAttributes {

    public static String getStringAttribute(Attributes pAttributes, String pName) {
        // The empty namespace URI matches attributes written without a prefix.
        String value = pAttributes.getValue("", pName);

        // A missing attribute throws instead of returning null. getIntAttribute adds
        // NumberFormatException for text that is not an integer.
        if (value == null)
            throw new IllegalArgumentException("No value found for attribute: \'" + pName + "\'");

        return value;
    }

    public static int getIntAttribute(Attributes pAttributes, String pName) {
        return Integer.parseInt(getStringAttribute(pAttributes, pName));
    }
}

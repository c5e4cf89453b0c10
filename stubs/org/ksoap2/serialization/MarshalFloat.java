/*
 * Stand-in for ksoap2-android (not served by any registry here): reads and writes xsd:float,
 * xsd:double and xsd:decimal as Float, Double and BigDecimal. Written from this project's
 * callers.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.math.BigDecimal;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalFloat implements Marshal {
    @Override
    public Object readInstance(XmlPullParser parser, String typeNamespace, String typeName, PropertyInfo expected)
            throws IOException, XmlPullParserException {
        String text = SoapEnvelope.readText(parser).trim();
        if ("float".equals(typeName)) {
            return Float.valueOf(text);
        }
        if ("double".equals(typeName)) {
            return Double.valueOf(text);
        }
        // Every type name other than float or double becomes a BigDecimal here, where ksoap2's
        // MarshalFloat throws for a name other than decimal.
        return new BigDecimal(text);
    }

    @Override
    public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
        writer.text(instance instanceof BigDecimal
                ? ((BigDecimal) instance).toPlainString() : instance.toString());
    }

    @Override
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(SoapEnvelope.XSD, "float", Float.class, this);
        envelope.addMapping(SoapEnvelope.XSD, "double", Double.class, this);
        envelope.addMapping(SoapEnvelope.XSD, "decimal", BigDecimal.class, this);
    }
}

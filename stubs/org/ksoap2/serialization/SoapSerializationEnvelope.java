/*
 * Stand-in for ksoap2-android (not served by any registry here): the envelope that writes
 * SoapObject, SoapPrimitive, KvmSerializable and plain values as XML elements, and reads a reply
 * back into SoapObject/SoapPrimitive trees or into the classes given to addMapping.
 * dotNet: children take their parent's namespace (document/literal, as .NET services want);
 * otherwise they are unqualified. implicitTypes: no xsi:type attributes are written.
 * Written from this project's callers.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;
    public boolean implicitTypes;

    private final Map<String, Class> classByQName = new HashMap<>();
    private final Map<Class, String[]> qNameByClass = new HashMap<>();
    private final Map<Class, Marshal> marshalByClass = new HashMap<>();
    private int prefixCount;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** Elements (or xsi:types) called namespace:name are read as clazz, and clazz is written as that type. */
    public void addMapping(String namespace, String name, Class clazz) {
        addMapping(namespace, name, clazz, null);
    }

    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        classByQName.put(key(namespace, name), clazz);
        qNameByClass.put(clazz, new String[] {namespace, name});
        if (marshal != null) {
            marshalByClass.put(clazz, marshal);
        }
    }

    private static String key(String namespace, String name) {
        return (namespace == null ? "" : namespace) + '\u0000' + name;
    }

    // ---- writing ----

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        prefixCount = 0;
        Object body = bodyOut;
        if (body instanceof SoapObject) {
            SoapObject so = (SoapObject) body;
            writeElement(writer, so.getNamespace(), so.getName(), body);
        } else if (body instanceof SoapPrimitive) {
            SoapPrimitive sp = (SoapPrimitive) body;
            writeElement(writer, sp.getNamespace(), sp.getName(), body);
        } else if (body != null) {
            String[] qName = qNameByClass.get(body.getClass());
            if (qName == null) {
                throw new IOException("no mapping for " + body.getClass().getName());
            }
            writeElement(writer, qName[0], qName[1], body);
        }
    }

    private void writeElement(XmlSerializer writer, String namespace, String name, Object value) throws IOException {
        String ns = namespace == null ? "" : namespace;
        String[] type = implicitTypes || value == null ? null : typeOf(value);
        String typePrefix = null;
        if (type != null) {
            typePrefix = writer.getPrefix(type[0], false);
            if (typePrefix == null) {
                typePrefix = "n" + prefixCount++;
                writer.setPrefix(typePrefix, type[0]);
            }
        }
        if (ns.length() > 0 && writer.getPrefix(ns, false) == null) {
            writer.setPrefix(dotNet ? "" : "n" + prefixCount++, ns);
        }
        writer.startTag(ns, name);
        if (type != null) {
            writer.attribute(XSI, "type", typePrefix.length() == 0 ? type[1] : typePrefix + ':' + type[1]);
        }
        if (value == null) {
            writer.attribute(XSI, "nil", "true");
        } else if (value instanceof SoapObject) {
            SoapObject so = (SoapObject) value;
            PropertyInfo info = new PropertyInfo();
            for (int i = 0; i < so.getPropertyCount(); i++) {
                so.getPropertyInfo(i, info);
                writeElement(writer, childNamespace(info, ns), info.name, info.value);
            }
        } else if (value instanceof KvmSerializable) {
            KvmSerializable kvm = (KvmSerializable) value;
            for (int i = 0; i < kvm.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                kvm.getPropertyInfo(i, new Hashtable(), info);
                writeElement(writer, childNamespace(info, ns), info.name, kvm.getProperty(i));
            }
        } else if (marshalByClass.containsKey(value.getClass())) {
            marshalByClass.get(value.getClass()).writeInstance(writer, value);
        } else {
            writer.text(value.toString());
        }
        writer.endTag(ns, name);
    }

    private String childNamespace(PropertyInfo info, String parentNamespace) {
        if (info.namespace != null) {
            return info.namespace;
        }
        return dotNet ? parentNamespace : "";
    }

    /** The xsi:type of value as {namespace, name}, or null when it has none. */
    private String[] typeOf(Object value) {
        String[] mapped = qNameByClass.get(value.getClass());
        if (mapped != null) {
            return mapped;
        }
        if (value instanceof SoapObject) {
            SoapObject so = (SoapObject) value;
            return so.getName() == null ? null : new String[] {so.getNamespace() == null ? "" : so.getNamespace(), so.getName()};
        }
        String xsdType = value instanceof String ? "string"
                : value instanceof Integer ? "int"
                : value instanceof Long ? "long"
                : value instanceof Boolean ? "boolean"
                : value instanceof Double ? "double"
                : value instanceof Float ? "float"
                : null;
        return xsdType == null ? null : new String[] {XSD, xsdType};
    }

    // ---- reading ----

    @Override
    protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        return readElement(parser, null);
    }

    /** Reads the element the parser stands on, up to its end tag. */
    private Object readElement(XmlPullParser parser, PropertyInfo expected) throws IOException, XmlPullParserException {
        String nil = parser.getAttributeValue(XSI, "nil");
        if ("true".equals(nil) || "1".equals(nil)) {
            skip(parser);
            return null;
        }
        Class clazz = null;
        String type = parser.getAttributeValue(XSI, "type");
        if (type != null) {
            int colon = type.indexOf(':');
            String typeNs = parser.getNamespace(colon < 0 ? "" : type.substring(0, colon));
            clazz = classByQName.get(key(typeNs, type.substring(colon + 1)));
        }
        if (clazz == null) {
            clazz = classByQName.get(key(parser.getNamespace(), parser.getName()));
        }
        if (clazz == null && expected != null && expected.type instanceof Class) {
            Class expectedClass = (Class) expected.type;
            if (marshalByClass.containsKey(expectedClass) || KvmSerializable.class.isAssignableFrom(expectedClass)) {
                clazz = expectedClass;
            }
        }
        if (clazz != null && marshalByClass.containsKey(clazz)) {
            String[] qName = qNameByClass.get(clazz);
            return marshalByClass.get(clazz).readInstance(parser, qName[0], qName[1], expected);
        }
        if (clazz != null && KvmSerializable.class.isAssignableFrom(clazz)) {
            return readKvm(parser, (KvmSerializable) newInstance(clazz));
        }
        return readUnmapped(parser);
    }

    /** An element with child elements becomes a SoapObject, one with only text a SoapPrimitive. */
    private Object readUnmapped(XmlPullParser parser) throws IOException, XmlPullParserException {
        String ns = parser.getNamespace();
        String name = parser.getName();
        SoapObject so = null;
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                if (so == null) {
                    so = new SoapObject(ns, name);
                }
                PropertyInfo info = new PropertyInfo();
                info.name = parser.getName();
                info.namespace = parser.getNamespace();
                info.value = readElement(parser, null);
                info.type = info.value == null ? PropertyInfo.OBJECT_CLASS : info.value.getClass();
                so.addProperty(info);
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
        return so != null ? so : new SoapPrimitive(ns, name, text.toString());
    }

    /** Fills a mapped object: each child element goes to the property of the same name. */
    private Object readKvm(XmlPullParser parser, KvmSerializable target) throws IOException, XmlPullParserException {
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            PropertyInfo info = new PropertyInfo();
            if (target instanceof Vector) {
                // a list: every child is one more item, described by the first property
                target.getPropertyInfo(0, new Hashtable(), info);
                ((Vector) target).add(readElement(parser, info));
                continue;
            }
            int index = -1;
            for (int i = 0; i < target.getPropertyCount() && index < 0; i++) {
                info = new PropertyInfo();
                target.getPropertyInfo(i, new Hashtable(), info);
                if (name.equals(info.name)) {
                    index = i;
                }
            }
            if (index < 0) {
                skip(parser);
            } else {
                target.setProperty(index, readElement(parser, info));
            }
        }
        return target;
    }

    private static Object newInstance(Class clazz) throws XmlPullParserException {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new XmlPullParserException("cannot create " + clazz.getName() + ": " + e);
        }
    }
}

/*
 * Stand-in for ksoap2-android (not served by any registry here): the name, namespace, type and
 * value of one SOAP property. Written from this project's callers.
 */
package org.ksoap2.serialization;

import java.util.Vector;

public class PropertyInfo {
    public static final Class OBJECT_CLASS = Object.class;
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = Vector.class;

    public String name;
    /** Namespace of the element; null means the envelope picks it (see SoapSerializationEnvelope). */
    public String namespace;
    /** Usually a Class: one of the constants above, a mapped class, or a KvmSerializable. */
    public Object type = OBJECT_CLASS;
    public Object value;

    @Override
    public String toString() {
        return name + " : " + value;
    }
}

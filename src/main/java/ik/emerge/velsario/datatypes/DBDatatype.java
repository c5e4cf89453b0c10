/*
 * Base type for records that save themselves to and delete themselves from a database, with a date
 * formatter helper. The helper returns a new SimpleDateFormat on each call, so callers never share
 * one instance.
 */
package ik.emerge.velsario.datatypes;

import java.text.SimpleDateFormat;

import app.strings2.StringTable;

public abstract class DBDatatype {
    public static SimpleDateFormat getDBDateFormmater() {
        return new SimpleDateFormat(StringTable.a(68640));
    }

    public abstract void saveToDB(boolean flag) throws Exception;

    public abstract void deleteFromDB(boolean flag) throws Exception;

    @Override
    public abstract String toString();
}

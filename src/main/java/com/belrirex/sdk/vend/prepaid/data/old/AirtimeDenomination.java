/*
 * Models one airtime denomination row: the provider, airtime type, amount, barcode and two
 * descriptions, plus its row id, and moves it to and from the local database through
 * VariableManager.database. Table and column names are fetched from StringTable by index on each
 * call rather than held in constants. The retrieveFromDB overloads all end in the eight-argument
 * version, which turns each result row into an instance. saveToDB and deleteFromDB act on one
 * instance, keyed by row_id. Every database method except deleteTableData and
 * retrieveAirtimeOrData first calls StateHelper.resetState() when StateHelper.state_safe is false.
 */
package com.belrirex.sdk.vend.prepaid.data.old;

import android.content.ContentValues;
import android.util.Log;

import com.belrirex.sdk.VariableManager;
import com.belrirex.sdk.datatypes.DBDatatype;
import com.belrirex.sdk.helper.StateHelper;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import app.strings2.StringTable;

public class AirtimeDenomination extends DBDatatype implements Serializable
{
    private static final String COLUMN_AMOUNT = null;

    public static final String COLUMN_AIRTIME_SERVICE_PROVIDER = null;
    public static final String COLUMN_AIRTIME_TYPE = null;
    public static final String COLUMN_APP_DESCRIPTION = null;
    public static final String COLUMN_BARCODE = null;
    public static final String COLUMN_DESCRIPTION = null;
    public static final String COLUMN_ID = null;

    public static final String TABLE = null;

    static
    {
        // Runs once, when the class is first initialised, so it happens before any StringTable.get
        // call made by this class.
        StringTable.load(AirtimeDenomination.class, 374);
    }

    /**
     * Holds the database id used to key updates and deletes, or the marker string that saveToDB
     * treats as not yet inserted; a null value makes the compareTo calls in saveToDB and
     * deleteFromDB throw.
     */
    public String row_id;

    public String airtimeType;
    public String airtimeServiceProvider;
    public String barcode;

    public String amount;
    public String description;
    public String appDescription;

    /**
     * Stays null unless the instance came from retrieveFromDB with inner_join set; it then holds
     * that row's columns that are not this table's own.
     */
    public Hashtable<String,String> joined_fields;

    /**
     * Delete any data contained in this table.
     */
    public static void deleteTableData()
    {
        try
        {
            // Any exception is swallowed, so a caller cannot tell whether the delete ran.
            VariableManager.database.deleteWhere(StringTable.get(77580), null);
        }
        catch(Exception e){}
    }

    /**
     * Fixes '.' as the decimal and ',' as the grouping separator whatever the device locale is,
     * and always gives two fraction digits; with a grouping size of three, 1234.5 renders as
     * "1,234.50".
     */
    private DecimalFormat moneyFormatter()
    {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);

        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');

        DecimalFormat formatter = new DecimalFormat();

        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);

        formatter.setDecimalFormatSymbols(symbols);

        return formatter;
    }

    public static ArrayList<AirtimeDenomination> retrieveAirtimeOrData(String where, String order_by, boolean distinct)
    {
        ArrayList<AirtimeDenomination> result = null;

        try
        {
            // On failure the stack trace is printed and result stays null, so callers must check
            // for null instead of catching.
            result = VariableManager.database.selectRawAirtimeOrData(false, StringTable.get(77581), null, where, null, null, null, order_by, null);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }

    public static ArrayList<AirtimeDenomination> retrieveFromDB(String[] columns, String where, String order_by, String group_by, String limit, boolean distinct) throws Exception
    {
        // Note the reordering: this overload takes order_by before group_by, but the
        // eight-argument method takes group_by first. inner_join is always false here.
        return retrieveFromDB(StringTable.get(77589), columns, where, group_by, order_by, limit, false, distinct);
    }

    @Override
    public void deleteFromDB(boolean reset_state) throws Exception
    {
        if(!StateHelper.state_safe)
        {
            StateHelper.resetState();
        }

        // Refuses to delete when row_id equals this table string, logging and then throwing before
        // any database call is made.
        if(row_id.compareTo(StringTable.get(77591)) == 0)
        {
            Log.e(StringTable.get(77594),StringTable.get(77595));

            throw new Exception(StringTable.get(77596));
        }
        VariableManager.database.deleteSingle(StringTable.get(77592), StringTable.get(77593), row_id);
    }

    @Override
    public void saveToDB(boolean reset_state) throws Exception
    {
        String id_column = StringTable.get(77597);
        String new_row_id = StringTable.get(77598);

        if(!StateHelper.state_safe)
        {
            StateHelper.resetState();
        }

        ContentValues values = new ContentValues();

        values.put(StringTable.get(77599), description);
        values.put(StringTable.get(77600), appDescription);
        values.put(StringTable.get(77601), amount);
        values.put(StringTable.get(77602), airtimeServiceProvider);
        values.put(StringTable.get(77603), airtimeType);
        values.put(StringTable.get(77604), barcode);

        // A row_id equal to the marker means the row has never been inserted, so it is inserted;
        // any other value is treated as an existing id and updated.
        int compare = row_id.compareTo(new_row_id);
        String table = StringTable.get(77605);

        if(compare != 0)
        {
            // The id goes into the values only on the update path, so an insert lets the database
            // assign the id.
            values.put(id_column, row_id);

            VariableManager.database.update(table, id_column, values);
        }
        else
        {
            // Stores the marker followed by the id that insert returns; if insert returns 42,
            // row_id becomes the marker plus "42". It then no longer equals the marker, so a
            // second save updates this row instead of inserting a duplicate.
            row_id = new_row_id + String.valueOf(VariableManager.database.insert(table, values));
        }
    }

    public static ArrayList<AirtimeDenomination> retrieveFromDB(String[] columns, String where, String order_by, String limit, boolean inner_join, boolean distinct) throws Exception
    {
        // Calls the main overload with no group_by.
        return retrieveFromDB(StringTable.get(77590), columns, where, null, order_by, limit, inner_join, distinct);
    }

    public static ArrayList<AirtimeDenomination> retrieveFromDB(String table, String[] columns, String where, String group_by, String order_by, String limit, boolean inner_join, boolean distinct) throws Exception
    {
        String app_description_column = StringTable.get(77582);
        String description_column = StringTable.get(77583);
        String barcode_column = StringTable.get(77584);
        String amount_column = StringTable.get(77585);
        String airtime_type_column = StringTable.get(77586);
        String service_provider_column = StringTable.get(77587);
        String id_column = StringTable.get(77588);

        if(!StateHelper.state_safe)
        {
            StateHelper.resetState();
        }

        ArrayList<AirtimeDenomination> denominations = new ArrayList<>();

        // The row maps come back keyed by column name and are read through the names fetched
        // above; a column missing from columns yields a null field.
        ArrayList<Hashtable<String,String>> table_query = VariableManager.database.select(false, table, columns, where, null, group_by, null, order_by, limit);

        int table_query_size = table_query.size();

        for(int i=0;i<table_query_size;i++)
        {
            Hashtable<String,String> row = table_query.get(i);

            AirtimeDenomination denom = new AirtimeDenomination(row.get(id_column), row.get(service_provider_column),row.get(airtime_type_column),
                            row.get(amount_column), row.get(barcode_column),
                            row.get(description_column), row.get(app_description_column));

            // Strips this table's own columns from the row map so that only the joined columns
            // remain. The map from the query result is changed in place rather than copied.
            if(inner_join)
            {
                row.remove(id_column);
                row.remove(barcode_column);
                row.remove(airtime_type_column);
                row.remove(service_provider_column);

                row.remove(amount_column);
                row.remove(description_column);
                row.remove(app_description_column);

                denom.joined_fields = row;
            }

            denominations.add(denom);
        }

        // A query with no rows gives an empty list, not null.
        return denominations;
    }

    /**
     * Used for rows read from the database, where row_id is the stored id.
     */
    public AirtimeDenomination(String row_id, String airtimeServiceProvider, String airtimeType, String amount, String barcode, String description, String appDescription)
    {
        this.row_id = row_id;

        this.airtimeServiceProvider = airtimeServiceProvider;
        this.airtimeType = airtimeType;
        this.amount = amount;
        this.barcode = barcode;
        this.description = description;
        this.appDescription = appDescription;
    }

    /**
     * For a new denomination: row_id is set from the string table rather than taken from the
     * database.
     */
    public AirtimeDenomination(String airtimeServiceProvider, String airtimeType, String amount, String barcode, String description, String appDescription)
    {
        this.row_id = StringTable.get(77579);

        this.airtimeServiceProvider = airtimeServiceProvider;
        this.airtimeType = airtimeType;
        this.amount = amount;
        this.barcode = barcode;
        this.description = description;
        this.appDescription = appDescription;
    }

    @Override
    public String toString()
    {
        // Shows appDescription unless it equals a particular table string, in which case a fixed
        // fallback string is returned; a null appDescription throws here.
        return !this.appDescription.equals(StringTable.get(77606))?this.appDescription:StringTable.get(77607);
    }
}

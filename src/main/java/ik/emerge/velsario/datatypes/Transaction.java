/*
 * Maps one row of the transactions table to public fields and back. retrieveFromDB queries
 * SdkHolder.analyticsClient and turns each row of strings into a Transaction, parsing the numbers
 * and the date. saveToDB writes the fields as ContentValues and then either inserts a new row or
 * updates by row_id. deleteFromDB removes the row by row_id. Every database entry point first
 * makes sure the core is initialised. The accessors with other names, and save, update and commit,
 * only forward to the fields and to these methods.
 */
package ik.emerge.velsario.datatypes;

import android.content.ContentValues;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import app.connector.StartupFlags;
import app.di5.SdkHolder;

/**
 * The app's stored sale: one row of the transactions table, with its items in TransactionItem.
 * A record built without a row id is inserted by the first saveToDB and updated by later ones.
 */
public class Transaction extends DBDatatype implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * The values of status. The code here only stores and reads them.
     */
    public static final int STATUS_INCOMPLETE = 0;
    public static final int STATUS_BUSY = 1;
    public static final int STATUS_COMPLETE = 2;

    /**
     * The values of vat_included.
     */
    public static final int VAT_NOT_INCLUDED = 0;
    public static final int VAT_INCLUDED = 1;

    // Same codes as transaction.helper.TransactionConstants.
    public static final int TYPE_UNSPECIFIED = 0;
    public static final int TYPE_CASH = 1;
    public static final int TYPE_CARD = 2;
    public static final int TYPE_MOBILE = 3;
    /**
     * CheckoutActivity sends types 4, 8 and 10 to the payment-method screen.
     */
    public static final int TYPE_AIRTIME = 4;
    public static final int TYPE_UTILITIES = 8;
    public static final int TYPE_BILL_PAYMENTS = 10;
    public static final int TYPE_CARD_TOP_UP_WALLET = 14;
    public static final int TYPE_REFUND = 20;

    /**
     * These column names serve as query keys, as ContentValues keys, and as the list of columns
     * removed from joined_fields.
     */
    public static final String TABLE = "transactions";
    public static final String COLUMN_ID = "row_id";
    public static final String COLUMN_SERVER_ID = "server_id";
    public static final String COLUMN_DESC = "desc";
    public static final String COLUMN_MADE_BY = "made_by";
    public static final String COLUMN_COST = "cost";
    public static final String COLUMN_RECEIPT_NO = "receipt_no";
    public static final String COLUMN_REFERENCE = "reference";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_UPSTREAM_STATUS = "upstream_status";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_VAT_INCLUDED = "vat_included";

    /** Row id of a record that has not been inserted yet. */
    public static final String NEW_ROW = "";

    /**
     * Null or NEW_ROW until the first insert replaces it with the id that the insert returns.
     */
    public String row_id;
    public String server_id;
    public String desc;
    public String made_by;
    public long cost;
    public int receipt_no;
    public String reference;
    public int status;
    public String upstream_status;
    public int type;
    /**
     * Stored as text in the DB date format. Null is written as null and read back as null.
     */
    public Date date;
    public int vat_included;
    /**
     * Only retrieveFromDB with keepJoinedFields sets this; otherwise it stays null.
     */
    public Hashtable<String, String> joined_fields;

    /** The receipt or invoice number the merchant enters at checkout (the screens' receiptNumber): the reference column. */
    public String getReceiptNumber() {
        return reference;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.reference = receiptNumber;
    }

    /** The screens read and write the sale's amount in cents as amount; it is the cost column. */
    public long getAmount() {
        return cost;
    }

    public void setAmount(long amount) {
        this.cost = amount;
    }

    /** The cash screen's name for the server's transaction id, which it stores and hands to the receipt. */
    public String getDescription() {
        return server_id;
    }

    public void setDescription(String description) {
        this.server_id = description;
    }

    /**
     * The cash screen's names for the row's life: save and update store it (saveToDB); commit
     * removes it once the sale is paid (deleteFromDB), as the other cash screen does at that step.
     */
    public void save(boolean flag) throws Exception {
        saveToDB(flag);
    }

    public void update(boolean flag) throws Exception {
        saveToDB(flag);
    }

    public void commit(boolean flag) throws Exception {
        deleteFromDB(flag);
    }

    /**
     * Copies every argument as given, with no checks or defaults.
     */
    public Transaction(String rowId, String serverId, String desc, String madeBy, long cost, int receiptNo,
            String reference, int status, String upstreamStatus, int type, Date date, int vatIncluded) {
        this.row_id = rowId;
        this.server_id = serverId;
        this.desc = desc;
        this.made_by = madeBy;
        this.cost = cost;
        this.receipt_no = receiptNo;
        this.reference = reference;
        this.status = status;
        this.upstream_status = upstreamStatus;
        this.type = type;
        this.date = date;
        this.vat_included = vatIncluded;
    }

    /**
     * For a record that is not yet in the table. row_id starts as NEW_ROW, so the first saveToDB
     * inserts it.
     */
    public Transaction(String serverId, String desc, String madeBy, long cost, int receiptNo, String reference,
            int status, String upstreamStatus, int type, Date date, int vatIncluded) {
        this(NEW_ROW, serverId, desc, madeBy, cost, receiptNo, reference, status, upstreamStatus, type, date,
                vatIncluded);
    }

    /**
     * Reads the transactions table with all columns and without joined fields. The caller builds
     * selection, orderBy and limit as raw query text.
     */
    public static ArrayList<Transaction> retrieveFromDB(String selection, String orderBy, String limit,
            boolean useDistinct) throws Exception {
        return retrieveFromDB(TABLE, null, selection, orderBy, limit, false, useDistinct);
    }

    // With keepJoinedFields set, the columns not mapped to fields are kept in joined_fields.
    public static ArrayList<Transaction> retrieveFromDB(String table, String[] columns, String selection,
            String orderBy, String limit, boolean keepJoinedFields, boolean useDistinct) throws Exception {
        // Initialises the core on first use, before analyticsClient is touched.
        if (!StartupFlags.ready)
            StartupFlags.initCore();

        ArrayList<Transaction> result = new ArrayList<>();
        ArrayList<Hashtable<String, String>> rows = SdkHolder.analyticsClient.query(useDistinct, table, columns,
                selection, null, null, null, orderBy, limit);
        for (Hashtable<String, String> row : rows) {
            // A missing or empty number reads as 0, and an empty date reads as null. For example,
            // cost "" and status "2" give cost 0 and status 2. A non-numeric value throws
            // NumberFormatException, which ends the whole read.
            Transaction transaction = new Transaction(row.get(COLUMN_ID), row.get(COLUMN_SERVER_ID),
                    row.get(COLUMN_DESC), row.get(COLUMN_MADE_BY), parseLong(row.get(COLUMN_COST)),
                    parseInt(row.get(COLUMN_RECEIPT_NO)), row.get(COLUMN_REFERENCE),
                    parseInt(row.get(COLUMN_STATUS)), row.get(COLUMN_UPSTREAM_STATUS),
                    parseInt(row.get(COLUMN_TYPE)), parseDate(row.get(COLUMN_DATE)),
                    parseInt(row.get(COLUMN_VAT_INCLUDED)));
            // The mapped columns are removed from the row itself, which then becomes
            // joined_fields. Only the extra columns, such as those from a join, remain in it.
            if (keepJoinedFields) {
                for (String column : new String[] {COLUMN_ID, COLUMN_SERVER_ID, COLUMN_DESC, COLUMN_MADE_BY,
                        COLUMN_COST, COLUMN_RECEIPT_NO, COLUMN_REFERENCE, COLUMN_STATUS, COLUMN_UPSTREAM_STATUS,
                        COLUMN_TYPE, COLUMN_DATE, COLUMN_VAT_INCLUDED}) {
                    row.remove(column);
                }
                transaction.joined_fields = row;
            }
            result.add(transaction);
        }
        return result;
    }

    @Override
    public void saveToDB(boolean flag) throws Exception {
        if (!StartupFlags.ready)
            StartupFlags.initCore();

        // Writes every column except row_id, formatting the date with the shared DB formatter.
        ContentValues values = new ContentValues();
        values.put(COLUMN_SERVER_ID, server_id);
        values.put(COLUMN_DESC, desc);
        values.put(COLUMN_MADE_BY, made_by);
        values.put(COLUMN_COST, cost);
        values.put(COLUMN_RECEIPT_NO, receipt_no);
        values.put(COLUMN_REFERENCE, reference);
        values.put(COLUMN_STATUS, status);
        values.put(COLUMN_UPSTREAM_STATUS, upstream_status);
        values.put(COLUMN_TYPE, type);
        values.put(COLUMN_DATE, date == null ? null : getDBDateFormmater().format(date));
        values.put(COLUMN_VAT_INCLUDED, vat_included);

        // A null or NEW_ROW id inserts a row and keeps the returned id, so two calls on a new
        // record insert once and then update. Any other id updates the row that has that key, and
        // row_id is added to the values as the key.
        if (row_id == null || NEW_ROW.equals(row_id)) {
            row_id = String.valueOf(SdkHolder.analyticsClient.insert(TABLE, values));
        } else {
            values.put(COLUMN_ID, row_id);
            SdkHolder.analyticsClient.updateByKey(TABLE, COLUMN_ID, values);
        }
    }

    @Override
    public void deleteFromDB(boolean flag) throws Exception {
        if (!StartupFlags.ready)
            StartupFlags.initCore();
        // A record that was never saved has no row, so this throws before the table is touched.
        if (row_id == null || NEW_ROW.equals(row_id)) {
            throw new Exception("A transaction that was never saved cannot be deleted");
        }
        SdkHolder.analyticsClient.deleteByColumn(TABLE, COLUMN_ID, row_id);
    }

    private static long parseLong(String value) {
        // Both null and empty give 0: parseLong("") is 0 and parseLong("1500") is 1500.
        return value == null || value.isEmpty() ? 0L : Long.parseLong(value);
    }

    private static int parseInt(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static Date parseDate(String value) throws ParseException {
        // Text that does not match the DB format throws ParseException, which ends retrieveFromDB.
        return value == null || value.isEmpty() ? null : getDBDateFormmater().parse(value);
    }

    @Override
    public String toString() {
        // Prints only the identifying fields and cost; desc, made_by and the date are left out.
        return "Transaction{row_id=" + row_id + ", server_id=" + server_id + ", reference=" + reference
                + ", status=" + status + ", type=" + type + ", cost=" + cost + "}";
    }
}

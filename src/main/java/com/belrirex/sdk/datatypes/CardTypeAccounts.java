/*
 * Maps rows of a six-column table, one id plus five text values per card type and account type, to
 * CardTypeAccounts objects and back through VariableManager.database. The retrieve overloads build
 * one object per selected row; saveToDB inserts while row_id holds its empty-id value and updates
 * otherwise; deleteFromDB removes one row by id. The three flag fields are kept as text, exactly
 * as the row holds them, with no parsing. Table and column names come from StringTable, and the
 * instance operations and full query reset StateHelper first when state_safe is false.
 */
package com.belrirex.sdk.datatypes;

import android.content.ContentValues;
import android.util.Log;

import com.belrirex.sdk.VariableManager;
import com.belrirex.sdk.helper.StateHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import app.strings2.StringTable;

public class CardTypeAccounts extends DBDatatype implements Serializable{


    public static final String TABLE= null;

    //Column Names
    public static final String COLUMN_ID=null;
    public static final String COLUMN_CARD_TYPE	=null;
    public static final String COLUMN_ACCOUNT_TYPE=null;
    public static final String COLUMN_ALLOW_REFUND=null;
    public static final String COLUMN_ALLOW_CASHBACK=null;
    public static final String COLUMN_ALLOW_INQUIRY=null;


    //Columns
    public String row_id; //PRIMARY KEY
    public String card_type;
    public String account_type;
    public String refund_allowed;
    public String cashback_allowed;
    public String inquiry_allowed;


    public Hashtable< String, String> joined_fields;

    static {
        // Runs once at class initialisation, before any constructor or static method here can call
        // StringTable.get.
        StringTable.load(CardTypeAccounts.class, 290);
    }

    /**
     * For a new record: row_id gets a StringTable value rather than a database id, and saveToDB
     * inserts only while row_id equals its empty-id entry.
     */
    public CardTypeAccounts(String cardType, String accountType, String refundAllowed,
                     String cashBackAllowed, String inquiryAllowed){

        this.row_id=StringTable.get(39595);
        this.card_type=cardType;
        this.account_type=accountType;
        this.refund_allowed = refundAllowed;
        this.cashback_allowed = cashBackAllowed;
        this.inquiry_allowed = inquiryAllowed;
    }

    /**
     * Called by retrieveFromDB with the id read from each row, so saving such an object takes the
     * update path.
     */
    public CardTypeAccounts(String rowId, String cardType, String accountType, String refundAllowed,
                     String cashBackAllowed, String inquiryAllowed){

        this.row_id=rowId;
        this.card_type=cardType;
        this.account_type=accountType;
        this.refund_allowed = refundAllowed;
        this.cashback_allowed = cashBackAllowed;
        this.inquiry_allowed = inquiryAllowed;
    }

    public static void deleteCardTypeTable(){
        final String TAG = StringTable.get(39596);
        // Every exception is caught and logged with its message; a missing database is logged
        // instead of queried.
        try{
            if(VariableManager.database!=null){
                VariableManager.database.deleteWhere(StringTable.get(39597),null);

            }else{
                Log.d(TAG,StringTable.get(39598));

            }
        }catch(Exception ex){
            Log.d(TAG,StringTable.get(39599)+ex.getMessage());

        }

    }


    public static void deleteTableData(){

        // No null check: a missing database throws inside the try and, like any other failure, is
        // dropped by the empty catch.
        try{

            VariableManager.database.deleteWhere(StringTable.get(39600),null);
        }catch (Exception ex){

        }
    }


    public static ArrayList<CardTypeAccounts> retrieveFromDB(String selection,String orderBy,String limit, boolean useDistinct)throws Exception{
        // Passes null columns (all), no groupBy and keepJoinedFields false, so joined_fields stays
        // null on each result.
        return retrieveFromDB(StringTable.get(39601),null,selection,orderBy,limit,false,useDistinct);
    }


    public static void updateSqliteSequence(){
        try{
            if(VariableManager.database!=null){
                // Errors are ignored; a missing database only produces a debug log.
                VariableManager.database.updateSqliteSequence(StringTable.get(39608));
            }else{
                Log.d(StringTable.get(39609),StringTable.get(39610));

            }
        }catch(Exception ex){

        }
    }

    @Override
    public void deleteFromDB (boolean convertTozarP) throws Exception{
        // The reset comes before the id check, so it happens even when this call then throws.
        if(!StateHelper.state_safe){
            StateHelper.resetState();
        }

        // An object whose row_id still equals this entry was never saved; it is refused with a
        // logged error and an exception, and nothing is deleted.
        if(this.row_id.compareTo(StringTable.get(39611))==0){
            Log.e(StringTable.get(39614),StringTable.get(39615));
            throw new Exception (StringTable.get(39616));
        }
        VariableManager.database.deleteSingle(StringTable.get(39612),StringTable.get(39613), this.row_id);


    }

    @Override
    public void saveToDB (boolean convertTozarP) throws Exception{
        String idColumn=StringTable.get(39617);
        String emptyRowId=StringTable.get(39618);
        if(!StateHelper.state_safe){
            StateHelper.resetState();
        }

        // Only the five data columns go in here; the id column is added only on the update path.
        ContentValues values = new ContentValues();
        values.put(StringTable.get(39619),this.card_type);
        values.put(StringTable.get(39620),this.account_type);
        values.put(StringTable.get(39621), this.refund_allowed);
        values.put(StringTable.get(39622),this.cashback_allowed);
        values.put(StringTable.get(39623), this.inquiry_allowed);

        String table=StringTable.get(39624);

        //a row_id still at its initial value marks a new record to be inserted
        if(this.row_id.compareTo(emptyRowId)==0){

            long insertId = VariableManager.database.insert(table,values);
            // The insert id is appended as text, so row_id no longer equals the empty-id value and
            // a later saveToDB on the same object updates that row instead of inserting a copy;
            // insert id 7 gives the empty-id text followed by 7.
            this.row_id=emptyRowId+insertId;

        }else{

            // update receives both the id column name and the id value inside values.
            values.put(idColumn, this.row_id);

            VariableManager.database.update(table,idColumn,values);

        }


    }


    public static ArrayList<CardTypeAccounts> retrieveFromDB(String Table,String[] columns, String selection,String orderBy,String limit, boolean keepJoinedFields,boolean useDistinct) throws Exception {
        // Fills groupBy with null and forwards every other argument unchanged.
        return retrieveFromDB(Table,columns,selection,null,orderBy,limit,keepJoinedFields,useDistinct);
    }

    //with keepJoinedFields set, the columns not mapped to fields are kept in joined_fields
    public static ArrayList<CardTypeAccounts> retrieveFromDB(String Table,String[] columns, String selection,String groupBy,String orderBy,String limit, boolean keepJoinedFields,boolean useDistinct) throws Exception {
        String ColCardType=StringTable.get(39606);
        String ColAccountType=StringTable.get(39605);
        String ColAllowRefund = StringTable.get(39604);
        String ColCashback = StringTable.get(39603);
        String ColInquiry = StringTable.get(39602);
        String ColId=StringTable.get(39607);

        if(!StateHelper.state_safe){
            StateHelper.resetState();
        }

        ArrayList<CardTypeAccounts> resultsarray = new ArrayList<CardTypeAccounts>();
        CardTypeAccounts oCardTypeAccounts;
        Hashtable<String, String> output;
        ArrayList<Hashtable<String,String>> resultsarraydata =null;

        // Each returned element is one row as a Hashtable from column name to text value; with no
        // matching rows the loop does not run and an empty list comes back.
        resultsarraydata=VariableManager.database.select(true, Table, columns, selection, null, groupBy, null, orderBy, limit);


        int rowcount= resultsarraydata.size();

        for(int i=0;i<rowcount;++i){
            output=resultsarraydata.get(i);
            // Hashtable.get returns null for a column absent from the row, so a narrower column
            // list leaves the unselected fields null.
            oCardTypeAccounts = new CardTypeAccounts(output.get(ColId),output.get(ColCardType),output.get(ColAccountType),output.get(ColAllowRefund),output.get(ColCashback),output.get(ColInquiry));

            if(keepJoinedFields){
                output.remove(ColId);
                output.remove(ColCardType);
                output.remove(ColAccountType);
                output.remove(ColAllowRefund);
                output.remove(ColCashback);
                output.remove(ColInquiry);
                // The row's Hashtable itself is kept: after the six mapped keys are removed, only
                // the remaining selected columns stay in joined_fields.
                oCardTypeAccounts.joined_fields = output;
            }
            resultsarray.add(oCardTypeAccounts);

        }
        return resultsarray;

    }

    public String toString(){

        String output=null;


        return output;

    }
}

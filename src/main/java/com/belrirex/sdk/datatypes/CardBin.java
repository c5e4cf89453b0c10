/*
 * Maps rows of one card-range table to CardBin objects and back through VariableManager.database.
 * The retrieve overloads turn each selected row, a column-to-value Hashtable, into an object.
 * saveToDB inserts a record whose row_id still holds its empty-id value and updates it otherwise,
 * and deleteFromDB removes one row by id. Table and column names, log tags and messages are read
 * from StringTable. deleteFromDB, saveToDB and the full retrieveFromDB first call
 * StateHelper.resetState whenever StateHelper.state_safe is false.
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

public class CardBin extends DBDatatype implements Serializable{
	private static final long serialVersionUID = 0L;
	
	public static final String TABLE=null;
	
	public static final String COLUMN_ID=null;
	public static final String COLUMN_BIN_ID	=null;
	public static final String COLUMN_CARD_TYPE	=null;
	public static final String COLUMN_PAN_LENGTH=null;
	
	//Columns
	public String row_id; //PRIMARY KEY
	public String _bin;
	public String pan_length;
	public String card_type;
	public Hashtable< String, String> joined_fields;
	
	static {
		StringTable.load(CardBin.class, 507);
	}
	
	/**
	 * For a record not yet stored: row_id is set from StringTable instead of a database id, and
	 * saveToDB inserts only while row_id matches its own empty-id entry.
	 */
	public CardBin(String bin,String panLength, String cardType){
		this.row_id=StringTable.get(24427);
		this._bin=bin;
		this.pan_length=panLength;
		this.card_type=cardType;
	}
	
	public CardBin(String rowId,String bin,String panLength, String cardType){
		this.row_id=rowId;
		this._bin=bin;
		this.pan_length=panLength;
		this.card_type=cardType;
	}
	
	public static void deleteBinTable(){
		String logTag=StringTable.get(24428);
		// Any exception, including one from the database call, is logged with its message and not
		// rethrown, so the caller gets no failure signal.
		try{
			if(VariableManager.database!=null){
				VariableManager.database.deleteWhere(StringTable.get(24429),null);
				
			}else{
				Log.d(logTag,StringTable.get(24430));
				
			}
		}catch(Exception ex){
			Log.d(logTag,StringTable.get(24431)+ex.getMessage());
			
		}
		
	}
	
	public static void deleteTableData(){
		
		try{
			
			// Unlike deleteBinTable there is no null check or log: a missing database raises a
			// NullPointerException that ends, like any other failure, in the empty catch.
			VariableManager.database.deleteWhere(StringTable.get(24432),null);
		}catch (Exception ex){
			
		}
	}
	public static ArrayList<CardBin> retrieveFromDB(String selection,String orderBy,String limit, boolean useDistinct)throws Exception{
		// Queries all columns (null) with no groupBy and keepJoinedFields false, so joined_fields
		// stays null on every result.
		return retrieveFromDB(StringTable.get(24433),null,selection,orderBy,limit,false,useDistinct);
	}
	
	public static void updateSqliteSequence(){
		try{
			if(VariableManager.database!=null){
				VariableManager.database.updateSqliteSequence(StringTable.get(24438));
			}else{
				Log.d(StringTable.get(24439),StringTable.get(24440));
				
			}
		}catch(Exception ex){
			
		}
	}
	
	@Override
	public void deleteFromDB(boolean convertTozarP) throws Exception{
		
		if(!StateHelper.state_safe){
			StateHelper.resetState();
		}
		
		// A row_id equal to this entry marks an object that was never saved; the delete is refused
		// with a logged error and an exception, before any database call.
		if(this.row_id.compareTo(StringTable.get(24441))==0){
			Log.e(StringTable.get(24444),StringTable.get(24445));
			throw new Exception (StringTable.get(24446));
		}
		
		VariableManager.database.deleteSingle(StringTable.get(24442),StringTable.get(24443), this.row_id);
		
		
	}
	@Override
	public void saveToDB(boolean convertTozarP) throws Exception{
		String idColumn=StringTable.get(24447);
		String emptyRowId=StringTable.get(24448);
		if(!StateHelper.state_safe){
			StateHelper.resetState();
		}
		
		
		ContentValues values = new ContentValues();

		
		
		values.put(StringTable.get(24449), this._bin);
		
		
		values.put(StringTable.get(24450),this.card_type);
		
		values.put(StringTable.get(24451),this.pan_length);
		
		String table=StringTable.get(24452);
						
		//a row_id still at its initial value marks a new record to be inserted
		if(this.row_id.compareTo(emptyRowId)==0){
		
			long insertId = VariableManager.database.insert(table,values);
			// Appending the numeric insert id makes row_id longer than the empty-id text, so it no
			// longer matches and a second saveToDB on this object updates instead of inserting
			// again; for insert id 42, row_id becomes the empty-id text followed by 42.
			this.row_id=emptyRowId+insertId;
			
		}else{
		
			values.put(idColumn, this.row_id);	
		
			VariableManager.database.update(table,idColumn,values);
		
		}
			
		
	}
	
	
	public static ArrayList<CardBin> retrieveFromDB(String Table,String[] columns, String selection,String orderBy,String limit, boolean keepJoinedFields, boolean useDistinct) throws Exception {
		return retrieveFromDB(Table,columns,selection,null,orderBy,limit,keepJoinedFields,useDistinct);
	}
	
	//with keepJoinedFields set, the columns not mapped to fields are kept in joined_fields
	public static ArrayList<CardBin> retrieveFromDB(String Table,String[] columns, String selection,String groupBy,String orderBy,String limit, boolean keepJoinedFields, boolean useDistinct) throws Exception {

				String ColPanLength=StringTable.get(24435);
				String ColCardType=StringTable.get(24434);
				String ColBin=StringTable.get(24436);
				String ColId=StringTable.get(24437);
				
				if(!StateHelper.state_safe){
					StateHelper.resetState();
				}
				
				ArrayList<CardBin> resultsarray = new ArrayList<CardBin>();
				ArrayList<Hashtable<String,String>> resultsarraydata =null;
				
				// Each element of the returned list is one row, keyed by column name; no matching
				// rows gives an empty list back.
				resultsarraydata=VariableManager.database.select(true,Table, columns, selection, null, groupBy, null, orderBy, limit);
			
				
				int rowcount= resultsarraydata.size();
					
					
					for(int i=0;i<rowcount;++i){
						Hashtable<String,String> output=resultsarraydata.get(i);
						CardBin oCardBin= new CardBin(output.get(ColId),output.get(ColBin),output.get(ColPanLength), output.get(ColCardType));
						
						if(keepJoinedFields){
							output.remove(ColId);
							output.remove(ColBin);
							output.remove(ColCardType);
							output.remove(ColPanLength);
							// The row's own Hashtable is reused: once the four mapped keys are
							// removed, only the other selected columns remain in it.
							oCardBin.joined_fields = output;
						}
						resultsarray.add(oCardBin);
						
					}
			return resultsarray;
		
	}
	
	@Override
	public String toString(){
		String output;		
		
		// Fields are joined with separator strings from StringTable; a null field shows as the
		// text null through string concatenation.
		output = StringTable.get(24453)+ this.row_id+StringTable.get(24454)+this._bin+StringTable.get(24455)+this.card_type+StringTable.get(24456)+ this.pan_length;
        
		return output;
	}
}

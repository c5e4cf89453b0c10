package com.belrirex.sdk.datatypes;

import java.text.SimpleDateFormat;

import app.strings2.StringTable;

/**
 * All Datatypes related to database-tables contain the following abstracts,
 *  as well as properties for the matching table structure.
 */
public abstract class DBDatatype{
	
	
	//Deletes value of object from database,
	// reset state of default content before deleting.
	public abstract void deleteFromDB(boolean convertTozarP) throws Exception;
	
	//Adds / Updates object data to database table, 
	// reset state of default content before saving.
	public abstract void saveToDB(boolean convertTozarP) throws Exception;
	
	//Returns a formatted string of all dat parts
	public abstract String toString();
	

	/**
	 * A new formatter is built on each call because SimpleDateFormat is not thread-safe. Callers
	 * therefore never share one instance.
	 */
	public static SimpleDateFormat getDBDateFormmater(){
		
		return new SimpleDateFormat(StringTable.get(8250)); 
	}
}

package com.elrora.sdk.msg;

/** 
 * An embedded BitmappedField defines a field whose
 * presence or absence is relative to a specific bit in the primary
 * bitmap.
 *
 * <p>
 * It adds no bits to the primary bitmap.
 * When unpacking:
 * value (this field) = value (field being embedded).
 */
public class BitmappedField
implements IField
{
	protected 	int 	bitmapFieldNumber; //where this bitmapped field is in the field's bitmap structure 
	protected IField fieldDefinition; // embedding this field

	/**
	 * Create a new bitmap field.
	 *
	 * @param field : The field definition for this bitmap field.
	 * @param bitmapFieldNumber : where this field is in the field's bitmap structure
	 */
	public BitmappedField(int bitmapFieldNumber, IField field)
	{	
		this.bitmapFieldNumber = bitmapFieldNumber;
		
		this.fieldDefinition = field; 
	}

	@Override //IField method
	public String getName()
	{
		return fieldDefinition.getName(); 
	}
	
	/**
	 * Pack the embedded field.
	 */
	@Override
	public byte[] pack(FieldValues values)
	{
		return fieldDefinition.pack(values);
	}

	@Override
	public int unpack(byte[] data, int offset, int length, FieldValues values)
	{
		return fieldDefinition.unpack(data, offset, length, values);
	}

	@Override
	public String describe(String prefix, FieldValues values)
	{
		return fieldDefinition.describe(prefix, values); 
	}
}

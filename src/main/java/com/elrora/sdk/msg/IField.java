package com.elrora.sdk.msg;

/**
 * Interface definition for a message field.
 */
public interface IField
{
	/**
	 * unpack returns the number of bytes consumed; 0 means failure to its callers.
	 */
	public byte[] pack(FieldValues values);
	public int unpack(byte[] data, int offset, int length, FieldValues values);
	public String describe(String prefix, FieldValues values);

	public String getName();
}

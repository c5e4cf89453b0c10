package com.elrora.sdk.msg;

/**
 * This class is used by IField.unpack() methods to return
 * information about the field.
 */
public final class FieldData
{
	/** Offset to beginning of a field. */
	public int offset;

	// @todo - this is a bit confusing .. this could be used for field length OR message length
	/** Length of a field. */
	public int length;
}

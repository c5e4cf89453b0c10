package com.elrora.sdk.msg;

import com.elrora.sdk.data.Buffer;
import com.elrora.sdk.msg.encap.AEncapsulation;
import com.elrora.sdk.msg.format.IFormatter;

import java.util.Arrays;

import javax.xml.bind.DatatypeConverter;

import app.strings2.StringTable;

/**
 * This class represents the bits of a bitmap field.
 * Such fields identify the <i>presence</i> or <i>absence</i> of other
 * fields.
 */
public class BitmapField extends SimpleField
{
	/** Bit index used when <i>setting</i> this bitmap. */
	protected int offset; 
	/** Number of bits contained by this bitmap.	 */
	protected int count; 
	/** To chain this bitmap to another bitmap. */
	protected BitmapField chainedBitmap;

	/**
	 * Create a new bitmap.	 */
	protected BitmapField(String name, int offset, int count, IFormatter fmt, AEncapsulation encap)
	{
		super(name, fmt, encap);

		// The first bit index must be one more than a multiple of 8 (1, 9, 17...) and the bit
		// count a whole number of bytes, so each bitmap packs to whole hex bytes.
		if(((offset-1) % 8 != 0) || (count % 8 != 0)) 
		{
			throw new XFormatFailure(StringTable.get(41179));
		}

		this.offset = offset;
		this.count = count;
	}

	/**
	 * Chain to this bitmap.
	 * 
	 * @param offset Bit index to act as the pointer from this bitmap to the chained bitmap.
	 * @param chained The bitmap to chain to.
	 */
	protected void setChainedBitmap(int offset, BitmapField chained)
	{
		// The pointer bit must lie inside this bitmap's own range, since setField writes it at
		// chainedIndex-offset.
		this.chainedIndex = offset;
		this.chainedBitmap = chained;
	}

	/**
	 * Filled by the static string loader below; prefixes the key under which the boolean[] form of
	 * a bitmap is kept, apart from its hex string under the plain name.
	 */
	protected static String BITMAP_PREFIX;

	static
	{
		/* Load this class's static strings. */
		StringTable.initStaticStrings(BitmapField.class, 706);
	}

	/** Offset of the bit to act as the pointer to the chained bitmap. */
	protected int chainedIndex;

	/**
	 * Clear (de-set) all bits of this bitmap. 	 */
	protected void clearBitmap(FieldValues field_values)
	{
		// The bit array is created on first use, so clearBitmap must run before setField or
		// packBitmap on a fresh FieldValues.
		boolean[] bitmap = getBitmapFieldData(field_values);

		if( bitmap == null )
		{
			bitmap = new boolean[count];
			setBitmapFieldData(field_values, bitmap);
		}

		Arrays.fill(bitmap, false);

		// Chained bitmaps are cleared too, so one call resets the whole chain.
		if(chainedBitmap != null) 
		{
			chainedBitmap.clearBitmap(field_values);
		}
	}

	/**
	 * Set a bit in this bitmap.
	 * <p>
	 * Only allow setting bits defined for this bitmap.
	 * No validation is performed for allowing only those 
	 * bits in this bitmap that are part of the message definition.
	 * 
	 * @param bit Offset of bit to set. 
	 */
	protected void setField(int bit, FieldValues field_values)
	{
		String prefix = StringTable.get(41188);
		String suffix = StringTable.get(41187);
		boolean[] bitmap = getBitmapFieldData(field_values);
		if (bit < offset)
		{
			/* This bitmap does not handle this bit. */
			throw new XFormatFailure(prefix+bit+StringTable.get(41190)+
					name+suffix);
		}
		else if((bit-offset) >= count) 
		{
			if(chainedBitmap == null)
			{
				/* This bit cannot be handled by this bitmap. */
				throw new XFormatFailure(prefix+bit+StringTable.get(41189)+
						name+suffix);
			}
			else
			{
				/* Set the pointer bit to the chained bitmap ... */
				bitmap[chainedIndex-offset] = true;
				/* ... then pass the bit on to the chained bitmap. */
				chainedBitmap.setField(bit, field_values);
			}
		}
		else
		{
			bitmap[bit-offset] = true;
		}
	}

	/**
	 * Pack this bitmap into its hex string representation.
	 * @return true if this bitmap contains anything; false if empty.
	 */
	protected boolean packBitmap(FieldValues field_values)
	{
		boolean[] bitmap = getBitmapFieldData(field_values);
		String s = StringTable.get(41184);
		// Bits are gathered most significant first: after eight bits the first set bit ends up at
		// 0x80, e.g. bits 1,0,0,0,0,0,0,1 give 0x81.
		byte bm = 0x00;

		boolean has_element = false;

		int i=0;
		while (i < bitmap.length)
		{
			if (bitmap[i])
			{
				bm += 0x01;
				has_element = true;
			}
			i++;

			// A byte is only written when eight bits are complete; the constructor keeps count a
			// multiple of 8, so no partial byte is dropped.
			if (i % 8 == 0)
			{
				s += Buffer.byteToHex(bm);
				bm = 0x00;
			}
			else
			{
				bm <<= 1;
			}
		}

		System.out.println(StringTable.get(41185)+s+StringTable.get(41186)+has_element);
		field_values.put(name,s.toString());

		// An empty chained bitmap is dropped from the values so it is not packed, and this bitmap
		// then reports only its own bits.
		if (chainedBitmap != null)
		{
			if(chainedBitmap.packBitmap(field_values)) 
			{
				return true;
			}
			else
			{
				/* If chained bitmap is empty, then remove it from field_values. */
				field_values.remove(chainedBitmap.getName());
			}	
		}

		return has_element;
	}

	/**
	 * Unpack this bitmap.
	 */
	protected void unpackBitmap(FieldValues field_values)
	{		
		String unpacked_bitmap = (String) field_values.get(getName());

		byte[] bytes = DatatypeConverter.parseHexBinary(unpacked_bitmap);

		boolean[] bits = new boolean[count];
		Arrays.fill(bits, false);

		// Input shorter than count leaves the remaining bits false; extra input bytes are ignored.
		int bit_count = Math.min(bytes.length*8, count);
		for(int i=0; i<bit_count; i++) 
		{
			// Bit i is read from byte i/8 with the most significant bit first, matching the order
			// packBitmap writes.
			if((bytes[i/8] & (0x01<<(7-i%8))) > 0) 
			{
				bits[i] = true;
			}
		}

		setBitmapFieldData(field_values, bits);
	}


	/** 
	 * Determine if a bit is set for this bitmap.
	 * 
	 * @param bit Offset of bit to inspect.
	 * @return True if the bit has been set, false otherwise.
	 */
	public boolean isFieldSet(int bit, FieldValues field_values)
	{
		String prefix = StringTable.get(41181);
		String suffix = StringTable.get(41180);

		if (bit < offset)
		{
			/* This bitmap does not handle this bit. */
			throw new XFormatFailure(prefix+bit+StringTable.get(41183)+name+suffix);
		}
		else if ((bit-offset) >= count)
		{
			// ask chained bitmap. If not chained bitmap then throw exception
			if (chainedBitmap == null)
			{
				/* This bit cannot be handled by this bitmap. */
				throw new XFormatFailure(prefix+bit+StringTable.get(41182)+
						name+suffix);
			}

			boolean in_chained_bitmap = chainedBitmap.isFieldSet(bit, 
					field_values);
			return( in_chained_bitmap );
		}
		else
		{
			boolean[] bitmap = getBitmapFieldData(field_values);
			return bitmap[bit - offset];
		}
	}

	private boolean[] getBitmapFieldData( final FieldValues field_values )
	{
		return( (boolean[])field_values.get( BITMAP_PREFIX + this.getName() ) );
	}

	private void setBitmapFieldData( final FieldValues field_values, final boolean[] value )
	{
		field_values.put(BITMAP_PREFIX + this.getName(), value );
	}
}

/*
 * Stores a non-negative Long amount as four bytes that ByteHelper extracts at positions 0 to 3.
 */
package ca.dalrerix.agnos.impl.ola.types

import ca.dalrerix.agnos.impl.ola.utils.ByteHelper

class Amount_4B_BE
{
    private val data : ByteArray

	constructor(amount : Long)
	{
		// Zero passes, and a negative amount throws, so no instance can exist for it.
		if ( amount >= 0 ) {
            data = byteArrayOf(
                    ByteHelper.INSTANCE.extractByteFromLong(amount,0),
                    ByteHelper.INSTANCE.extractByteFromLong(amount,1),
                    ByteHelper.INSTANCE.extractByteFromLong(amount,2),
                    ByteHelper.INSTANCE.extractByteFromLong(amount,3)
            )
        }
		else
		{
			throw RuntimeException("Amount MUST be positive")
		}
	}

	companion object {
		// Renders the byte as an unsigned value (0..255)
		fun stringFrom_uint8_asByte( value : Byte ) : String
		{
			// Example: byte -1 gives 255.
			return (value.toInt() and 0xff).toString()
		}
	}
}

/*
 * Returns a new retry policy over a fresh HTTP stack when kind is 0, and otherwise a random
 * URL-safe token.
 */
package app.lottery;

import android.util.Base64;

import app.text.Supplier;
import app.ui.holder.SecureRandomHolder;
import network.HttpStack;

public final class ConfigSupplier implements Supplier
{
	public final int kind;
	public ConfigSupplier(final int kind)
	{
		this.kind = kind;
	}

	@Override
	public final Object get()
	{
		switch (this.kind)
		{
			case 0:
			{
				return new RetryPolicy(new HttpStack(), 50000, 50000, 2500, 5000);
			}
			default:{
				final byte[] array = new byte[12];
				SecureRandomHolder.random.nextBytes(array);
				// Flags 10 mean URL_SAFE plus NO_WRAP, and 12 random bytes encode to exactly 16
				// characters with no padding.
				return Base64.encodeToString(array, 10);
			}
		}
	}
}

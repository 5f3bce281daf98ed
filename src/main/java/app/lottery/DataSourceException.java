/*
 * An IOException that also carries a fatal flag and an integer error code, built through three
 * factories that fix those two values.
 */
package app.lottery;

import java.io.IOException;

public class DataSourceException extends IOException
{
	public final boolean fatal;
	public final int errorCode;

	public DataSourceException(String message, final Exception e, final boolean fatal, final int errorCode)
	{
		super(message, e);
		this.fatal = fatal;
		this.errorCode = errorCode;
	}

	/**
	 * This factory and createFatal both set fatal to true and differ only in error code, 1 here
	 * versus 4.
	 */
	public static DataSourceException createRecoverable(String str, final Exception e){
		return new DataSourceException(str, e, true, 1);
	}
	public static DataSourceException createFatal(String str, final Exception e){
		return new DataSourceException(str, e, true, 4);
	}

	/**
	 * No cause is attached, fatal is false and the code is 1.
	 */
	public static DataSourceException createNonFatal(String str){
		return new DataSourceException(str, null, false, 1);
	}
}

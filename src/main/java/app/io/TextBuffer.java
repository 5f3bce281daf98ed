/*
 * Carries formatted digit bytes and a decimal-point position, plus thirteen DiyFp instances
 * allocated with the buffer.
 */
package app.io;

/**
 * Holds the decimal digits produced while formatting a number,
 * together with the position of the decimal point.
 */
public final class TextBuffer
{
	/**
	 * These fields are final and created once, so callers reuse the same instances instead of
	 * replacing them.
	 */
	public final DiyFp firstTable = new DiyFp();
	public final DiyFp secondTable = new DiyFp();
	public final DiyFp thirdTable = new DiyFp();
	public final DiyFp fourthTable = new DiyFp();
	public final DiyFp fifthTable = new DiyFp();
	public final DiyFp sixthTable = new DiyFp();
	public final DiyFp seventhTable = new DiyFp();
	public final DiyFp eighthTable = new DiyFp();
	public final DiyFp ninthTable = new DiyFp();
	public final DiyFp tenthTable = new DiyFp();
	public final DiyFp eleventhTable = new DiyFp();
	public final DiyFp twelfthTable = new DiyFp();
	public final DiyFp thirteenthTable = new DiyFp();

	/**
	 * Indexing with a value 0 to 9 gives its ASCII byte; for example, digits[7] is '7'.
	 */
	public static final byte[] digits = {(byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4',
		(byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9',};

	public int point;
	/**
	 * Only indices below length count as filled.
	 */
	public final byte[] chars = new byte[27];
	public int length = 0;

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder();
		// If length falls outside 0 to 27, this String constructor throws.
		sb.append("[chars:").append(new String(chars, 0, length)).append(", point:").append(point).append("]");

		return sb.toString();
	}
}

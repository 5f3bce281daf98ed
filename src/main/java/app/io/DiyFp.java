package app.io;

import java.io.IOException;

import app.media.extractor.ExtractorInput;
import util.ParsableBytes;
import assertions.Preconditions;

/**
 * An internal data structure to represent DIY floating point values.
 */
public final class DiyFp {

  /** Which use this instance serves; only mode 0 is formatted as a DiyFp by {@link #toString()}. */
  public int mode;

  /** The internal value's significand. */
  public long f;

  /** The internal value's exponent. */
  public int e;

  public DiyFp() {
    mode = 0;
    f = 0;
    e = 0;
  }

  /**
   * This constructor sets mode 2 and requires a non-negative significand.
   */
  public DiyFp(int e, long f) {
    mode = 2;
    Preconditions.checkArgument(f >= 0);
    this.e = e;
    this.f = f;
  }


  public DiyFp(int e, long f, int mode) {
    this.mode = mode;
    this.e = e;
    this.f = f;
  }

  @Override
  public String toString() {
    switch (mode) {
      case 0:
        return "[DiyFp f:" + f + ", e:" + e + "]";
      default:
        return super.toString();
    }
  }

  /**
   * The result has mode 1, so toString does not use the DiyFp format for it.
   */
  public static DiyFp read(ExtractorInput input,ParsableBytes scratch) throws IOException {
    input.peekFully(scratch.data, 0, 8);
    scratch.setPosition(0);
    int e = scratch.readInt();
    long f = scratch.readLittleEndianUnsignedInt();
    return new DiyFp(e, f,1);
  }

  public final boolean isSpecial() {
    return e == 0 || e == 1;
  }

  /**
   * this = this * other.
   *
   * @param other the other {@code DiyFp}
   */
  public final void multiply(final DiyFp other) {
    // Keeps the upper 64 bits of the 128-bit product of the two significands, built from 32-bit
    // halves; adding 64 to the exponent makes up for the dropped low half.
    long thisF = this.f;
    long thisH = thisF >>> 32;
    long thisL = (thisF & 0xFFFFFFFFL);
    long otherF = other.f;
    long otherH = otherF >>> 32;
    long otherL = (otherF & 0xFFFFFFFFL);
    long tmp1 = otherH * thisL;
    long tmp2 = otherL * thisH;
    long tmp3 = thisH * otherH;
    long onethree = thisL * otherL;
    long onethreeH = onethree >>> 32; // upper 32 bits.
    long tmp4 =  (tmp1 & 0xFFFFFFFFL);
    long tmp5 = (tmp2 & 0xFFFFFFFFL);
    // Adding 1 << 31 rounds the dropped low 32 bits to nearest before the carry into the upper
    // word.
    long oneL = (onethreeH + tmp4 + tmp5 + (1L << 31)) ; // round, based on bit 31.
    long one = tmp3 + (tmp1 >>> 32) + (tmp2 >>> 32) + (oneL >>> 32);
    // For example, f = 2^63 times f = 2^63 gives 2^126, whose upper word is 2^62, with e1 + e2 +
    // 64.
    e = (e + other.e + 64);
    f = one;
  }

  /**
   * The Object parameter only selects this overload; the instance gets mode 3.
   */
  public DiyFp(int e,long f,Object obj) {
    this(e,f,3);
    mode = 3;
  }
}

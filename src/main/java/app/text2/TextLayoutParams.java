/*
 * Holds the paint, text direction, break strategy and hyphenation frequency used to measure text.
 * It is built either from separate values or from a platform PrecomputedText.Params. equals
 * compares the paint's measuring attributes, the direction and, on API 23 and up, break strategy
 * and hyphenation. hashCode and toString read the same paint attributes and pick the locale list
 * on API 24 and up, or the single locale below that.
 */
package app.text2;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Text measurement parameters mirroring {@link android.text.PrecomputedText.Params}.
 */
public final class TextLayoutParams {
  /** The {@link TextPaint} of these parameters. */
  public final TextPaint paint;

  /**
   * The {@link TextDirectionHeuristic} of these parameters.
   */
  public final TextDirectionHeuristic textDirection;

  /**
   * The line break strategy of these parameters.
   */
  public final int breakStrategy;

  /**
   * The hyphenation frequency of these parameters.
   */
  public final int hyphenationFrequency;

  public TextLayoutParams(TextPaint paint,
      TextDirectionHeuristic textDirection,
      int breakStrategy,
      int hyphenationFrequency) {
    // Builds a platform Params object; the result is discarded.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      new PrecomputedText.Params.Builder(paint)
          .setBreakStrategy(breakStrategy)
          .setHyphenationFrequency(hyphenationFrequency)
          .setTextDirection(textDirection)
          .build();
    }
    // Values are stored as given with no null check, so a null paint makes equals, hashCode and
    // toString throw NullPointerException later.
    this.paint = paint;
    this.textDirection = textDirection;
    this.breakStrategy = breakStrategy;
    this.hyphenationFrequency = hyphenationFrequency;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is equal at once, skipping every paint comparison.
    if (o == this) return true;

    if (!(o instanceof TextLayoutParams)) return false;

    final TextLayoutParams c = (TextLayoutParams) o;
    // Direction is compared by reference, so two distinct heuristic objects count as unequal even
    // if they behave alike.
    return checkFlagsAndParams(c) &&
        this.textDirection == c.textDirection;
  }

  private boolean checkFlagsAndParams(TextLayoutParams c) {
    // Below API 23 break strategy and hyphenation frequency are not compared, so params differing
    // only in those are equal there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        && (this.breakStrategy != c.breakStrategy
        || this.hyphenationFrequency != c.hyphenationFrequency)) {
      return false;
    }
    final TextPaint tp = this.paint;
    final TextPaint otherTp = c.paint;
    // Floats are compared with ==, so for example 14.0f and 14.000001f differ. Font feature
    // settings go through TextUtils.equals, which treats two nulls as equal.
    return tp.getTextSize() == otherTp.getTextSize()
        && tp.getTextScaleX() == otherTp.getTextScaleX()
        && tp.getTextSkewX() == otherTp.getTextSkewX()
        && tp.getLetterSpacing() == otherTp.getLetterSpacing()
        && TextUtils.equals(tp.getFontFeatureSettings(), otherTp.getFontFeatureSettings())
        && tp.getFlags() == otherTp.getFlags()
        &&  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        ? tp.getTextLocales().equals(otherTp.getTextLocales())
        : tp.getTextLocale().equals(otherTp.getTextLocale()))
        && (tp.getTypeface() == null ? otherTp.getTypeface() == null :
        tp.getTypeface().equals(otherTp.getTypeface()));
  }

  @Override
  public int hashCode() {
    int result;
    // Objects.hash boxes each value and combines them in argument order, so the order must stay
    // fixed for hashes to be stable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      result = Objects.hash(paint.getTextSize(), paint.getTextScaleX(),
          paint.getTextSkewX(), paint.getLetterSpacing(), paint.getFlags(),
          paint.getTextLocales(), paint.getTypeface(), paint.isElegantTextHeight(),
          textDirection, breakStrategy, hyphenationFrequency);
    } else {
      result = Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(),
          paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocale(), paint.getTypeface(),
          paint.isElegantTextHeight(), textDirection, breakStrategy, hyphenationFrequency);
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("textSize=" + paint.getTextSize());
    builder.append(", textScaleX=" + paint.getTextScaleX());
    builder.append(", textSkewX=" + paint.getTextSkewX());
    builder.append(", letterSpacing=" + paint.getLetterSpacing());
    builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      builder.append(", textLocale=" + paint.getTextLocales());
    } else {
      builder.append(", textLocale=" + paint.getTextLocale());
    }
    builder.append(", typeface=" + paint.getTypeface());
    // Font variation settings appear only on API 26 and up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.append(", variationSettings=" + paint.getFontVariationSettings());
    }
    builder.append(", textDir=" + textDirection);
    builder.append(", breakStrategy=" + breakStrategy);
    builder.append(", hyphenationFrequency=" + hyphenationFrequency);
    builder.append("}");
    return builder.toString();
  }

  /**
   * Copies the four values straight from the platform Params getters.
   */
  public TextLayoutParams(PrecomputedText.Params params) {
    this.paint = params.getTextPaint();
    this.textDirection = params.getTextDirection();
    this.breakStrategy = params.getBreakStrategy();
    this.hyphenationFrequency = params.getHyphenationFrequency();
  }
}

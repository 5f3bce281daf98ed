/*
 * Defines a default line break strategy of 0.
 */
package app.text2;

import java.util.Locale;

public abstract class TextDefaults {
  public static final int DEFAULT_BREAK_STRATEGY;

  static {
    DEFAULT_BREAK_STRATEGY = 0;
    new Locale("", "");
  }
}

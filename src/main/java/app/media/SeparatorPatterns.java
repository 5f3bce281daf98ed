/*
 * Two shared splitters built on ':' and '*' matchers, plus mutable parse state: a cursor, a level
 * and an item list, which starts empty.
 */
package app.media;

import java.util.ArrayList;

import app.text.IsMatcher;
import app.text.Splitter;

import app.popup.PopupBuilder;

public final class SeparatorPatterns {
   public static final Splitter colonPattern = new Splitter(new PopupBuilder(25, new IsMatcher(':')));
   public static final Splitter starPattern = new Splitter(new PopupBuilder(25, new IsMatcher('*')));
   public int cursor;
   public final ArrayList items = new ArrayList<>();
   public int level = 0;

   public SeparatorPatterns() {
   }
}

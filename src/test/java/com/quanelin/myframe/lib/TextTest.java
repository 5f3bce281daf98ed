package com.quanelin.myframe.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.SeparatorPatterns;
import app.text.IsMatcher;
import app.text.NoneMatcher;
import app.text2.BidiFormatter;
import app.text2.BidiHeuristics;

/** Splitting on a separator character, the char matchers, and bidi wrapping. */
@RunWith(RobolectricTestRunner.class)
public class TextTest {
    @Test
    public void splitsOnTheSeparatorKeepingEmptyParts() {
        assertEquals(List.of("a", "b", "", "c", ""), SeparatorPatterns.colonPattern.splitToList("a:b::c:"));
        assertEquals(List.of("2*3"), SeparatorPatterns.colonPattern.splitToList("2*3"));
        assertEquals(List.of("2", "3"), SeparatorPatterns.starPattern.splitToList("2*3"));
        assertEquals(List.of(""), SeparatorPatterns.starPattern.splitToList(""));
        assertEquals(2, new IsMatcher(':').indexIn(1, "ab:c"));
        assertEquals(-1, NoneMatcher.INSTANCE.indexIn(0, "ab:c"));
        assertEquals("CharMatcher.is('\\u003A')", new IsMatcher(':').toString());
        try {
            new IsMatcher(':').indexIn(5, "ab:c");
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void wrapsTextOfTheOtherDirection() {
        String hebrew = "\u05e9\u05dc\u05d5\u05dd";
        // Right-to-left text in a left-to-right context is embedded (RLE ... PDF) and closed by marks.
        assertEquals("\u200e\u202b" + hebrew + "\u202c\u200e",
                BidiFormatter.LTR_FORMATTER.unicodeWrap(hebrew, BidiHeuristics.DEFAULT_LTR).toString());
        // Text of the context's own direction is left as it is.
        assertEquals("abc", BidiFormatter.LTR_FORMATTER.unicodeWrap("abc", BidiHeuristics.DEFAULT_LTR).toString());
        assertEquals("\u200f\u202aabc\u202c\u200f",
                BidiFormatter.RTL_FORMATTER.unicodeWrap("abc", BidiHeuristics.DEFAULT_LTR).toString());
        // Without a strong character the heuristic's own default decides.
        assertEquals("\u200e\u202b123\u202c\u200e",
                BidiFormatter.LTR_FORMATTER.unicodeWrap("123", BidiHeuristics.DEFAULT_RTL).toString());
    }
}

package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import app.thread.BetRules;

/** The rules the lottery screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class LotteryRulesTest {

    /** A linked-zodiac game counts one note per combination of distinct picks, and lists each combination once. */
    @Test
    public void zodiacCombinations() {
        assertEquals(6, BetRules.countCombinations(new LinkedHashSet<>(Arrays.asList("鼠", "牛", "虎", "兔", "牛")), 2));
        assertEquals(1, BetRules.countCombinations(new LinkedHashSet<>(Arrays.asList("鼠", "牛", "虎")), 3));
        List combinations = new ArrayList();
        BetRules.enumerateCombinations(Arrays.asList(3.0, 4.0, 5.0, 6.0), new double[3], 0, 0, combinations);
        assertEquals(Arrays.asList(Arrays.asList(3.0, 4.0, 5.0), Arrays.asList(3.0, 4.0, 6.0), Arrays.asList(3.0, 5.0, 6.0),
                Arrays.asList(4.0, 5.0, 6.0)), combinations);
        assertEquals(true, BetRules.isComboGame("五连肖"));
        assertEquals(false, BetRules.isComboGame("特肖"));
    }
}

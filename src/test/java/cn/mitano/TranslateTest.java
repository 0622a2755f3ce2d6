/*
 * Checks that Translate.changeWord prefers a whole known phrase over its parts, translates a
 * repeated word each time, keeps digits, and returns unknown text unchanged.
 */
package cn.mitano;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TranslateTest {
    @Test
    public void longerPhrasesWinOverTheirParts() {
        assertEquals("领取1000金币的奖励金", Translate.changeWord("Claim Your Welcome Bonus of 1000 Coins"));
        assertEquals("评价", Translate.changeWord("Rate Us"));
        assertEquals("解锁所有枪支", Translate.changeWord("UNLOCK ALL GUNS"));
        assertEquals("选择关卡 关卡 5", Translate.changeWord("Select Level Level 5"));
        assertEquals("Hello", Translate.changeWord("Hello"));
    }
}

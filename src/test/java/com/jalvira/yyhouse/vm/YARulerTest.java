/*
 * Drives YARuler, obtained with the Robolectric application context, through one splash config and
 * asserts what check and getAdNext return as update records asks against each entry.
 */
package com.jalvira.yyhouse.vm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class YARulerTest {

    /**
     * Builds one splash entry; in the test below count is 1 for both entries, and defaultX is 0
     * for gdt and 1 for csj.
     */
    private static YARuler.OpenDTO ad(String name, int count, int defaultX) {
        YARuler.OpenDTO dto = new YARuler.OpenDTO();
        dto.name = name;
        dto.count = count;
        dto.defaultX = defaultX;
        return dto;
    }

    /** The splash source is the first ad under its daily cap, else the fallback ad; past every cap none is chosen. */
    @Test
    public void splashAdFollowsDailyCaps() {
        YARuler ruler = YARuler.getInstance(RuntimeEnvironment.getApplication());
        StartAdData.OtherAdvertsDTO config = new StartAdData.OtherAdvertsDTO();
        config.open = Arrays.asList(ad("gdt", 1, 0), ad("csj", 1, 1));

        assertEquals("gdt", ruler.check(YARuler.RULER_TYPE_SPLASH, config));
        // Right after the first check, getAdNext reports csj, the entry after the chosen one,
        // before any ask has been recorded.
        assertEquals("csj", ruler.getAdNext());
        // One RULER_ASK on gdt uses up its count of 1, so the next check moves on to csj; one more
        // ask on csj leaves no entry under its count, and check gives null.
        ruler.update(YARuler.RULER_TYPE_SPLASH, "gdt", YARuler.RULER_ASK);
        assertEquals("csj", ruler.check(YARuler.RULER_TYPE_SPLASH, config));
        ruler.update(YARuler.RULER_TYPE_SPLASH, "csj", YARuler.RULER_ASK);
        assertNull(ruler.check(YARuler.RULER_TYPE_SPLASH, config));
    }
}

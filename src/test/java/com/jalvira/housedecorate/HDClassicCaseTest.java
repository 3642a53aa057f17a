/*
 * Checks the classic-case list: after both sample cases load, choosing 二居 under 户型 must drop the
 * other case. Tapping the remaining case must start the diary book screen with its id "901".
 */
package com.jalvira.housedecorate;

import android.content.Intent;

import com.jalvira.housedecorate.view.activity.HDClassicCaseAvtivity;
import com.jalvira.housedecorate.view.activity.HDFullDecorateDiaryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class HDClassicCaseTest extends HDBase {

    /** The cases load; the house-type filter keeps only that type; a case opens its diary book. */
    @Test
    public void casesFilteredByHouseTypeOpenDiaryBook() throws Exception {
        start(HDClassicCaseAvtivity.class, new Intent());
        waitUntil(() -> shown("90平米北欧三居") && shown("老房翻新记"));
        tap("户型");
        tap("二居");
        // The other case must go first; only then must the kept case and the chosen label both be
        // shown.
        waitUntil(() -> !shown("90平米北欧三居"));
        waitUntil(() -> shown("老房翻新记") && shown("二居"));
        tap("老房翻新记");
        Intent next = next();
        assertEquals(HDFullDecorateDiaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("901", next.getStringExtra("diaryBookId"));
    }
}

/*
 * Checks three shared helpers directly: IDUtils.isID on 18-character ID numbers,
 * JsonComomUtils.parseJson splitting a reply into code, message and data, and qrCreate producing
 * QR bitmaps.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ID-number check, the reply layout every screen reads and the QR code drawing. */
@RunWith(RobolectricTestRunner.class)
public class FrameRulesTest {

    @Test
    public void idNumberNeedsEighteenCharsValidDateAndCheckCharacter() {
        assertTrue(IDUtils.isID("11010519491231002X"));
        // A lowercase x is accepted as the check character too.
        assertTrue(IDUtils.isID("11010519491231002x"));
        assertTrue(IDUtils.isID("110101195001010017"));
        assertFalse(IDUtils.isID("110101195001010011")); // wrong check digit
        assertFalse(IDUtils.isID("11010119501301001X")); // month 13
        // 17 characters are rejected.
        assertFalse(IDUtils.isID("11010119500101001"));
    }

    @Test
    public void replyIsCodeMessageAndDataAsJson() {
        // A data object comes back re-serialised as compact JSON. A data string holding JSON comes
        // back as that string's content.
        assertEquals(Arrays.asList("01", "ok", "{\"uid\":\"7\",\"n\":2}"),
                JsonComomUtils.parseJson("{\"respCode\":\"01\",\"respMsg\":\"ok\",\"data\":{\"uid\":\"7\",\"n\":2}}"));
        assertEquals(Arrays.asList("14", "update", "{\"url\":\"u\"}"),
                JsonComomUtils.parseJson("{\"respCode\":\"14\",\"respMsg\":\"update\",\"data\":\"{\\\"url\\\":\\\"u\\\"}\"}"));
        // A missing message and missing data each become "".
        assertEquals(Arrays.asList("99", "", ""), JsonComomUtils.parseJson("{\"respCode\":\"99\"}"));
    }

    @Test
    public void qrCodeBelowItsMinimumSizeTakesTheMatrixSizeAndTooLongContentGivesNone() {
        // version 1: 21 modules and a 4-module margin on each side
        assertEquals(29, qrCreate.createQR("TZ01", 10, 10).getWidth());
        Bitmap logo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // 3000 'a' characters are more than the largest QR code holds, so no bitmap is made and
        // null comes back.
        assertNull(qrCreate.createQRwithlogo(RuntimeEnvironment.getApplication(), new String(new char[3000]).replace('\0', 'a'), 300, 300, logo, 5));
    }
}

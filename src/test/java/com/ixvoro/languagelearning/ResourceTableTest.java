/*
 * Checks that fixed integer view ids still resolve to the expected entry names in the app's
 * resource table.
 */
package com.ixvoro.languagelearning;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CameraTranslateFragment.onClick switches on literal view ids: the resource table must keep them. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
    @After
    public void tearDown() {
        KoinTestSupport.stopKoin();
    }

    @Test
    public void cameraControlsKeepTheirLiteralIds() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getResourceEntryName maps an id back to its entry name and throws
        // Resources.NotFoundException when no resource has that id, so a shifted id fails here
        // either by a mismatch or by that exception.
        assertEquals("backImageID", res.getResourceEntryName(2131361918));
        assertEquals("cameraOpenID", res.getResourceEntryName(2131361950));
        assertEquals("cancelImageID", res.getResourceEntryName(2131361954));
        assertEquals("galleryImageID", res.getResourceEntryName(2131362140));
        assertEquals("languageExchangeID", res.getResourceEntryName(2131362203));
        assertEquals("translateBtnID", res.getResourceEntryName(2131362649));
    }
}

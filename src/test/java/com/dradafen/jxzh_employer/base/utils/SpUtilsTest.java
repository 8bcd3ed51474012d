/*
 * Two checks of SpUtils. Values written through one accessor are read through another that names
 * the same file, and clearKeepMobile drops the login keys but keeps mobile. A blank name maps to
 * the default store, while a named store stays separate.
 */
package com.dradafen.jxzh_employer.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session store, used as the login and log-out code use it. */
@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void loginValuesRoundTripAndLogoutKeepsOnlyTheMobile() {
        SpUtils user = SpUtils.getNamed("userInfo");
        // The file is cleared first, so values left by other tests cannot satisfy the reads.
        user.clear2(true);
        user.putString2("token", "tk1", true);
        user.putBoolean2("isLogin", true, true);
        user.putIntAsync("uid", 42);
        // The async writes are read back at once below, so they must be visible before any disk
        // write is known to have finished.
        user.putStringAsync("mobile", "13800000000");
        // the same file under its other name
        assertEquals("tk1", SpUtils.getUserInfo().getStringOrEmpty("token"));
        assertTrue(SpUtils.getUserInfo().getBoolean("isLogin"));
        assertEquals(42, SpUtils.getUserInfo().getInt("uid", -1));

        SpUtils.getUserInfo().clearKeepMobile(true);
        assertEquals("", user.getStringOrEmpty("token"));
        assertFalse(user.getBoolean("isLogin"));
        // getIntDefault gives -1 for the removed key, the same default passed explicitly to getInt
        // above.
        assertEquals(-1, user.getIntDefault("uid"));
        assertEquals("13800000000", user.getStringOrEmpty("mobile"));
    }

    @Test
    public void blankNamesShareTheDefaultFile() {
        SpUtils.getDefault().putBoolean2("first_open", true, true);
        assertTrue(SpUtils.getNamed(" ").getBoolean("first_open"));
        // The device store is a separate file, so a flag written to the default one is absent
        // there.
        assertFalse(SpUtils.getNamed("device").getBoolean("first_open"));
    }
}

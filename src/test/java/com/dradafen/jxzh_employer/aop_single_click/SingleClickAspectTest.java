/*
 * Checks the click-interval aspect on the login screen's send-code button by counting the SMS
 * lines the backend logs for one number. Two taps a frame apart should send one code, and a tap
 * after the interval sends another.
 */
package com.dradafen.jxzh_employer.aop_single_click;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** @ClickInterval, woven at build time: a second tap on the same view within the interval is skipped. */
@RunWith(RobolectricTestRunner.class)
public class SingleClickAspectTest {

    private static long sent(Backend backend, String mobile) {
        // Lines are matched on the number followed by a space, so a number that is a prefix of
        // another is not counted.
        return backend.smsLog.stream().filter(line -> line.startsWith(mobile + " ")).count();
    }

    @Test
    public void aSecondQuickTapSendsNoSecondCode() throws Exception {
        Backend backend = TestServer.get();
        String mobile = "13912345678";
        LoginSmsActivity login = (LoginSmsActivity) AppDriver.start(
                new Intent(RuntimeEnvironment.getApplication(), LoginSmsActivity.class));
        ((EditText) login.findViewById(R.id.et_phone_verification_login)).setText(mobile);

        View go = login.findViewById(R.id.verification_code_go);
        long first = System.currentTimeMillis();
        go.performClick();
        AppDriver.idle(0); // ButterKnife's own debounce lasts until the next frame
        go.performClick();
        // If the two taps took 1 s or more, the aspect lets the second through, so the expected
        // count of 1 or 2 follows the measured time.
        boolean quick = System.currentTimeMillis() - first < 1000; // a loaded machine may take longer
        TestServer.await(() -> sent(backend, mobile) >= 1);
        // A further 300 ms gives a second send time to arrive if one was made, so a count of 1 is
        // not read too early.
        AppDriver.idle(300);
        assertEquals(quick ? 1 : 2, sent(backend, mobile));

        Thread.sleep(1100); // the interval (1000 ms) has passed: the tap counts again
        go.performClick();
        // The expected count goes one above the earlier one: 2 after a quick pair, 3 otherwise.
        TestServer.await(() -> sent(backend, mobile) == (quick ? 2 : 3));
    }
}

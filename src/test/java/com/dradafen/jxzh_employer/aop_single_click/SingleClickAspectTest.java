package com.dradafen.jxzh_employer.aop_single_click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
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

    @Test
    public void aSecondQuickTapSendsNoSecondCode() throws Exception {
        Backend backend = TestServer.get();
        String mobile = "13912345678";
        LoginSmsActivity login = (LoginSmsActivity) AppDriver.start(
                new Intent(RuntimeEnvironment.getApplication(), LoginSmsActivity.class));
        ((EditText) login.findViewById(R.id.et_phone_verification_login)).setText(mobile);

        login.findViewById(R.id.verification_code_go).performClick();
        TestServer.await(() -> backend.lastCode(mobile) != null);
        String first = backend.lastCode(mobile);
        login.findViewById(R.id.verification_code_go).performClick();
        AppDriver.idle(300);
        assertEquals(first, backend.lastCode(mobile));

        Thread.sleep(1100); // the interval (1000 ms) has passed: the tap counts again
        login.findViewById(R.id.verification_code_go).performClick();
        TestServer.await(() -> !first.equals(backend.lastCode(mobile)));
        assertNotNull(backend.lastCode(mobile));
        assertNotEquals(first, backend.lastCode(mobile));
    }
}

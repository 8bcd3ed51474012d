/*
 * Checks the headers the network layer adds to every request by making one real category-list call
 * to the test backend and reading the headers the backend recorded for its last call.
 * headersOfOneCall blocks until either callback of the observer fires, so it returns after both
 * success and error. The test makes the call twice: once with the stored user info cleared and
 * once with a token stored, showing that authorization is sent only when a token exists.
 */
package com.dradafen.jxzh_employer.mvp.base.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dradafen.jxzh_employer.JxzhApplication;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.home.m_category_list.CategoryListDataModel;
import com.dradafen.jxzh_employer.home.m_category_list.MachineCategoryBean;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/** The headers every request carries, as the server receives them. */
@RunWith(RobolectricTestRunner.class)
public class HeaderInterceptorTest {

    private static Map<String, String> headersOfOneCall(Backend backend) {
        // A one-element array is used because the anonymous observer can only capture effectively
        // final locals, yet it has to flip the flag.
        boolean[] done = {false};
        new CategoryListDataModel().fetchCategoryList(new BaseObserver<BaseDataBean<OptionBean<MachineCategoryBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<OptionBean<MachineCategoryBean>> b) {
                done[0] = true;
            }

            @Override
            public void onError2(String info) {
                done[0] = true;
            }
        });
        TestServer.await(() -> done[0]);
        // This reads the backend's most recent call, so no other request may reach the backend
        // between this call and the read.
        return backend.lastCall.headers;
    }

    @Test
    public void fixedHeadersAndTokenOnlyWhenLoggedIn() {
        Backend backend = TestServer.get();
        SpUtils.getUserInfo().clear2(true);
        Map<String, String> h = headersOfOneCall(backend);
        assertEquals("1", h.get("user-type"));
        assertEquals(JxzhApplication.appVersion, h.get("sys-version"));
        // Unlike sys-version, which carries the app's version, sysversion carries the platform
        // release with an "Android " prefix.
        assertEquals("Android " + android.os.Build.VERSION.RELEASE, h.get("sysversion"));
        assertFalse(h.containsKey("authorization"));

        SpUtils.getNamed("userInfo").putString2("token", "tk-abc", true);
        h = headersOfOneCall(backend);
        assertEquals("tk-abc", h.get("authorization"));
    }
}

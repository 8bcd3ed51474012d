/*
 * Runs real calls against the backend stub and records what BaseObserver passes on: success, the
 * server's message, a fixed card message, a silent MarkerEvent on an invalid token, and three
 * fixed texts for transport failures. Each test starts logged out, with a Markers subscriber on
 * EventBus counting MarkerEvents. Recorder keeps the outcome and sets done, which TestServer.await
 * polls. run() passes a raw Retrofit call through RequestHelper, so probe calls take the same path
 * as the app's models.
 */
package com.dradafen.jxzh_employer.common.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.OptionBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.net.event.MarkerEvent;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.home.m_category_list.CategoryListDataModel;
import com.dradafen.jxzh_employer.home.m_category_list.MachineCategoryBean;
import com.dradafen.jxzh_employer.login_register.l_login.LoginModel;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp.CheckCardModel;
import com.dradafen.jxzh_employer.orders.o_going_number.GoingNumberRequest;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.GET;

/** How BaseObserver maps the server's codes and transport failures, through real calls to stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /** Records what the observer was told. */
    static class Recorder<T extends BaseResponseBean> extends BaseObserver<T> {
        T success;
        String error;
        /**
         * Set by either callback, so a wait on it ends on success and on error alike.
         */
        boolean done;

        @Override
        public void onSuccess(T t) {
            success = t;
            done = true;
        }

        @Override
        public void onError2(String info) {
            error = info;
            done = true;
        }
    }

    public static class Markers {
        int count;

        @Subscribe
        public void on(MarkerEvent e) {
            count++;
        }
    }

    interface Probe {
        /**
         * A path the stub does not serve, for the HTTP-error case.
         */
        @GET("no/such/path")
        Observable<BaseResponseBean> missing();

        /**
         * A real path whose data is declared as Integer, so reading the answer fails and the
         * system-error text results.
         */
        @GET("category/list/all")
        Observable<BaseDataBean<Integer>> categoriesAsNumber();
    }

    private final Markers markers = new Markers();

    @Before
    public void setUp() {
        TestServer.get();
        // Cleared so that no earlier login affects the calls.
        SpUtils.getUserInfo().clear2(true);
        EventBus.getDefault().register(markers);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(markers);
    }

    private static <T extends BaseResponseBean> Recorder<T> run(Observable<T> call) {
        Recorder<T> r = new Recorder<>();
        // RequestHelper's subscribe prepares the call first, and the recorder subscribes to what
        // it returns.
        new RequestHelper<T>().subscribe(call).subscribe(r);
        TestServer.await(() -> r.done);
        return r;
    }

    @Test
    public void code200IsSuccess() {
        Recorder<BaseDataBean<OptionBean<MachineCategoryBean>>> r = new Recorder<>();
        new CategoryListDataModel().fetchCategoryList(r);
        TestServer.await(() -> r.done);
        assertNull(r.error);
        // The stub's category list holds three entries, the first with the asserted name.
        assertEquals(3, r.success.getData().getList().size());
        assertEquals("车辆", r.success.getData().getList().get(0).getName());
    }

    @Test
    public void otherCodesReportTheServersMessage() {
        RequestParams p = new RequestParams();
        p.put("mobile", "13800000000");
        // A code the stub rejects, so the answer carries a non-200 code and the server's own
        // message reaches onError2.
        p.put("code", "000000");
        p.put("type", 1);
        Recorder<BaseResponseBean> r = new Recorder<>();
        new LoginModel().regAndLogin(p.build(), r);
        TestServer.await(() -> r.done);
        assertNull(r.success);
        assertEquals("验证码错误", r.error);
    }

    @Test
    public void code10501IsTheBankCardMessage() {
        RequestParams p = new RequestParams();
        // A card number the stub answers with code 10501, for which BaseObserver gives its own
        // fixed text.
        p.put("card", "6222020200000000001");
        Recorder<BaseResponseBean> r = new Recorder<>();
        new CheckCardModel().requestCheck(p.build(), r);
        TestServer.await(() -> r.done);
        assertEquals("请输入正确的银行卡号", r.error);
    }

    @Test
    public void tokenInvalidPostsMarkerAndNoError() throws Exception {
        Recorder<BaseResponseBean> r = new Recorder<>();
        new GoingNumberRequest().subscribe(r);
        // The wait is on the marker, not on done, because an invalid token calls neither callback.
        TestServer.await(() -> markers.count > 0);
        // The 50 ms pause and a further await give any second marker time to arrive, so the count
        // of exactly one means something.
        Thread.sleep(50);
        TestServer.await(() -> true);
        assertEquals(1, markers.count);
        assertNull(r.error);
        assertNull(r.success);
    }

    @Test
    public void transportFailuresGiveTheThreeMessages() {
        Probe probe = RetrofitClient.getRetrofit().create(Probe.class);
        // An unknown path gives the network-error text, and a body that cannot be read as declared
        // gives the system-error text.
        assertEquals("网络异常错误~", run(probe.missing()).error);
        assertEquals("系统异常错误~", run(probe.categoriesAsNumber()).error);
        String saved = System.getProperty("jxzh.base_url");
        try {
            // Opening and closing a server socket yields a port with nothing listening, so the
            // connection is refused.
            java.net.ServerSocket s = new java.net.ServerSocket(0);
            int dead = s.getLocalPort();
            s.close();
            System.setProperty("jxzh.base_url", "http://127.0.0.1:" + dead + "/");
            // A new proxy is made from getRetrofit after the property changes, so the call goes to
            // the dead address.
            Probe gone = RetrofitClient.getRetrofit().create(Probe.class);
            assertEquals("网络连接错误~", run(gone.missing()).error);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        } finally {
            // Restored in finally, so later tests reach the stub again even if an assertion fails.
            System.setProperty("jxzh.base_url", saved);
        }
        // None of the three failures counts as an invalid token, so no marker is posted.
        assertTrue(markers.count == 0);
    }
}

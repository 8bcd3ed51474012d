/*
 * Publishes two versions on the test backend and opens the about row from a logged-out my page. It
 * checks that the version list puts the later version first and that tapping a row opens that
 * version's text. The list's titles are built from the version numbers that were published.
 */
package com.dradafen.jxzh_employer.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.my.m_setting.v_detail.VersionDetailActivity;
import com.dradafen.jxzh_employer.my.m_setting.v_list.VersionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

/** The published versions, newest first, and one version's text. */
@RunWith(RobolectricTestRunner.class)
public class VersionsTest {

    @Test
    public void versionHistoryAndDetail() {
        Backend b = TestServer.get();
        b.publishVersion("8.1.0", "新增企业认证", "", false);
        b.publishVersion("8.2.0", "修复头像上传", "", false);
        // no login needed
        Activity list = MyPages.tap(MyPages.tap(MyPages.open(MyPages.loggedOut()), R.id.my_settings), R.id.settings_about_rl);
        assertTrue(list instanceof VersionListActivity);
        // The list is found by the id orders_finished_lv, which is the id the layout gives it.
        ListView lv = list.findViewById(R.id.orders_finished_lv);
        TestServer.await(() -> lv.getAdapter().getCount() >= 2);
        // Measuring and laying out in a 1000 by 4000 box creates the row views, so getChildAt(0)
        // and getChildAt(1) are not null below.
        lv.measure(0, 0);
        lv.layout(0, 0, 1000, 4000);
        assertEquals("示例应用8.2.0主要更新", MyPages.text(lv.getChildAt(0), R.id.tv_title));
        assertEquals("示例应用8.1.0主要更新", MyPages.text(lv.getChildAt(1), R.id.tv_title));
        // Row 1 holds 8.1.0, so the detail must show that version's text and not the newer one's.
        lv.getChildAt(1).performClick();
        Activity detail = AppDriver.follow(2000);
        assertTrue(detail instanceof VersionDetailActivity);
        assertEquals("新增企业认证", MyPages.text(detail, R.id.tv_content_version_detail));
    }
}

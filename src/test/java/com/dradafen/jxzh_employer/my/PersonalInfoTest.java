/*
 * Tests the personal info screen. The area is picked from province, city and county lists the
 * server fills one level at a time, and the county choice is saved at once. The signature is
 * edited on its own page, and the remaining fields are saved together, which closes the screen.
 * The screen is then reopened to show that every value comes back from the server, and the my page
 * shows the city and county. pick and row find a list row by its text; they lay the list out each
 * time, because the dialog's RecyclerViews create no rows otherwise.
 */
package com.dradafen.jxzh_employer.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Personal info saved, the area picked from the server's three levels, the signature. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    @Test
    public void infoAreaAndSignatureAreSaved() {
        Backend b = TestServer.get();
        MyActivity my = MyPages.open(MyPages.loggedIn(b, "13630000003"));
        Activity info = MyPages.tap(my, R.id.my_personal_setting);
        TextView area = info.findViewById(R.id.area_tv);
        TextView sign = info.findViewById(R.id.et_sign_personal_setting);
        // Waits for the profile request, so the loaded data cannot overwrite the fields the test
        // is about to edit.
        TestServer.await(() -> b.lastCall("employerInfo/info") != null);

        // the area: province, city, county from the server; the county is saved at once
        MyPages.click(info, R.id.ll_area_select_container);
        Dialog d = ShadowDialog.getLatestDialog();
        // the county tab before any province was picked lists nothing; back to the provinces
        RecyclerView counties = d.findViewById(R.id.rv_county);
        // Opening the county tab first sends a request for the third level with no province
        // chosen; the test waits for that request to be logged.
        d.findViewById(R.id.tv_county).performClick();
        TestServer.await(() -> b.lastCall("common/area/list") != null && b.lastCall("common/area/list").query.containsValue("3"));
        // Lets the reply be applied before checking that the county list is empty.
        AppDriver.idle(200);
        assertEquals(0, counties.getAdapter().getItemCount());
        d.findViewById(R.id.tv_province).performClick();
        // Each pick waits until its list holds the named row, which comes from the previous
        // level's server request.
        pick(d, R.id.rv_province, "广东省");
        pick(d, R.id.rv_city, "深圳市");
        pick(d, R.id.rv_county, "南山区");
        // Picking the county saves the area right away and shows a success toast.
        TestServer.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("广东省-深圳市-南山区", area.getText().toString());

        // the signature page saves and the label follows
        MyPages.click(info, R.id.etSignPersonalSetting);
        ((EditText) info.findViewById(R.id.sign_et)).setText("诚信合作");
        MyPages.click(info, R.id.sign_save_tv);
        TestServer.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("诚信合作", sign.getText().toString());

        ((EditText) info.findViewById(R.id.et_trade_personal_setting)).setText("建筑");
        ((EditText) info.findViewById(R.id.et_company_personal_setting)).setText("城建三队");
        ((EditText) info.findViewById(R.id.et_job_personal_setting)).setText("项目经理");
        // Clears the toast left by the signature save, so the next check can only pass on this
        // save's own toast.
        ShadowToast.reset();
        MyPages.click(info, R.id.tv_save_personal_setting);
        // Saving closes the screen once the server replies.
        TestServer.await(info::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // opened again, everything comes back from the server; the my page shows city-county
        info = MyPages.tap(MyPages.open(AppDriver.home()), R.id.my_personal_setting);
        EditText company = info.findViewById(R.id.et_company_personal_setting);
        TestServer.await(() -> company.getText().toString().equals("城建三队"));
        assertEquals("项目经理", ((EditText) info.findViewById(R.id.et_job_personal_setting)).getText().toString());
        assertEquals("诚信合作", ((TextView) info.findViewById(R.id.et_sign_personal_setting)).getText().toString());
        assertEquals("广东省-深圳市-南山区", ((TextView) info.findViewById(R.id.area_tv)).getText().toString());
        my = MyPages.open(AppDriver.home());
        TextView myArea = my.findViewById(R.id.my_area_txt);
        // The my page shows only city and county, without the province.
        TestServer.await(() -> myArea.getText().toString().equals("深圳市-南山区"));
    }

    /** Taps the row with this name once the list has it. */
    static void pick(Dialog d, int list, String name) {
        RecyclerView rv = d.findViewById(list);
        // Rows arrive after a server reply, so the test waits until the named one exists before
        // tapping it.
        TestServer.await(() -> row(rv, name) != null);
        row(rv, name).performClick();
        AppDriver.idle(0);
    }

    private static android.view.View row(RecyclerView rv, String name) {
        // Measuring and laying out on every call creates child views for whatever the adapter
        // holds now; a row outside the 2000-pixel frame would not be found.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each row's name sits in the view with id text.
            TextView t = rv.getChildAt(i).findViewById(R.id.text);
            if (name.equals(t.getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        // null while the list does not yet show that name, which keeps pick waiting.
        return null;
    }
}

/*
 * Drives company certification through the app's screens against the test backend, whose review
 * call passes or rejects what was sent. Each test logs in first, then reaches account security
 * through security(), which walks from the home screen via the my page's settings and waits for
 * the status label. From there submit fills and sends the certification form, and the backend's
 * review sets the next status. Because each security() call opens fresh screens, a status change
 * shows only on a later call. enterpriseUser chains login, submit and an approving review, so its
 * user ends with a certified company; RealNameTest also uses security().
 */
package com.dradafen.jxzh_employer.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.enterprise.EnterPriseActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.AccountSecurityActivity;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification.CroCertificationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Company certification, rejected by the reviewer and sent again; the enterprise card. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    @Test
    public void certificationRejectedThenSentAgain() throws Exception {
        Backend b = TestServer.get();
        MyPages.loggedIn(b, "13630000007");
        Activity as = security();
        assertEquals("未认证", MyPages.text(as, R.id.as_corpor_tv));
        Activity cro = MyPages.tap(as, R.id.as_company_rl);
        // no licence picture yet
        MyPages.click(cro, R.id.cro_submit);
        assertEquals("上传图片不能为空,请重新上传", ShadowToast.getTextOfLatestToast());
        // submit uploads a licence, fills both fields and closes the success dialog; the form is
        // finished afterwards.
        submit(b, cro, "城建三队有限公司", "91110105MA01");
        // A new account-security screen is needed here, because the label is filled only when the
        // screen loads.
        assertEquals("待审核", MyPages.text(security(), R.id.as_corpor_tv));

        // The rejection and its reason are set on the backend between two openings of account
        // security, so the app learns of them only by reloading.
        b.reviewCompany("13630000007", false, "营业执照不清晰");
        as = security();
        assertEquals("未通过", MyPages.text(as, R.id.as_corpor_tv));
        cro = MyPages.tap(as, R.id.as_company_rl);
        EditText name = cro.findViewById(R.id.cro_company_et);
        // The reopened form fills itself from the earlier submission after a server reply, so the
        // test waits for the name before reading the code and the reason.
        TestServer.await(() -> name.getText().toString().equals("城建三队有限公司"));
        assertEquals("91110105MA01", MyPages.text(cro, R.id.cro_number_et));
        assertEquals("营业执照不清晰", MyPages.text(cro, R.id.tv_reason_company_auth));
        // the form's checks in order: name, then code (the licence is kept from the first time)
        name.setText(" ");
        MyPages.click(cro, R.id.cro_submit);
        assertEquals("公司名称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("城建三队有限公司");
        ((EditText) cro.findViewById(R.id.cro_number_et)).setText("");
        MyPages.click(cro, R.id.cro_submit);
        assertEquals("组织代码不能为空", ShadowToast.getTextOfLatestToast());
        // sent again with the kept licence
        ((EditText) cro.findViewById(R.id.cro_number_et)).setText("91110105MA01");
        // No new picture is picked: the licence kept from the first submission is enough to pass
        // the form's checks.
        MyPages.click(cro, R.id.cro_submit);
        // Unlike in submit, the dialog is left open; the status is read from a fresh account
        // security.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("待审核", MyPages.text(security(), R.id.as_corpor_tv));
    }

    @Test
    public void enterpriseTagOpensTheCompanysCard() throws Exception {
        Backend b = TestServer.get();
        // Makes a user whose company the reviewer approved; once approved, the status label shows
        // the company name instead of a status.
        enterpriseUser(b, "13630000004", "青山建设集团", "91440300QS88");
        assertEquals("青山建设集团", MyPages.text(security(), R.id.as_corpor_tv));

        MyActivity my = MyPages.open(AppDriver.home());
        // The tag appears only after the profile arrives (MyPageTest shows it hidden for a user
        // without a company), so the test waits for it.
        TestServer.await(() -> MyPages.visible(my, R.id.my_enterprise_txt));
        assertEquals("青山建设集团", MyPages.text(my, R.id.my_enterprise_txt));
        my.findViewById(R.id.my_enterprise_txt).performClick();
        Activity card = AppDriver.follow(2000);
        assertTrue(card instanceof EnterPriseActivity);
        RecyclerView rows = card.findViewById(R.id.rv_enterprise_info);
        // The card's rows come from the server, so the test waits until the adapter has any.
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0);
        // rows without a value are left out; the divider stays
        rows.measure(0, 0);
        // The RecyclerView creates no child views until it is measured and laid out; a 1000 by
        // 2000 frame is large enough to hold every row.
        rows.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView title = rows.getChildAt(i).findViewById(R.id.tv_info_title);
            // A child with no title view is the divider and is written as "-"; otherwise each row
            // gives "title=value".
            texts.add(title == null ? "-" : title.getText() + "=" + MyPages.text(rows.getChildAt(i), R.id.tv_info_value));
        }
        // Only the name and tax-code rows carry values for this company, followed by the divider,
        // so three entries are expected.
        assertEquals("[公司名称=青山建设集团, 纳税人识别编号=91440300QS88, -]", texts.toString());
    }

    /** A user whose company certification, sent from account security, the reviewer passed. */
    public static void enterpriseUser(Backend b, String mobile, String company, String code) throws Exception {
        MyPages.loggedIn(b, mobile);
        // The form is reached by tapping the company row in a freshly loaded account security.
        submit(b, MyPages.tap(security(), R.id.as_company_rl), company, code);
        // The approval comes after the form has closed, so the next security() call shows the
        // approved state.
        b.reviewCompany(mobile, true, null);
    }

    /** Account security, from the my page's settings, its labels loaded. */
    static Activity security() {
        // Every call starts from the home screen, so it works whatever screen is on top.
        Activity settings = MyPages.tap(MyPages.open(AppDriver.home()), R.id.my_settings);
        Activity as = MyPages.tap(settings, R.id.settings_as_rl);
        assertTrue(as instanceof AccountSecurityActivity);
        // Waits until the label holds any text, which means the status has arrived from the
        // server.
        TestServer.await(() -> !MyPages.text(as, R.id.as_corpor_tv).isEmpty());
        return as;
    }

    /** The licence from the album, the name and code, sent; "我知道了" closes the form. */
    private static void submit(Backend b, Activity cro, String name, String code) throws Exception {
        assertTrue(cro instanceof CroCertificationActivity);
        // Counts the uploads made so far, so the wait below sees this upload even though other
        // tests share the backend.
        int uploads = b.calls("zh-file/oss/fileUpload");
        MyPages.click(cro, R.id.cro_pic);
        AppDriver.tapInDialog(R.id.btn_popfrompic_layo_album);
        // A green test picture goes back as the album's answer, and the app then opens its crop
        // screen.
        MyPages.answerPicker(cro, Uri.fromFile(MyPages.picture("licence", Color.GREEN)));
        MyPages.crop(cro);
        // The upload starts only after cropping; waiting for the counter to rise proves it reached
        // the server.
        TestServer.await(() -> b.calls("zh-file/oss/fileUpload") > uploads);
        // Gives the app time to store the uploaded key before the form is sent.
        AppDriver.idle(300);
        ((EditText) cro.findViewById(R.id.cro_company_et)).setText(name);
        ((EditText) cro.findViewById(R.id.cro_number_et)).setText(code);
        MyPages.click(cro, R.id.cro_submit);
        // The app shows its result dialog only after the server replies, so the test waits for it.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MyPages.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        AppDriver.idle(0);
        // Tapping the dialog's button must close the form; callers rely on this before they open
        // account security again.
        assertTrue(cro.isFinishing());
    }
}

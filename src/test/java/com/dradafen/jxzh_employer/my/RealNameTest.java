/*
 * Tests real-name verification from account security and from the wallet prompt, plus the failure
 * screen's retry. The first test walks the form's checks in order: ID number before any code is
 * sent, then name, then code. It takes the real SMS code from the backend's log, goes through the
 * failure screen with a wrong code, and ends verified with the stored flag, labels, badge and
 * wallet access. The second test marks the user verified on the backend only, so the app shows a
 * masked ID that still sends a code. The third test opens the failure screen directly with two
 * ID-card sides uploaded by upload, which posts them as the app does.
 */
package com.dradafen.jxzh_employer.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.tencent_auth.AuthFailActivity;
import com.dradafen.jxzh_employer.tencent_auth.phone.AuthPhoneActivity;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Real-name verification by phone and ID number; the OCR and face retry ends unverified. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    @Test
    public void verifiedAfterAWrongIdAndAWrongCode() {
        Backend b = TestServer.get();
        MyPages.loggedIn(b, "13630000006");
        Activity as = CompanyTest.security();
        assertEquals("未认证", MyPages.text(as, R.id.as_certification_tv));
        MyPages.click(as, R.id.as_certification_rl);
        Activity auth = AppDriver.follow(3000);
        assertTrue(auth instanceof AuthPhoneActivity);
        // The phone field is filled from the logged-in account after the screen loads.
        TestServer.await(() -> MyPages.text(auth, R.id.et_phone).equals("13630000006"));

        // a mistyped ID number (wrong check digit) is refused before any code is sent
        EditText id = auth.findViewById(R.id.et_num);
        // Differs from the valid number below only in its last character, the check digit, and is
        // refused before any SMS is sent.
        id.setText("110105194912310021");
        MyPages.click(auth, R.id.tv_code);
        assertEquals("身份证号码错误", ShadowToast.getTextOfLatestToast());
        id.setText("11010519491231002X");
        // Lets a little over a second pass before the next tap, as the test does before each
        // repeated tap on this screen.
        AppDriver.idle(1100);
        // The log size before sending is the index of the entry this send adds.
        int sent = b.smsLog.size();
        MyPages.click(auth, R.id.tv_code);
        TestServer.await(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is the second space-separated field of the new log entry.
        String code = b.smsLog.get(sent).split(" ")[1];

        // submit needs the name and the code
        MyPages.click(auth, R.id.tv_submit);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.et_name)).setText("张三");
        AppDriver.idle(1100);
        MyPages.click(auth, R.id.tv_submit);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // a wrong code: the gateway refuses and the failure screen opens; its button closes it
        ((EditText) auth.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        AppDriver.idle(1100);
        MyPages.click(auth, R.id.tv_submit);
        Activity fail = AppDriver.follow(3000);
        assertTrue(fail instanceof AuthFailActivity);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The failure screen's button closes it and returns to the form, whose fields are kept.
        MyPages.click(fail, R.id.tv_restart);
        assertTrue(fail.isFinishing());

        ((EditText) auth.findViewById(R.id.et_code)).setText(code);
        AppDriver.idle(1100);
        MyPages.click(auth, R.id.tv_submit);
        // A correct code ends the flow on the home screen.
        Activity home = AppDriver.follow(3000);
        assertTrue(home instanceof MainActivity);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // The stored session now marks the user as verified.
        assertEquals(1, SpUtils.getNamed("userInfo").getInt("check_verified", 0));

        assertEquals("已认证", MyPages.text(CompanyTest.security(), R.id.as_certification_tv));
        MyActivity my = MyPages.open((MainActivity) home);
        // Once verified, the greeting shows the real name with the last four digits of the mobile.
        TestServer.await(() -> MyPages.text(my, R.id.my_user_name).equals("您好，张三 | 0006"));
        assertTrue(MyPages.visible(my, R.id.my_auth_iv));
        // verified, the wallet row goes on into the wallet
        MyPages.click(my, R.id.my_wallet);
        // Verified users go straight into the wallet, with no prompt dialog.
        Intent wallet = AppDriver.nextStarted(1000);
        assertEquals("com.dradafen.jxzh_employer.my.m_wallet.WalletActivity", wallet.getComponent().getClassName());
    }

    @Test
    public void aRealNameOnRecordSendsTheCodeForTheMaskedId() {
        Backend b = TestServer.get();
        MyActivity my = MyPages.open(MyPages.loggedIn(b, "13630000026"));
        TestServer.await(() -> MyPages.text(my, R.id.my_user_name).equals("您好，尾号0026"));
        // verified meanwhile; the my page still holds the unverified profile, so the wallet opens the verification
        b.markVerified("13630000026", "李四", "11010519491231002X");
        MyPages.click(my, R.id.my_wallet);
        AppDriver.tapInDialog(R.id.tv_confirm_auth_dialog);
        Activity auth = AppDriver.follow(3000);
        assertTrue(auth.getIntent().getBooleanExtra("fromWallet", false));
        // The verification screen loads the ID on record and shows it masked.
        TestServer.await(() -> MyPages.text(auth, R.id.et_num).equals("110*** ******** *02X"));
        int sent = b.smsLog.size();
        MyPages.click(auth, R.id.tv_code);
        // The masked text is accepted instead of being checked as a typed ID number.
        assertNotEquals("身份证号码错误", ShadowToast.getTextOfLatestToast()); // the masked text stands for the ID on record
        TestServer.await(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one SMS is logged for this send.
        assertEquals(sent + 1, b.smsLog.size());
    }

    @Test
    public void ocrAndFaceRetryEndsUnverified() throws Exception {
        Backend b = TestServer.get();
        MyPages.loggedIn(b, "13630000016");
        // the failure screen as the ID-card screen opens it, with the keys of its two uploaded sides
        Intent intent = new Intent(AppDriver.home(), AuthFailActivity.class)
                .putExtra("authType", 33)
                .putExtra("frontKey", upload(b, MyPages.picture("front", 0xFF102030)))
                .putExtra("backKey", upload(b, MyPages.picture("back", 0xFF302010)));
        Activity fail = AppDriver.start(intent);
        MyPages.click(fail, R.id.tv_restart);
        // Retrying runs the ID-card OCR and then face verification, which is unavailable here and
        // ends with this toast.
        TestServer.await(() -> "face verification service unavailable".equals(ShadowToast.getTextOfLatestToast()));
        // The OCR request reached the backend before face verification failed.
        assertNotEquals(null, b.lastCall("common/auth/idcard/ocr"));
        assertNotEquals(1, SpUtils.getNamed("userInfo").getInt("check_verified", 0));
        // The failure screen stays open after the failed retry.
        assertTrue(!fail.isFinishing());
    }

    /** An ID card side, uploaded as the ID-card screen does; answers the key. */
    private static String upload(Backend b, File f) throws Exception {
        // The multipart form carries the picture as file with an ID_CARD upload type.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("image/jpeg"), Files.readAllBytes(f.toPath())))
                .addFormDataPart("uploadType", "ID_CARD").build();
        Request req = new Request.Builder().url(b.baseUrl() + "zh-file/oss/fileUpload")
                .header("Authorization", SpUtils.getUserInfo().getStringOrEmpty("token")).post(body).build();
        String json = new OkHttpClient().newCall(req).execute().body().string();
        // Returns data.objectKey from the JSON reply; the failure screen receives it as a side's
        // key.
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject().getAsJsonObject("data").get("objectKey").getAsString();
    }
}

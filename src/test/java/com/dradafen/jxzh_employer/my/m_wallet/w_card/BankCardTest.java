/*
 * Covers binding bank cards from the wallet: the bind form's field checks, the signing SMS and its
 * code, the result screen, and setting a pay password on the gateway's web page. It also covers
 * the card list, the remark sheet, the detail screen with limits, e-mail and unbind, and the
 * supported-bank list. Each test opens the card list for its own mobile through WalletTest, so
 * tests never share cards. fillForm takes the code from the newest entry of the backend's smsLog.
 * The gateway's web pages are followed by fetching form actions over HTTP and passing the final
 * address to the WebView's client.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.my.m_wallet.WalletTest;
import com.dradafen.jxzh_employer.webview.WebPayActivity;

import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Bank cards from the wallet: bind with the signing SMS, the list, remark, details and unbind, the supported banks. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /** Luhn-valid numbers of two supported banks (ICBC, CCB), and one of no supported bank. */
    public static final String ICBC = "6222020000123452";
    static final String CCB = "6217000000987657";
    /**
     * Passes the check digit but matches no bank, so its refusal concerns the bank and not the
     * number's form.
     */
    static final String UNKNOWN_BANK = "9999990000123451";

    @Before
    public void setUp() {
        WalletTest.loggedOut();
    }

    /** The wallet's 银行卡 list of a verified user. */
    static BankCardActivity cards(Backend b, String mobile) {
        Activity wallet = WalletTest.wallet(b, mobile);
        wallet.findViewById(R.id.wallet_bank_card_tv).performClick();
        // The cast fails at once if the wallet row opens any other screen.
        return (BankCardActivity) AppDriver.follow(2000);
    }

    /** Types into a field and moves the focus on, as a person does (the focus-loss checks run). */
    static void type(Activity a, int id, String text, int nextId) {
        EditText et = a.findViewById(id);
        // Focus is given to the field before typing because moving focus away from it afterwards
        // is what the screen reacts to. A field that never had focus would not be checked.
        et.requestFocus();
        et.setText(text);
        a.findViewById(nextId).requestFocus();
        // Idling runs whatever the focus change posted before the caller looks at the result.
        AppDriver.idle(0);
    }

    /** Fills the bind form with a card and a phone, asks for the signing code and types the one the SMS brought. */
    public static void fillForm(Backend b, Activity bind, String cardNo, String phone) {
        TextView cardError = bind.findViewById(R.id.card_number_error);
        type(bind, R.id.card_number_et, cardNo, R.id.bind_cell_et);
        AppDriver.awaitAnswers(); // the card's check, which 获取验证码 reads
        type(bind, R.id.bind_cell_et, phone, R.id.bind_code_et);
        // The log size is taken before the tap, so the wait below detects a new message and not
        // one left from an earlier step.
        int sent = b.smsLog.size();
        bind.findViewById(R.id.get_code_tv).performClick();
        TestServer.await(() -> b.smsLog.size() > sent);
        AppDriver.awaitAnswers(); // the signing order, which 下一步 sends
        // The newest log entry must start with the phone and a space, and the rest is the code.
        // For phone 13640000011 (11 characters), substring(12) is the code.
        String sms = b.smsLog.get(b.smsLog.size() - 1);
        assertTrue(sms.startsWith(phone + " "));
        type(bind, R.id.bind_code_et, sms.substring(phone.length() + 1), R.id.bind_mail_et);
        // No card error may remain once every field is filled and every focus move has been
        // handled.
        assertEquals(View.GONE, cardError.getVisibility());
    }

    /** The user's step back to a screen: it resumes. */
    static void back(Activity a) {
        // Calls onResume directly, as returning to the screen would, so any reload the screen does
        // on resume runs.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        AppDriver.idle(0);
    }

    @Test
    public void bindACardWithTheSigningSmsThenSetThePayPasswordOnTheGatewayPage() throws Exception {
        Backend b = TestServer.get();
        BankCardActivity cards = cards(b, "13640000011");
        TextView empty = cards.findViewById(R.id.card_nodata_tv);
        // A new user has no cards, so the empty text must show before a card is added.
        TestServer.await(() -> empty.getVisibility() == View.VISIBLE);
        cards.findViewById(R.id.add_card_view).performClick();
        BindCardActivity bind = (BindCardActivity) AppDriver.follow(2000);
        TextView holder = bind.findViewById(R.id.member_name_tv);
        // The holder's name comes from the profile that myPage marked verified. The test waits for
        // it before typing.
        TestServer.await(() -> "赵明".equals(holder.getText().toString()));

        // a mistyped number: the gateway's Luhn check refuses it (10501)
        type(bind, R.id.card_number_et, "6222020000123453", R.id.bind_cell_et);
        TextView cardError = bind.findViewById(R.id.card_number_error);
        // The number differs from ICBC only in its last digit, which breaks the check digit. The
        // error appears only after the gateway answers, so the test waits for it.
        TestServer.await(() -> cardError.getVisibility() == View.VISIBLE);
        assertEquals("请输入正确的银行卡号", cardError.getText().toString());

        fillForm(b, bind, ICBC, "13640000011");
        View next = bind.findViewById(R.id.bind_next);
        EditText code = bind.findViewById(R.id.bind_code_et);
        // The right code is kept so the field can be emptied and restored without a new SMS.
        String sent = code.getText().toString();
        assertTrue(next.isEnabled());
        // Next stays disabled while a field is empty
        code.setText("");
        assertFalse(next.isEnabled());
        code.setText(sent);
        // This is the first card and no pay password exists yet, so the result screen offers to
        // set one.
        next.performClick();
        Activity result = AppDriver.follow(2000);
        assertTrue(result instanceof BindResultActivity);
        TextView ok = result.findViewById(R.id.ok_tv);
        assertEquals("马上设置", ok.getText().toString());

        // no pay password yet: the gateway's page sets one, and its done page closes the web screen
        ok.performClick();
        Activity web = AppDriver.follow(2000);
        assertTrue(web instanceof WebPayActivity);
        assertEquals("设置交易密码", ((TextView) web.findViewById(R.id.title)).getText().toString());
        WebView view = web.findViewById(R.id.wv_web_pay);
        // The WebView was given HTML data rather than a URL. Its form action is fetched as a
        // browser submitting it would, which yields the password page.
        String page = browse(action(shadowOf(view).getLastLoadData().data));
        // Submits the password form as a GET with the two matching fields in the query. The answer
        // is the done page.
        page = browse(action(page) + "?pwd=135790&pwd2=135790");
        // The done page names its next address after url=, and the capture stops at the closing
        // double quote.
        Matcher done = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(page, done.find());
        // The address goes to the app's WebViewClient request hook. The screen is expected to
        // finish and show a toast in response.
        shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request(done.group(1)));
        assertTrue(web.isFinishing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // with a pay password, a second card's result says 我知道了 and closes the bind screens
        bind.finish();
        // A new bind screen is opened from the list for the second card.
        cards.findViewById(R.id.add_card_view).performClick();
        bind = (BindCardActivity) AppDriver.follow(2000);
        fillForm(b, bind, CCB, "13640000011");
        bind.findViewById(R.id.bind_next).performClick();
        result = AppDriver.follow(2000);
        ok = result.findViewById(R.id.ok_tv);
        // With a pay password now set, the same result screen shows the other label and closes
        // both screens.
        assertEquals("我知道了", ok.getText().toString());
        ok.performClick();
        assertTrue(result.isFinishing() && bind.isFinishing());
        // The list is resumed, as returning to it would, before its two rows are awaited.
        back(cards);
        ListView list = cards.findViewById(R.id.card_list);
        TestServer.await(() -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void cardListRemarkDetailsAndUnbind() {
        Backend b = TestServer.get();
        BankCardActivity cards = cards(b, "13640000012");
        cards.findViewById(R.id.add_card_view).performClick();
        Activity bind = AppDriver.follow(2000);
        fillForm(b, bind, ICBC, "13640000012");
        bind.findViewById(R.id.bind_next).performClick();
        Activity result = AppDriver.follow(2000);
        result.findViewById(R.id.cancel_tv).performClick(); // 以后再说
        // The later option closes the bind screen as well as the result.
        assertTrue(bind.isFinishing());
        back(cards);
        ListView list = cards.findViewById(R.id.card_list);
        // Both the adapter count and the child count are awaited, because the row view is read
        // next and must exist.
        TestServer.await(() -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // Only the last four digits show: 3452 from 6222020000123452.
        assertEquals("****3452", ((TextView) row.findViewById(R.id.bank_number_tv)).getText().toString());
        assertEquals("储蓄卡", ((TextView) row.findViewById(R.id.card_type_tv)).getText().toString());

        // remark from the row: an empty one is refused and the sheet stays
        row.findViewById(R.id.bank_card_but_ll).performClick();
        // Confirming with the remark empty must fail and keep the sheet open, which is why the
        // latest dialog is still there to type into.
        AppDriver.tapInDialog(R.id.btn_confirm);
        assertEquals("备注内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_remark)).setText(" 工资卡 ");
        AppDriver.tapInDialog(R.id.btn_confirm);
        // The remark is typed with spaces around it and is expected back trimmed.
        TestServer.await(() -> "工资卡".equals(((TextView) list.getChildAt(0).findViewById(R.id.bank_card_tip_tv)).getText().toString()));

        // details: the bank's limits (none a month: "-"), then the e-mail saved on focus loss
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity details = AppDriver.follow(2000);
        TextView daily = details.findViewById(R.id.everyDay_limit);
        // The daily limit is awaited as the sign that the detail's answer has arrived.
        TestServer.await(() -> "50000".equals(daily.getText().toString()));
        assertEquals("-", ((TextView) details.findViewById(R.id.everyMonth_limit)).getText().toString());
        assertEquals("赵明", ((TextView) details.findViewById(R.id.bank_userName)).getText().toString());
        // An address without a domain is refused with a toast when focus leaves the field.
        type(details, R.id.bank_userEmail, "zhao@", R.id.bank_userRemark);
        assertEquals("请输入正确邮箱格式", ShadowToast.getTextOfLatestToast());
        // A valid address is saved when focus leaves the field, and the save answers with a toast.
        type(details, R.id.bank_userEmail, "zhao@example.com", R.id.bank_userRemark);
        TestServer.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // unbind: 取消 keeps the card, 解除绑定 removes it and the list shows its empty text
        details.findViewById(R.id.unbind_tv).performClick();
        // Cancel must leave the details open. The short idle gives time for a wrong close to
        // happen.
        AppDriver.tapInDialog(R.id.btn_unbind_cancel);
        AppDriver.idle(200);
        assertFalse(details.isFinishing());
        details.findViewById(R.id.unbind_tv).performClick();
        AppDriver.tapInDialog(R.id.btn_unbind_confirm);
        // Confirming finishes the details only after the backend answers, so the finish is
        // awaited.
        TestServer.await(details::isFinishing);
        back(cards);
        TextView empty = cards.findViewById(R.id.card_nodata_tv);
        TestServer.await(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCardOfNoSupportedBankThenTheSupportedBanksWithTheirLimits() {
        Backend b = TestServer.get();
        BankCardActivity cards = cards(b, "13640000013");
        cards.findViewById(R.id.add_card_view).performClick();
        Activity bind = AppDriver.follow(2000);
        // The number passes the check digit but no bank supports it, so the refusal text differs
        // from a mistyped number's.
        type(bind, R.id.card_number_et, UNKNOWN_BANK, R.id.bind_cell_et);
        TextView cardError = bind.findViewById(R.id.card_number_error);
        TestServer.await(() -> cardError.getVisibility() == View.VISIBLE);
        assertEquals("暂不支持该银行", cardError.getText().toString());

        // The supported-banks link sits on the bind form and works without a valid card.
        bind.findViewById(R.id.support_banks).performClick();
        Activity banks = AppDriver.follow(2000);
        ListView list = banks.findViewById(R.id.support_lv);
        TestServer.await(() -> list.getAdapter() != null);
        // The backend offers four banks. Rows are built from the adapter directly.
        assertEquals(4, list.getAdapter().getCount());
        View icbc = list.getAdapter().getView(0, null, list);
        assertEquals("中国工商银行储蓄卡", ((TextView) icbc.findViewById(R.id.tv_card_name)).getText().toString());
        assertTrue(((TextView) icbc.findViewById(R.id.tv_single_limit)).getText().toString().startsWith("单笔限额"));
        // The first bank has no monthly limit, so its month line is hidden, while the second
        // bank's shows.
        assertEquals(View.GONE, icbc.findViewById(R.id.tv_month_limit).getVisibility());
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.tv_month_limit).getVisibility());
    }

    @Test
    public void theBindFormsChecksAndTheGatewaysRefusals() {
        Backend b = TestServer.get();
        BankCardActivity cards = cards(b, "13640000014");
        cards.findViewById(R.id.add_card_view).performClick();
        Activity bind = AppDriver.follow(2000);
        // The SMS count is taken first to prove at the end that none of the refused taps sent a
        // message.
        int sent = b.smsLog.size();
        bind.findViewById(R.id.get_code_tv).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // 1364000001 has ten digits, one too few, so the phone error shows once focus leaves the
        // field.
        type(bind, R.id.bind_cell_et, "1364000001", R.id.bind_code_et);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.bind_cell_error).getVisibility());
        AppDriver.idle(0);
        // This tap, with the phone still invalid, must send nothing. Its toast is not checked.
        bind.findViewById(R.id.get_code_tv).performClick();
        type(bind, R.id.bind_cell_et, "13640000014", R.id.bind_code_et);
        // A valid phone with no card number gives the card refusal.
        bind.findViewById(R.id.get_code_tv).performClick();
        assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast());
        AppDriver.idle(200);
        // After the idle, none of the three taps has logged an SMS.
        assertEquals(sent, b.smsLog.size());

        // a wrong code, then a card changed after the code was sent: the gateway refuses both
        fillForm(b, bind, ICBC, "13640000014");
        EditText code = bind.findViewById(R.id.bind_code_et);
        String right = code.getText().toString();
        // Changes only the sixth character: 0 becomes 1 and anything else becomes 0, so the code
        // is always wrong. For example, 123456 becomes 123450. The code must have at least six
        // characters.
        code.setText(right.substring(0, 5) + (right.charAt(5) == '0' ? '1' : '0'));
        bind.findViewById(R.id.bind_next).performClick();
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The right code is restored first, so the next refusal concerns only the card.
        code.setText(right);
        // The card changes to the other bank after the code was sent for the first card.
        type(bind, R.id.card_number_et, CCB, R.id.bind_code_et);
        AppDriver.awaitAnswers();
        bind.findViewById(R.id.bind_next).performClick();
        TestServer.await(() -> "卡号已更改，请重新获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        // No result screen opens after the refusal.
        assertEquals(null, AppDriver.follow(200));
    }

    /**
     * Returns the first form action in the HTML, and fails with the whole page as the message when
     * there is none.
     */
    public static String action(String html) {
        Matcher m = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    /** What a browser gets for a page the gateway serves. */
    public static String browse(String url) throws Exception {
        // With the \A delimiter, Scanner returns the whole stream as one token. An empty response
        // makes next() throw NoSuchElementException.
        return new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    private static WebResourceRequest request(String url) {
        // A minimal redirect request for the main frame: GET, no headers, no gesture, and the
        // given URL.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}

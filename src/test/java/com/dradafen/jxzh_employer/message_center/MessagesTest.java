/*
 * Exercises the message centre end to end against the shared test backend: login, the conversation
 * and system-message pages, the friend list, a friend's profile and the chat screen. Before each
 * test, setUp clears the stored user info, logs the IM client out, empties the shared member list
 * and restores the normal io scheduler, so no test inherits another's session. The private helpers
 * chain navigation: login returns the home screen only once the IM client reports a login, centre
 * taps the toolbar icon and follows the started activity, and profileOfFirstFriend walks from the
 * centre through the friend list to the first friend's profile. rowOf, withText and
 * passOverStartedIntents wait for rows, search a view tree by text, and drain queued intents so
 * the next nextStarted call sees only the one under test.
 */
package com.dradafen.jxzh_employer.message_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.MainActivity;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.subscribe.Booking;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.base.utils.SpUtils;
import com.dradafen.jxzh_employer.login_register.l_login.LoginSmsActivity;
import com.dradafen.jxzh_employer.message_center.activity.MessageCenterActivity;
import com.dradafen.jxzh_employer.message_center.activity.MessageFriendsActivity;
import com.dradafen.jxzh_employer.message_center.activity.MessagePeronalActivity;
import com.dradafen.jxzh_employer.message_center.chat_Module.activity.ChatActivity;
import com.dradafen.jxzh_employer.message_center.system_list.SystemListActivity;
import com.dradafen.jxzh_employer.msg_bean.OrderMessageType;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseGlobal;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** The message centre: conversations, system messages, friends, a user's profile and the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Replaced in setUp for each test; the tests use it both to seed friends, comments and orders
     * and to read unread counts back.
     */
    private Backend b;

    @Before
    public void setUp() {
        b = TestServer.get();
        // The token is kept in this same store, so clearing it makes screens that need a login
        // start logged out.
        SpUtils.getNamed("userInfo").clear2(true);
        EMClient.getInstance().logout(true, null);
        // A new list, so the first test's wait on member names can only be met by names loaded
        // during that test.
        EaseGlobal.memberList = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(null); // requests a failed test held go on as usual
    }

    /** Logs in from the home screen; the IM client logs in too. */
    private MainActivity login(String mobile) {
        MainActivity home = AppDriver.login(AppDriver.home(), b, mobile);
        // Returning only after the IM client reports a login keeps the later chat and conversation
        // steps from racing that login.
        TestServer.await(() -> EMClient.getInstance().isLoggedInBefore());
        return home;
    }

    /** The message icon of the home screen. */
    private static MessageCenterActivity centre(MainActivity home) {
        home.findViewById(R.id.toolbar_notify_img_tv).performClick();
        // The cast means a screen other than the centre fails the test with a ClassCastException.
        return (MessageCenterActivity) AppDriver.follow(2000);
    }

    private static boolean shows(Activity a, String text) {
        return AppDriver.visibleTexts(a).contains(text);
    }

    private static View rowOf(RecyclerView rv, int i) {
        // Waits until at least i+1 rows are attached, since getChildAt gives null for an index
        // past the laid-out children.
        TestServer.await(() -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    /**
     * Pre-order depth-first search: a matching TextView is returned before any child is looked at,
     * the first match in child order wins, and null comes back when no view in the tree has
     * exactly that text.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The instanceof test in the loop condition makes a leaf that is not a group end with no
        // iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void passOverStartedIntents() {
        // Each call is given 0 as its wait; once the queue is empty, a null from a later
        // nextStarted shows that the tap under test started nothing.
        while (AppDriver.nextStarted(0) != null) {
            // earlier requests (permissions) are passed over
        }
    }

    /** Opens the friend list from the centre and the profile of its first row. */
    private MessagePeronalActivity profileOfFirstFriend(MessageCenterActivity centre) {
        centre.findViewById(R.id.message_linearlayout_friends).performClick();
        MessageFriendsActivity friends = (MessageFriendsActivity) AppDriver.follow(2000);
        rowOf(friends.findViewById(R.id.mf_rv), 0).performClick();
        return (MessagePeronalActivity) AppDriver.follow(2000);
    }

    @Test
    public void messageCentreLoadsTheFriendsAsChatNamesAndShowsNoConversationYet() {
        MainActivity home = AppDriver.home();
        // the message icon needs a login first
        home.findViewById(R.id.toolbar_notify_img_tv).performClick();
        assertTrue(AppDriver.follow(2000) instanceof LoginSmsActivity);
        home = login("13650000001");
        b.messages.addFriend(b.owner("13900000003"), "13650000001"); // the owner adds the employer in the owners' app
        MessageCenterActivity centre = centre(home);
        ViewPager pager = centre.findViewById(R.id.message_view_pager);
        assertEquals("对话", pager.getAdapter().getPageTitle(0));
        assertEquals("系统消息", pager.getAdapter().getPageTitle(1));
        // The friend's nickname reaches the shared member list asynchronously, so the test waits
        // for it instead of checking once.
        TestServer.await(() -> EaseGlobal.memberList.stream().anyMatch(m -> "张立新".equals(m.member_nickname)));
        assertTrue(shows(centre, "暂无对话"));
    }

    @Test
    public void systemMessagesByCategoryThenTheCategoryReadAndAnOrderEventOpensTheOrders() {
        // the employer books; an owner takes the order (51), is accepted and starts work (514)
        Activity following = Booking.place(b, "13650000002", form -> { });
        Backend.User me = b.userByMobile("13650000002");
        long sub = Booking.acceptAQuote(b, following);
        b.orders.startWork(sub, b.owner(Booking.DIGGER_OWNER));
        assertEquals(2, b.messages.unread(me, 1)); // the booking's notice and 51
        assertEquals(1, b.messages.unread(me, 2)); // 514

        MainActivity home = AppDriver.home();
        MessageCenterActivity centre = centre(home);
        ((ViewPager) centre.findViewById(R.id.message_view_pager)).setCurrentItem(1);
        ListView top = centre.findViewById(R.id.sm_lv);
        // One row per category that has messages, matching the two unread counts asserted above.
        TestServer.await(() -> top.getAdapter().getCount() == 2);
        // getView with a null convertView inflates a fresh row straight from the adapter, so the
        // row can be read without waiting for the ListView to lay out.
        View row = top.getAdapter().getView(0, null, top);
        assertEquals("预约消息", ((TextView) row.findViewById(R.id.sm_type)).getText().toString());
        assertEquals("您发布的订单已有人接单，请尽快前往查看吧！", ((TextView) row.findViewById(R.id.sm_desc)).getText().toString());

        // The click reaches a listener set on the row itself, since this row was never added to
        // the ListView.
        row.performClick();
        SystemListActivity list = (SystemListActivity) AppDriver.follow(2000);
        ListView records = list.findViewById(R.id.sm_listView);
        TestServer.await(() -> records.getAdapter().getCount() == 3); // a date header and two messages
        // Opening category 1 marks only that category read: its count drops to 0 while category 2
        // keeps its one message.
        TestServer.await(() -> b.messages.unread(me, 1) == 0);
        assertEquals(1, b.messages.unread(me, 2));

        // the published-appointment notice names no order event: a tap opens nothing
        passOverStartedIntents();
        // With the date header at position 0, position 2 is the booking notice and position 1 is
        // the 51 message.
        records.getAdapter().getView(2, null, records).performClick();
        assertNull(AppDriver.nextStarted(200));
        // The 51 message maps to an order event, so its tap starts the order list.
        records.getAdapter().getView(1, null, records).performClick();
        Intent next = AppDriver.nextStarted(1000);
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void friendsAddedByPhoneOpenTheirProfileAndLeaveAfterDeletion() {
        MessageCenterActivity centre = centre(login("13650000003"));
        centre.findViewById(R.id.message_linearlayout_friends).performClick();
        MessageFriendsActivity friends = (MessageFriendsActivity) AppDriver.follow(2000);
        TestServer.await(() -> shows(friends, "暂无好友，请点击右上角添加"));

        friends.findViewById(R.id.mf_right_iv).performClick();
        EditText phone = ShadowDialog.getLatestDialog().findViewById(R.id.add_friend_et);
        phone.setText("13650009999");
        AppDriver.tapInDialog(R.id.btn_confirm);
        // After a failed add the test keeps using the same dialog field, so the dialog stays open
        // after the error toast.
        TestServer.await(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        Backend.User owner = b.owner("13900000002");
        // These are set on the backend user before the add, so the row can show them joined by a
        // hyphen.
        owner.city = "北京市"; // the place he set in his profile
        owner.area = "海淀区";
        phone.setText("13900000002");
        AppDriver.tapInDialog(R.id.btn_confirm);
        TestServer.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView rv = friends.findViewById(R.id.mf_rv);
        View row = rowOf(rv, 0);
        assertEquals("李师傅", ((TextView) row.findViewById(R.id.friend_name)).getText().toString());
        assertEquals("北京市-海淀区", ((TextView) row.findViewById(R.id.friend_area)).getText().toString());

        row.performClick();
        // Only the started intent is checked; the friend list stays in front for the long click
        // that follows.
        Intent profile = AppDriver.nextStarted(1000);
        assertEquals(MessagePeronalActivity.class.getName(), profile.getComponent().getClassName());
        // The profile is keyed by the backend user id, passed as a string extra.
        assertEquals(String.valueOf(b.owner("13900000002").id), profile.getStringExtra("userId"));

        row.performLongClick();
        AppDriver.idle(50);
        // The delete option is found by its text in the dialog's decor view, because no id is used
        // for it here.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        TestServer.await(() -> shows(friends, "暂无好友，请点击右上角添加"));
        assertNull(b.messages.addFriend(b.userByMobile("13650000003"), "13900000002")); // no longer friends
    }

    @Test
    public void profileShowsNameSexPlaceMachinesAndRatingsAndOffersDialAndChat() {
        Backend.User owner = b.owner("13900000001");
        // These fields are set before the friend is added, so the first profile load already shows
        // them.
        owner.realName = "王建国";
        owner.sex = 1;
        owner.city = "北京市";
        owner.area = "朝阳区";
        owner.signature = "十年挖机经验";
        MainActivity home = login("13650000005");
        b.messages.addFriend(owner, "13650000005");
        MessageCenterActivity centre = centre(home);
        MessagePeronalActivity profile = profileOfFirstFriend(centre);
        RecyclerView comments = profile.findViewById(R.id.mpRecycleVIew);
        TestServer.await(() -> shows(profile, "十年挖机经验"));
        assertTrue(shows(profile, "王建国"));
        assertTrue(shows(profile, "| 0001"));
        assertTrue(shows(profile, "北京市-朝阳区"));
        // no ratings yet: the no-data text
        TestServer.await(() -> profile.findViewById(R.id.mpNoData_tv).getVisibility() == View.VISIBLE);
        // With no ratings the adapter is never set, so it stays null rather than becoming an empty
        // adapter.
        assertEquals(null, comments.getAdapter());

        b.messages.addComment(b.userByMobile("13650000005"), owner, 5, "干活麻利");
        b.messages.addComment(b.owner("13900000003"), owner, 4, "准时");
        // Finishing and reopening makes the profile load again, which picks up the two comments
        // added on the backend.
        profile.finish();
        MessagePeronalActivity again = profileOfFirstFriend(centre);
        RecyclerView rated = again.findViewById(R.id.mpRecycleVIew);
        TestServer.await(() -> rated.getAdapter() != null && rated.getAdapter().getItemCount() == 2);
        TestServer.await(() -> "2".equals(((TextView) again.findViewById(R.id.project_count_tv)).getText().toString()));
        // (5 + 4) / 2 = 4.5: the two ratings averaged and shown with one decimal.
        assertEquals("4.5", ((TextView) again.findViewById(R.id.good_comment_count_tv)).getText().toString());
        // a comment's bar is as wide as its five stars (a narrower one cuts the fifth off)
        rated.measure(0, 0);
        rated.layout(0, 0, 1080, 1920);
        View stars = rated.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.atv_ratingbar);
        // The width from layout is compared with the width the bar asks for when unconstrained;
        // equal widths mean the layout gave all five stars their room.
        int shown = stars.getWidth();
        stars.measure(0, 0);
        assertEquals(stars.getMeasuredWidth(), shown);
        assertTrue(((RecyclerView) again.findViewById(R.id.machine_info_rv)).getAdapter().getItemCount() > 0);

        passOverStartedIntents();
        again.findViewById(R.id.my_user_go).performClick();
        Intent dial = AppDriver.nextStarted(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        AppDriver.idle(50); // ButterKnife takes one click per frame
        again.findViewById(R.id.mp_chat_iv).performClick();
        Intent chat = AppDriver.nextStarted(1000);
        AppDriver.idle(50); // lets ButterKnife take clicks again (its flag is static)
        // The chat target is the backend id with a "u" prefix, and the name passed on is the real
        // name set at the start.
        assertEquals("u" + owner.id, chat.getStringExtra("userId"));
        assertEquals("王建国", chat.getStringExtra("userName"));
    }

    @Test
    public void chatKeepsTheSentTextsAndTheConversationListShowsTheLastOne() {
        Backend.User owner = b.owner("13900000002");
        MainActivity home = login("13650000006");
        b.messages.addFriend(owner, "13650000006");
        MessageCenterActivity centre = centre(home);
        centre.findViewById(R.id.message_linearlayout_friends).performClick();
        View friend = rowOf(((MessageFriendsActivity) AppDriver.follow(2000)).findViewById(R.id.mf_rv), 0);
        // the profile's requests wait until the test lets them go, so a tap on chat comes before the answer
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(sc -> io);
        friend.performClick();
        MessagePeronalActivity profile = (MessagePeronalActivity) AppDriver.follow(2000);
        passOverStartedIntents();
        profile.findViewById(R.id.mp_chat_iv).performClick();
        assertNull(AppDriver.nextStarted(200)); // nothing starts; ButterKnife takes clicks again by then
        // triggerActions releases the held profile requests; the handler is reset right after so
        // the chat screen's own requests run on the usual io scheduler.
        io.triggerActions();
        RxJavaPlugins.setIoSchedulerHandler(null);
        // This text shows only once the held profile answer has been applied, and after that the
        // chat tap does start ChatActivity.
        TestServer.await(() -> shows(profile, "尾号0002"));
        profile.findViewById(R.id.mp_chat_iv).performClick();
        ChatActivity chat = (ChatActivity) AppDriver.follow(1000);
        assertTrue(shows(chat, "暂无聊天记录"));

        EditText input = chat.findViewById(R.id.chat_input_et);
        // Three spaces count as blank: the send tap shows a toast and sends nothing.
        input.setText("   ");
        chat.findViewById(R.id.chat_send_tv).performClick();
        assertEquals("不能发送空白消息", ShadowToast.getTextOfLatestToast());
        input.setText("明天八点到工地");
        chat.findViewById(R.id.chat_send_tv).performClick();
        AppDriver.idle(50);
        assertTrue(shows(chat, "明天八点到工地"));
        // A successful send empties the input field.
        assertEquals("", input.getText().toString());

        // back in the message centre, the conversation is listed under the friend's name
        MessageCenterActivity again = centre(home);
        ListView dialogues = again.findViewById(R.id.dialogues_lv);
        View row = dialogues.getAdapter().getView(0, null, dialogues);
        assertEquals("李师傅", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // The preview begins with the sent text followed by two spaces; whatever comes after them
        // is not checked.
        assertTrue(((TextView) row.findViewById(android.R.id.text2)).getText().toString().startsWith("明天八点到工地  "));
        // Unlike the system-message rows, this goes through the ListView's item click at position
        // 0.
        dialogues.performItemClick(row, 0, 0);
        ChatActivity reopened = (ChatActivity) AppDriver.follow(1000);
        assertTrue(shows(reopened, "明天八点到工地"));
    }

    @Test
    public void orderMessageTypesAreFoundByTheirExactCodeOnly() {
        // fromCode matches the whole string: "51" and "510" give different types, "1" matches
        // nothing, and null gives null instead of throwing.
        assertEquals(OrderMessageType.OWNER_ACCEPT_ORDER, OrderMessageType.fromCode("51"));
        assertEquals(OrderMessageType.EMPLOYER_PAY_ORDER, OrderMessageType.fromCode("510"));
        assertNull(OrderMessageType.fromCode("1"));
        assertNull(OrderMessageType.fromCode(null));
    }
}

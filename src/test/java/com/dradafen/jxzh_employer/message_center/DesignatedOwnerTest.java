/*
 * Drives the booking form's owner picker through two visits against the in-process test backend.
 * The first visit opens the picker with no friends, adds one by phone through the dialog behind
 * the bottom button, and waits for the list to hold that single row. The test then befriends two
 * more owners directly on the backend, waits out the form's tap limit, and reopens the picker. The
 * second visit checks that the three rows are sorted by name, that a touch at the top of the index
 * bar shows a letter, and that confirming one choice leaves exactly that owner as a single tag on
 * the form.
 */
package com.dradafen.jxzh_employer.message_center;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dradafen.jxzh_employer.AppDriver;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.TestServer;
import com.dradafen.jxzh_employer.subscribe.Booking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Designated owners picked from the booking form, among friends listed A to Z. */
@RunWith(RobolectricTestRunner.class)
public class DesignatedOwnerTest {

    @Test
    public void pickOwnersAmongFriends() {
        Backend b = TestServer.get();
        // The same form Activity stays open for both picker visits, so the tag layout read at the
        // end belongs to the form the second result returned to.
        Activity form = Booking.form(b, "13620000021");
        // the harmless mistake: no friends yet, so there is no one to designate; one added from there
        Booking.forResult(form, R.id.subscribe_owner_rl, owners -> {
            TestServer.await(() -> AppDriver.visibleTexts(owners).contains("尚无可选指定好友\n请添加好友后再选择指定"));
            Booking.tap(owners, R.id.bottom);
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.add_friend_et)).setText("13900000001");
            AppDriver.tapInDialog(R.id.btn_confirm);
            RecyclerView rv = owners.findViewById(R.id.mf_rv);
            // Waiting on the adapter rather than asserting at once lets the add request finish; a
            // count of 1 shows the added owner is the only friend so far.
            TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        });

        Backend.User me = b.orders.user("13620000021");
        b.befriend(me, b.owner("13900000003"));
        b.befriend(me, b.owner("13900000002"));
        AppDriver.idle(1000); // the form takes one tap a second on the same row
        Booking.forResult(form, R.id.subscribe_owner_rl, owners -> {
            RecyclerView rv = owners.findViewById(R.id.mf_rv);
            TestServer.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
            // A RecyclerView only creates view holders for laid-out positions, so without this
            // measure and layout, findViewHolderForAdapterPosition would give null for every row.
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            // A to Z by pinyin (the server lists them as befriended: 王, 张, 李), the bar with their letters
            String[] names = {"李师傅", "王建国", "张立新"};
            for (int i = 0; i < 3; i++) {
                assertEquals(names[i], ((TextView) rv.findViewHolderForAdapterPosition(i).itemView
                        .findViewById(R.id.owner_name)).getText().toString());
            }
            View bar = owners.findViewById(R.id.mf_indexBar);
            // The bar is given a fixed height so the touch at y=10 falls in its topmost slot,
            // which here shows the first sorted name's letter.
            bar.layout(0, 0, 60, 300);
            Booking.touch(bar, 30, 10, 0, 0);
            assertEquals("L", ((TextView) owners.findViewById(R.id.mf_hint)).getText().toString());
            // Position 1 is the second row in sorted order; a single selection sets the confirm
            // button's count to 1.
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals("确认(1)", ((TextView) owners.findViewById(R.id.tv_sure_num)).getText().toString());
            Booking.tap(owners, R.id.tv_sure_num);
        });
        View tags = form.findViewById(R.id.owner_content_tag_layout);
        assertEquals(View.VISIBLE, tags.getVisibility());
        AppDriver.idle(100);
        android.view.ViewGroup tag = (android.view.ViewGroup) ((android.view.ViewGroup) tags).getChildAt(0);
        assertEquals("王建国", ((TextView) ((android.view.ViewGroup) tag.getChildAt(0)).getChildAt(0)).getText().toString());
        // A count of 1 shows the friend added on the first visit was not made a tag; only the
        // confirmed choice was.
        assertEquals(1, ((android.view.ViewGroup) tags).getChildCount());
    }
}

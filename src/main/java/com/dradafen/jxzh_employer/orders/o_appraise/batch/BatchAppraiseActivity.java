/*
 * Builds a batch appraisal screen with a row of avatar slots and a set of selectable appraisal
 * tags, all filled from fixed in-memory data. onCreate lets the base class set up the layout and
 * bindings, then sets up the toolbar and calls initViews5. initViews5 fills the avatar row through
 * a listener on SDAvatarListLayout and fills the tags through a TagAdapter. The submit button only
 * closes this screen and opens the order list; no avatar or tag selection is read or sent.
 */
package com.dradafen.jxzh_employer.orders.o_appraise.batch;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.widget.SDAvatarListLayout;
import com.dradafen.jxzh_employer.base.widget.rCustom.RImageView;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.orders.o_list.OrderListActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class BatchAppraiseActivity extends BaseNetActivity {


    @BindView(R.id.ba_toolbar)
    Toolbar baToolbar;
    @BindView(R.id.ba_avatarList)
    SDAvatarListLayout baAvatarList;
    @BindView(R.id.ba_submit)
    RTextView baSubmit;
    @BindView(R.id.ba_flowLayout)
    TagFlowLayout baFlowLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the bound fields are used here, so the base class must
        // have bound them by then.
        initToolbar(baToolbar);
        initViews5();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_appraise;
    }

    /**
     * Left empty; all view setup is done in initViews5, which onCreate calls.
     */
    @Override
    protected void initViews() {

    }


    private void initViews5() {
        // Finishes this activity before opening the order list, so this screen is not left behind
        // the list on the back stack.
        baSubmit.setOnClickListener(v -> {
            finish();
            openActivity(OrderListActivity.class);
        });
        List<Integer> back = new ArrayList<>();
        back.add(R.mipmap.aa);
        back.add(R.mipmap.aa);
        back.add(R.mipmap.aa);
        back.add(R.mipmap.aa);
        // This is the same list that onListReady reads below, so both agree on its size.
        baAvatarList.setAvatarListListener(back);

        baAvatarList.setAvatarListListener(new SDAvatarListLayout.AvatarListListener() {
            @Override
            public void onListReady(List<RImageView> avatarViews) {
                // N is the number of avatar slots and AN the number of images. avatarIndex = N -
                // AN is the first slot to show, so images fill the right end of the row in reverse
                // order. With N = 6 and AN = 4, slots 0 and 1 go GONE and slots 2 to 5 get
                // back[3], back[2], back[1] and back[0]. If AN is 0, every slot is hidden. If AN
                // is larger than N, avatarIndex is negative and only back[N-1] down to back[0] are
                // shown.
                int avatarViewIndex, avatarIndex, N = avatarViews.size(), AN = back.size();
                for (avatarViewIndex = 0, avatarIndex = N - AN; avatarViewIndex < N; avatarViewIndex++) {
                    if (avatarViewIndex >= avatarIndex) {
                        // 如果显示
                        avatarViews.get(avatarViewIndex).setImageResource(back.get(AN - (avatarViewIndex - avatarIndex) - 1));
                        avatarViews.get(avatarViewIndex).setVisibility(View.VISIBLE);
                    } else {
                        // 如果隐藏
                        avatarViews.get(avatarViewIndex).setVisibility(View.GONE);
                    }
                }
            }
        });

        List<String> advice = new ArrayList<>();
        advice.add("干活快");
        advice.add("挖掘机效率高");
        advice.add("干活工整");
        advice.add("挖掘机故障多，耽误工期");

        baFlowLayout.setAdapter(new TagAdapter<String>(advice) {
            //设置tag的构建
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false because the flow layout adds the returned view
                // itself. The returned view must be the RTextView, since onSelected and unSelected
                // cast it back to RTextView.
                View layout = LayoutInflater.from(BatchAppraiseActivity.this).inflate(R.layout.item_text_view, baFlowLayout, false);
                RTextView title = (RTextView) layout.findViewById(R.id.tv_tag);
                title.setText(s);
                return title;
            }

            //设置选中tag的监听响应
            @Override
            public void onSelected(int position, View view) {
                // Super runs first, then the tag is styled as selected: bold, with white text and
                // a white border.
                super.onSelected(position, view);
                RTextView title = (RTextView) view;
                title.setSelected(true);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setTextColor(ContextCompat.getColor(BatchAppraiseActivity.this, R.color.white));
                title.getHelper().setBorderColor(ContextCompat.getColor(BatchAppraiseActivity.this, R.color.white));

            }

            //设置取消tag选中的响应
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                RTextView title = (RTextView) view;
                title.setSelected(false);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Restores normal weight and the text and border colours used for an unselected
                // tag.
                title.setTextColor(ContextCompat.getColor(BatchAppraiseActivity.this, R.color.appraise_tag_text));
                title.getHelper().setBorderColor(ContextCompat.getColor(BatchAppraiseActivity.this, R.color.appraise_tag_border));
            }
        });

    }
}

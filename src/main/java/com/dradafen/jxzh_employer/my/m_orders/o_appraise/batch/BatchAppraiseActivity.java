/*
 * Screen for rating several people at once, built only from local data. initViews fills the avatar
 * strip with four placeholder images, sets up four selectable tags and makes the submit button
 * close this screen and open the orders list. initPresenter creates no presenter, so nothing is
 * sent to the network and the rating and tag choices are not read.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_appraise.batch;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.widget.R_custom.RImageView;
import com.dradafen.jxzh_employer.base.widget.R_custom.RTextView;
import com.dradafen.jxzh_employer.base.widget.SDAvatarListLayout;
import com.dradafen.jxzh_employer.my.m_orders.o_list.OrdersListActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class BatchAppraiseActivity extends BaseNetActivity {


    @BindView(R.id.ba_toolbar)
    Toolbar baToolbar;
    @BindView(R.id.ba_avatarlList)
    SDAvatarListLayout baAvatarList;
    @BindView(R.id.ba_submit)
    RTextView baSubmit;
    @BindView(R.id.ba_flowlayout)
    TagFlowLayout baFlowLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_appraise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(baToolbar);
        // Called after super.onCreate so the bound views exist when the listeners and adapters are
        // attached.
        initViews();
    }



    @Override
    protected void initPresenter() {

    }

    private void initViews() {
        // 提交
        baSubmit.setOnClickListener(this::onSubmitClick);


        // 头像列表
        List<Integer> avatars = new ArrayList<>();
        avatars.add(R.drawable.ic_launcher_background);
        avatars.add(R.drawable.ic_launcher_background);
        avatars.add(R.drawable.ic_launcher_background);
        avatars.add(R.drawable.ic_launcher_background);

        // The list overload takes the avatar data; the listener set on the next line decides how
        // that data fills the image views.
        baAvatarList.setAvatarListListener(avatars);

        baAvatarList.setAvatarListListener(new SDAvatarListLayout.AvatarListListener() {
            @Override
            public void bindAvatars(List<RImageView> imageViews) {
                int imageSize = imageViews.size();
                int dataSize = avatars.size();
                // Views before startPosition are hidden, and the rest show the avatars in reverse
                // order. With 6 image views and 4 avatars, startPosition is 2: views 0 and 1 are
                // hidden, and views 2 to 5 show avatars 3, 2, 1 and 0.
                int startPosition = imageSize - dataSize;
                for (int i = 0; i < imageSize; i++) {
                    if (i < startPosition)
                        imageViews.get(i)
                                .setVisibility(View.GONE);
                    else {
                        imageViews.get(i)
                                .setImageResource(avatars.get(dataSize - (i - startPosition) - 1));
                        imageViews.get(i)
                                .setVisibility(View.VISIBLE);
                    }
                }
            }
        });

// 标签流布局
        List<String> tags = new ArrayList<>();
        // The same four tags as the single rating screen, but here every tag uses the cream
        // layout.
        tags.add("干活快");
        tags.add("挖掘机效率高");
        tags.add("干活工整");
        tags.add("挖掘机故障多，耽误工期");

        baFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                View itemView = LayoutInflater.from(BatchAppraiseActivity.this)
                        .inflate(R.layout.flowlayout_item_cream, baFlowLayout, false);
                RTextView inner_tv = itemView.findViewById(R.id.item_flow);

                inner_tv.setText(s);

                return inner_tv;
            }

            @Override
            public void onSelected(int position, View view) {
                // Selection styling matches the single rating screen: bold and dark when selected,
                // normal and gray when not.
                super.onSelected(position, view);

                RTextView inner_tv = (RTextView) view;
                inner_tv.setSelected(true);
                inner_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                inner_tv.setTextColor(ContextCompat
                        .getColor(BatchAppraiseActivity.this, R.color.black_3B3E5C));
                inner_tv.getHelper()
                        .setBorderColor(ContextCompat.getColor(BatchAppraiseActivity.this, R.color.black_3B3E5C));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                RTextView inner_tv = (RTextView) view;
                inner_tv.setSelected(false);
                inner_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                inner_tv.setTextColor(ContextCompat.getColor(BatchAppraiseActivity.this, R.color.gray_999999));
                inner_tv.getHelper()
                        .setBorderColor(ContextCompat.getColor(BatchAppraiseActivity.this, R.color.gray_979797));
            }
        });
    }


    private void onSubmitClick(View v) {
        // The screen finishes and the orders list opens, so the back button does not return here.
        finish();
        startActivity(OrdersListActivity.class);

    }
}

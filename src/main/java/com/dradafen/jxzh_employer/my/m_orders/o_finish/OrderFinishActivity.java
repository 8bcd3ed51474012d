/*
 * Shows a finished order in two parts: header details from one presenter, and the completion list
 * with a summed total from another. onCreate reads the order id and type from the intent, picks
 * one of two list adapters by that type, and starts both loads. Results come back through
 * onOrderTopLoaded and onFinishLoaded, and each fills only its own views. orderType is shared
 * state: it starts as the intent value, the header response replaces it, and the detail screen
 * receives it. The contract, chat and "more" views each open another screen.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_finish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.DisplayUtils;
import com.dradafen.jxzh_employer.base.utils.StatusBarUtils;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.widget.MyListView;
import com.dradafen.jxzh_employer.message_center.chat_Module.activity.ChatActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_contract.ContractActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_detail.DetailActivity;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopBean;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopContract;
import com.dradafen.jxzh_employer.my.m_orders.o_top_info.OrderTopPresenter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单完工
 */

public class OrderFinishActivity extends BaseNetActivity implements FinishContract.FinishView, OrderTopContract.OrderTopView {
    @BindView(R.id.orders_finish_toolbar)
    Toolbar ordersFinishToolbar;
    @BindView(R.id.order_finish_lv)
    MyListView orderFinishLv;
    @BindView(R.id.iv_im_order_finish)
    ImageView ivImOrderFinish;
    @BindView(R.id.iv_contract_order_finish)
    ImageView ivContractOrderFinish;
    @BindView(R.id.tv_date_order_finish)
    TextView tvDateOrderFinish;
    @BindView(R.id.tv_time_order_finish)
    TextView tvTimeOrderFinish;
    @BindView(R.id.order_finish_sum)
    LinearLayout orderFinishSum;

    /**
     * Both presenters are created only in initPresenters, yet onCreate calls them right after
     * super.onCreate, so initPresenters must have run by then.
     */
    private OrderTopPresenter topInfoPresenter;
    private FinishPresenter finishPresenter;

    /**
     * Read from the intent as an int and widened to long; it is passed to both loads and to the
     * detail screen.
     */
    private long orderId;


    @BindView(R.id.tv_all_count_order_finish)
    TextView tvAllCountOrderFinish;
    @BindView(R.id.tv_night_order_finish)
    TextView tvNightOrderFinish;
    @BindView(R.id.tv_use_order_finish)
    TextView tvUseOrderFinish;
    @BindView(R.id.tv_more_order_finish)
    TextView tvMoreOrderFinish;
    @BindView(R.id.iv_locate1_order_list)
    ImageView ivLocate1OrderList;
    @BindView(R.id.tv_locate1_order_list)
    TextView tvLocate1OrderList;
    @BindView(R.id.ll_locate1_order_list)
    LinearLayout llLocate1OrderList;
    @BindView(R.id.iv_locate2_order_list)
    ImageView ivLocate2OrderList;
    @BindView(R.id.tv_locate2_order_list)
    TextView tvLocate2OrderList;
    @BindView(R.id.ll_locate2_order_list)
    LinearLayout llLocate2OrderList;
    /**
     * Used for any intent type other than 2. After onCreate, exactly one of the two adapters is
     * non-null.
     */
    private FinishListAdapter finishListAdapter;
    //类型为2时的完工适配器
    private FinishDetailAdapter finishDetailAdapter;
    //订单类型
    private int orderType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_finish;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.initStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(ordersFinishToolbar);

        // A missing extra yields 0 for either value, and a type of 0 falls into the list-adapter
        // branch below.
        orderId = getIntent().getIntExtra("orderID",0);
        orderType = getIntent().getIntExtra("type",0);

        // Only one of the two adapters is created. onFinishLoaded later fills whichever one was
        // created here.
        if(orderType == 2){
            finishDetailAdapter = new FinishDetailAdapter(this);
            orderFinishLv.setAdapter(finishDetailAdapter);
        }else{
            finishListAdapter = new FinishListAdapter(this);
            orderFinishLv.setAdapter(finishListAdapter);
        }
        // The two loads do not depend on each other, so their callbacks may arrive in either
        // order.
        topInfoPresenter.loadOrderTop(orderId);
        finishPresenter.loadFinishList(orderId);
    }


    @Override
    protected void initPresenters() {
        topInfoPresenter = new OrderTopPresenter();
        finishPresenter = new FinishPresenter();
        addPresenters(topInfoPresenter, finishPresenter);
    }


    /**
     * All three clickable views route here, and the view id decides which screen opens.
     */
    @OnClick({R.id.iv_contract_order_finish, R.id.iv_im_order_finish, R.id.tv_more_order_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_contract_order_finish:
                openActivity(ContractActivity.class);
                break;
            case R.id.iv_im_order_finish:
                Intent intent = new Intent(OrderFinishActivity.this, ChatActivity.class);
                intent.putExtra("userId", "test4");
                startActivity(intent);
                break;
            // orderId goes out as a long under "appointID". The type sent is the server type if
            // the header has already loaded, otherwise the intent type.
            case R.id.tv_more_order_finish:
                Intent intent1 = new Intent(OrderFinishActivity.this, DetailActivity.class);
                intent1.putExtra("appointID",orderId);
                intent1.putExtra("type",orderType);
                startActivity(intent1);
                break;

        }
    }

    /**
     * 上面info方面得
     * @param bean
     */
    @Override
    public void onOrderTopLoaded(BaseDataBean<OrderTopBean> bean) {
        // A non-200 code shows the server message. A 200 with no data shows a toast and leaves the
        // header untouched. Type 1 shows both place rows, start then destination, with 6dp icons.
        // Type 2 shows only the first row, holding the destination, with an 11dp icon. Any other
        // type leaves both rows as the layout has them.
        if (bean.getCode() == 200) {
            OrderTopBean datas = bean.getData();
            if (datas == null) {
                ToastUtils.show("data为空");
                return;
            }
            // The server value replaces the intent type. The detail screen uses this value from
            // now on.
            orderType = datas.getType();
            // The start and end times are joined with a hyphen into one range text.
            tvDateOrderFinish.setText(datas.getStartTime() + "-" + datas.getEndTime());
            if (datas.getType() == 1) {
                llLocate1OrderList.setVisibility(View.VISIBLE);
                llLocate2OrderList.setVisibility(View.VISIBLE);
                // One params object is shared by both icons, giving each a 6dp square with a 6dp
                // right margin.
                LinearLayout.LayoutParams paramsLv = new LinearLayout.LayoutParams(DisplayUtils.dp(6), DisplayUtils.dp(6));
                paramsLv.rightMargin = DisplayUtils.dp(6);
                ivLocate1OrderList.setLayoutParams(paramsLv);
                ivLocate2OrderList.setLayoutParams(paramsLv);

                tvLocate1OrderList.setText(datas.getStartPlace());
                tvLocate2OrderList.setText(datas.getDestPlace());

                ivLocate1OrderList.setImageResource(R.drawable.icon_lv);
                ivLocate2OrderList.setImageResource(R.drawable.icon_cheng);

            } else if (datas.getType() == 2) {
                llLocate1OrderList.setVisibility(View.VISIBLE);

                tvLocate1OrderList.setText(datas.getDestPlace());

                ivLocate1OrderList.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dp(11), DisplayUtils.dp(11)));
                ivLocate1OrderList.setImageResource(R.mipmap.location_mark_yellow);
            }

            tvTimeOrderFinish.setText(datas.getIntoTime());
            // A nightWork value of 1 shows 是 (yes); any other value shows 否 (no).
            tvNightOrderFinish.setText(datas.getNightWork() == 1 ? "是" : "否");
            tvUseOrderFinish.setText(datas.getMachineUse());

        } else {
            ToastUtils.show(bean.getMsg());
        }
    }


    /**
     * 下面完工部分
     * @param bean
     */
    @Override
    public void onFinishLoaded(BaseDataBean<FinishBean> bean) {
        // A non-200 code shows the server message. A 200 with null data changes nothing, not even
        // the total.
        if (bean.getCode() == 200) {
            FinishBean datas = bean.getData();
            if (datas != null) {
                List<ListBean> list = datas.getList();

                // Sums getAllCost over the list in BigDecimal, so decimal amounts add without
                // binary rounding. For example, 12.5 and 7.25 give "19.75". A null or empty list
                // shows "0".
                BigDecimal bigDecimal = new BigDecimal(0);
                if(list != null){
                    for (int i = 0; i < list.size(); i++){
                        bigDecimal = bigDecimal.add(new BigDecimal(list.get(i).getAllCost()));
                    }
                }
                tvAllCountOrderFinish.setText(bigDecimal.toString());



                // The adapter chosen in onCreate from the intent type decides this branch, not the
                // server type set in onOrderTopLoaded. A null list is handed to the adapter as is.
                if(finishDetailAdapter != null){
                    finishDetailAdapter.setData(list);
                    finishDetailAdapter.notifyDataSetChanged();
                }else {
                    finishListAdapter.setData(list);
                    finishListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }
}

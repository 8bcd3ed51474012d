/*
 * Screen where the employer rates the people on one order. onCreate reads the order id from the
 * intent, asks the presenter for person info and wires the adapter's submit callback. Each
 * onPersonInfoLoaded result adds a row that the adapter shows. A row's submit reaches
 * submitAppraise, which builds request parameters for presenter.appraise. onAppraiseResult closes
 * the screen on success. The presenter, the adapter and the personInfos list are shared state that
 * the adapter and the callbacks rely on.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_appraise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_orders.o_appraise.AppraiseContract.AppraiseView;

import it.gmariotti.recyclerview.itemanimator.SlideInOutRightItemAnimator;

import java.util.ArrayList;
import java.util.List;

public class WaitAppraiseActivity extends BaseNetActivity implements AppraiseView {

    @BindView(R.id.wait_appraise_rv)
    RecyclerView                             waitAppraiseRv;
    @BindView(R.id.wait_appraise_toolbar)
    Toolbar                                  waitAppraiseToolbar;
    /**
     * Id read from the "orderID" extra; it is 0 when the extra is missing.
     */
    private int                              orderId;
    /**
     * Backing list handed to the adapter. Rows appear only when onPersonInfoLoaded appends to it.
     */
    private List<PersonInfo>                 personInfos;
    private WaitAppraiseAdapter              adapter;
    private WaitAppraisePresenter            presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_appraise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode moves the window up so the focused comment box stays visible when the keyboard
        // opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // The bound toolbar and recycler view must already be set when these calls run, so they
        // come after super.onCreate.
        initToolbar(waitAppraiseToolbar);
        initRecyclerView();

        Intent intent = getIntent();
        orderId = intent.getIntExtra("orderID", 0);
        // presenter must already be assigned by initPresenter, or this call fails with a null
        // reference.
        presenter.requestPersonInfo(orderId);

        // The adapter is created in initRecyclerView, so that call must come first. Each row's
        // submit is routed back to submitAppraise here.
        adapter.setListener((orderID, onwerID, score, flagList, content, position) -> {
            submitAppraise(orderID, onwerID, score, flagList, content, position);
        });

    }



    /**
     * 评价操作
     *
     * @param orderID
     * @param onwerID
     * @param score
     * @param flagList
     * @param content
     */
    private void submitAppraise(int orderID, int onwerID, double score, List flagList, String content,int position) {
        // The keys orderId, ownerId, score, content and flag are the request field names. The flag
        // list holds the indexes of the selected tags.
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderId",orderID);
        requestParams.put("ownerId",onwerID);
        requestParams.put("score",score);
        requestParams.put("content",content);
        requestParams.putList("flag",flagList);
        presenter.appraise(requestParams.build());


    }



    private void initRecyclerView() {
        personInfos = new ArrayList<>();

        waitAppraiseRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaitAppraiseAdapter(this,R.layout.adapter_wait_appraise, personInfos);

        // 添加分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The shape_line drawable replaces the default divider between rows.
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        waitAppraiseRv.addItemDecoration(divider);
        waitAppraiseRv.setAdapter(adapter);

        // Rows slide in from the right and out to the right when they are added or removed.
        SlideInOutRightItemAnimator itemAnimator = new SlideInOutRightItemAnimator(waitAppraiseRv);
        waitAppraiseRv.setItemAnimator(itemAnimator);
    }



    @Override
    protected void initPresenter() {
        presenter = new WaitAppraisePresenter();
        addPresenter(presenter);

    }

    @Override
    public void onPersonInfoLoaded(BaseDataBean bean) {
        // A code of 200 counts as success. Any other code shows the server message and changes
        // nothing.
        if (bean.getCode() == 200) {
            // The data is cast to PersonInfo, so the presenter must supply that type. Each success
            // appends one row, and repeated responses add repeated rows.
            PersonInfo info = (PersonInfo) bean.getData();
            personInfos.add(info);
            adapter.notifyDataSetChanged();

        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public void onAppraiseResult(BaseResponseBean responseBean) {
        // On success the screen closes after the success toast. On failure it stays open so the
        // user can submit again.
        if (responseBean.getCode() == 200) {
            ToastUtils.show("评价成功");
            finish();
        } else {
            ToastUtils.show(responseBean.getMsg());
        }
    }

}

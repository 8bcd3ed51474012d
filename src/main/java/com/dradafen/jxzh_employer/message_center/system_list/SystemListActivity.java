/*
 * Shows the messages of one type, chosen by the "type" intent extra, as date headers each followed
 * by its message rows. onCreate sets up the toolbar and adapter, reads the type and asks
 * RecordPresenter for page one. onRecordsLoaded marks the type as read through
 * MessageReadPresenter, flattens the date groups with buildRecordItems and appends them to
 * recordList, then notifies the adapter. The load in onCreate relies on initViews having already
 * created recordPresenter.
 */
package com.dradafen.jxzh_employer.message_center.system_list;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.chat.notice.MessageReadPresenter;
import com.dradafen.jxzh_employer.chat.notice.ReadStatusView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemListActivity extends BaseNetActivity implements RecordView, ReadStatusView {

    @BindView(R.id.sm_toolbar)
    Toolbar smToolbar;
    @BindView(R.id.sm_listView)
    ListView smListView;

    private RecordPresenter recordPresenter;
    private MessageReadPresenter statsReporter;
    private RecordListAdapter recordAdapter;
    /**
     * Paging state. pageNum starts at 1 and is stepped back when a later page comes back empty.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    private int listType;
    /**
     * Rows are appended to this list in place, then the adapter is notified.
     */
    List<RecordsBean> recordList = new ArrayList<>();

    // Flattens the grouped records into a date header followed by its messages
    private List<RecordsBean> buildRecordItems(List<RecordWithDateBean> records) {
        // For example, two groups holding 2 and 1 messages give 5 items: header, 2 messages,
        // header, 1 message. Null or empty input gives an empty list, so addAll adds nothing.
        if (records != null && !records.isEmpty()) {
            List<RecordsBean> resultList = new ArrayList<>();
            for (RecordWithDateBean dateBean : records) {
                // Header items are built with 1, the value the adapter treats as a date header,
                // and carry only the date tag.
                RecordsBean item = new RecordsBean(1);
                item.setDate(dateBean.getDateTag());
                resultList.add(item);
                for (RecordWithDateBean.MessageBean message : dateBean.getMessageList()) {
                    resultList.add(new RecordsBean(message.getId(), message.getTitle(),
                            message.getContent(), message.getSendTime(), message.getExtra()));
                }
            }
            return resultList;
        }
        return Collections.emptyList();
    }

    private void initAdapter() {
        // Message rows use item_system_record_list; the adapter chooses the header layout itself.
        recordAdapter = new RecordListAdapter(this, R.layout.item_system_record_list, recordList);
        smListView.setAdapter(recordAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(smToolbar);
        initAdapter();
        // The type is 0 when the extra is absent. TopListAdapter puts the tapped row's type here.
        listType = getIntent().getIntExtra("type", 0);
        recordPresenter.loadRecords(listType, pageSize, pageNum);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_list;
    }

    @Override
    protected void initViews() {
        recordPresenter = new RecordPresenter();
        statsReporter = new MessageReadPresenter();
        setComponents(recordPresenter, statsReporter);
    }

    @Override
    public void onRecordsLoaded(BaseDataBean bean) {
        // Only code 200 counts as success; any other code shows the server's message.
        if (bean.getCode() == 200) {
            RequestParams requestParams = new RequestParams();
            requestParams.put("type", listType);
            // The whole type is marked read on every successful page, before the data is read.
            statsReporter.markRead(requestParams.build());
            // The cast matches the SystemSecondBean type that RecordModel requests.
            SystemSecondBean systemSecondBean = (SystemSecondBean) bean.getData();
            List<RecordWithDateBean> records = systemSecondBean.getRecords();
            // The first page is appended even when it is empty. Later pages are appended only when
            // they hold groups.
            if (pageNum == 1) {
                recordList.addAll(buildRecordItems(records));
                recordAdapter.notifyDataSetChanged();
            } else {
                if (records.size() > 0) {
                    recordList.addAll(buildRecordItems(records));
                    recordAdapter.notifyDataSetChanged();
                } else {
                    // pageNum stays on the last page that had data; for example, an empty page 3
                    // sets it back to 2.
                    --pageNum;
                    // The user gets a fixed toast in place of new rows.
                    ToastUtils.show("无更多数据");
                }
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    /**
     * The result of marking messages read is not used.
     */
    @Override
    public void onReadMarked(BaseDataBean bean) {
    }

}

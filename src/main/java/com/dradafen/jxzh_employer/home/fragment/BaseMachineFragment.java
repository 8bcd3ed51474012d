/*
 * Base fragment that shows how many machines of one category are near the last cached location.
 * Fragment arguments round one top corner of the nearby view and supply the category id and name.
 * The count is requested in initData when a location is already cached, and again on every
 * LocationEvent, which arrives on the main thread. The presenter answers through onCountLoaded,
 * which puts the number into a greeting and styles it. View binding and EventBus registration
 * start in onCreateView and end in onDestroyView.
 */
package com.dradafen.jxzh_employer.home.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.dradafen.jxzh_employer.JxzhApplication;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.fragment.BaseNetFragment;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RLinearLayout;
import com.dradafen.jxzh_employer.home.m_nearby_machine.LocationEvent;
import com.dradafen.jxzh_employer.home.m_nearby_machine.NearbyMachinePresenterImpl;
import com.dradafen.jxzh_employer.home.m_nearby_machine.NearbyMachineView;
import com.dradafen.jxzh_employer.status.LocationHolder;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMachineFragment extends BaseNetFragment implements NearbyMachineView {
    private Unbinder unbinder;

    // Appends the nearby machine presenter to the presenters handed to the base class.
    @Override
    protected void setHooks(BasePresenter... presenters) {
        // A fresh presenter replaces the field each time this runs, and that new instance is the
        // one added to the array.
        presenter = new NearbyMachinePresenterImpl();
        // With null input the array holds only the new presenter; with two given it has length
        // three, the given presenters keep their order, and the new one goes last.
        BasePresenter[] newPresenters = new BasePresenter[(presenters == null ? 1 : presenters.length + 1)];
        for (int i = 0; presenters != null && i < presenters.length; i++) {
            newPresenters[i] = presenters[i];
        }
        newPresenters[newPresenters.length - 1] = presenter;
        super.setHooks(newPresenters);
    }

    protected NearbyMachinePresenterImpl presenter;

    @Override
    protected void initData() {
        // With no cached location nothing is requested here, and the count waits for a
        // LocationEvent.
        if (LocationHolder.lastLocation != null) {
            presenter.loadNearbyCount(machineCategory, LocationHolder.lastLocation.getLongitude(), LocationHolder.lastLocation.getLatitude());
        }
    }

    @BindView(R.id.nearby_machine_count_tv)
    TextView nearbyMachineCountTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView2();
    }

    protected abstract void initView2();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String cornerType = arguments.getString("corner_type");
            // Bundle.getFloat returns 0 when the key is absent, so a missing radius gives square
            // corners.
            float cornerRadius = arguments.getFloat("corner_radius");
            // Only "left_top" and "right_top" are handled; for either, the other three corner
            // values are set to 0. Any other value leaves the layout's own corners unchanged.
            if ("left_top".equals(cornerType)) {
                RLinearLayout rLinearLayout = view.findViewById(R.id.nearby_view);
                rLinearLayout.getHelper().setCornerRadius(cornerRadius, 0, 0, 0);
            } else if ("right_top".equals(cornerType)) {
                RLinearLayout rLinearLayout = view.findViewById(R.id.nearby_view);
                rLinearLayout.getHelper().setCornerRadius(0, cornerRadius, 0, 0);
            }

            // getInt yields 0 and getString yields null when these keys are missing.
            machineCategory = arguments.getInt("machine_category");
            machineCategoryName = arguments.getString("machine_category_name");
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pendingTasks.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the bind and register in onCreateView, so each created view is registered
        // exactly once and a recreated view does not register twice.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts at 0, so the first queued task runs first.
     */
    int currentIndex;

    /**
     * Uses the currentIndex field; when it is at or past the list size, nothing runs.
     */
    protected void runCurrentTask(int index) {
        if (currentIndex < pendingTasks.size())
            pendingTasks.get(currentIndex).execute();
    }


    List<PendingTask> pendingTasks = new ArrayList<>();
    protected String machineCategoryName;

    protected int machineCategory;

    /**
     * Deferred unit of work that subclasses add to pendingTasks.
     */
    abstract static class PendingTask {
        abstract void execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        // Reads the shared cached location, not data carried by the event.
        AMapLocation location = LocationHolder.lastLocation;
        presenter.loadNearbyCount(machineCategory, location.getLongitude(), location.getLatitude());
    }

    @Override
    public void onCountLoaded(BaseDataBean<Integer> s) {
        String count = Integer.toString(s.getData());

        // The template has a single %s, filled with the count, so a count of 5 yields the greeting
        // with "5" in place.
        String format = String.format(buildCountTemplate(machineCategoryName), count);

        SpannableStringBuilder builder = new SpannableStringBuilder(format);

        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#FFFFBA00"));

        // The template contains no digits, so the first match is the inserted count; for "12", end
        // is index plus 2.
        int index = format.indexOf(count);

        int end = index + count.length();

        // The exclusive flags keep the span from spreading onto text inserted at its edges.
        builder.setSpan(yellowSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Converts 27 sp to pixels because AbsoluteSizeSpan is given a pixel size here.
        int px = ScreenUtils.sp2px(JxzhApplication.appContext, 27);

        builder.setSpan(new AbsoluteSizeSpan(px),index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        nearbyMachineCountTv.setText(builder);

    }

    private String buildCountTemplate(String categoryName) {

        return "您好，\n您附近有 %s 台可用" + "设备";
    }
}

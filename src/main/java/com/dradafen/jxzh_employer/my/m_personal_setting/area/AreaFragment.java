/*
 * Shows one level of areas per fragment instance, taken from the activity-scoped SettingsViewModel
 * after asking it to load the pid and level given in the arguments. Tapping an unchecked row
 * records its name in the view model. If the view model reports the row as top level, a new
 * instance for the next level is pushed onto the back stack with the row's adcode as parent;
 * otherwise the area is saved and the whole back stack is popped. The toolbar's back button pops
 * one level.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting.area;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.my.m_personal_setting.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class AreaFragment extends Fragment {

    /**
     * Backing list shared with the adapter and refilled in place from the view model's list.
     */
    private List<PositionBean> items = new ArrayList<>();
    private AreaAdapter adapter;
    private SettingsViewModel viewModel;
    private TextView titleView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public AreaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_area, container, false);

        // Set the adapter
        RecyclerView recyclerView = view.findViewById(R.id.rv_positions);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AreaAdapter(getContext(),
                R.layout.item_area_position, items, getFragmentManager());
        recyclerView.setAdapter(adapter);

        titleView = view.findViewById(R.id.title);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity gives every level's fragment the same view model instance, so
        // the parts set through setAreaPart at each level land on one object.
        viewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SettingsViewModel.class);

        // The observer removes itself after its first value, so this fragment keeps the first list
        // it receives. It is registered before loadAreas so that list can arrive through it.
        viewModel.areaList.observe(this, new Observer<List<PositionBean>>() {
            @Override
            public void onChanged(List<PositionBean> positionBeans) {
                items.clear();
                if (positionBeans != null) {
                    items.addAll(positionBeans);
                    adapter.notifyDataSetChanged();
                }
                viewModel.areaList.removeObserver(this);
            }
        });

        // Arguments are required: pid and level choose the list to load, while title is optional
        // and falls back to a fixed default.
        Bundle arguments = getArguments();
        String pid = arguments.getString("pid");
        int level = arguments.getInt("level");
        viewModel.loadAreas(pid, level);
        titleView.setText(arguments.getString("title", "选择地区"));
    }

    private final class AreaAdapter extends CommonAdapter<PositionBean> {

        /**
         * Index of the checked row, -1 until a tap. Tapping row 2 and then row 5 unchecks row 2,
         * rebinds it and leaves selectedPosition at 5.
         */
        private int selectedPosition = -1;
        private final FragmentManager fragmentManager;

        public AreaAdapter(Context context, int layoutId, List<PositionBean> datas, FragmentManager fragmentManager) {
            super(context, layoutId, datas);
            this.fragmentManager = fragmentManager;
        }

        @Override
        protected void convert(ViewHolder holder, final PositionBean positionBean, final int position) {
            holder.setText(R.id.item_tv_pos_name, positionBean.getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a row that is already checked does nothing, so the same level is
                    // not pushed twice.
                    if (!positionBean.isChecked()) {
                        positionBean.setChecked(true);

                        if (selectedPosition >= 0) {
                            datas.get(selectedPosition).setChecked(false);
                            notifyItemChanged(selectedPosition);
                        }
                        selectedPosition = position;

                        viewModel.setAreaPart(positionBean.getLevel(), positionBean.getName());

                        if (viewModel.isTopLevel(positionBean)) {
                            Fragment fragment = new AreaFragment();
                            Bundle params = new Bundle();
                            params.putString("pid", positionBean.getAdcode());
                            // The child fragment loads this row's children: its adcode becomes pid
                            // and the level goes up by one, so a level 1 row opens level 2.
                            params.putInt("level", positionBean.getLevel() + 1);
                            params.putString("title", positionBean.getName());
                            fragment.setArguments(params);
                            fragmentManager.beginTransaction()
                                    .setCustomAnimations(R.anim.amap_navi_img_icon_strategy_tab_avoid_jam,
                                            R.anim.amap_navi_img_icon_strategy_tab_avoid_fee,
                                            R.anim.amap_navi_img_icon_strategy_tab_avoid_jam,
                                            R.anim.amap_navi_img_icon_strategy_tab_avoid_fee)
                                    .replace(R.id.fl_area_frag_container, fragment)
                                    .addToBackStack(null)
                                    .commit();
                        } else {
                            viewModel.saveArea();
                            // With a null name and POP_BACK_STACK_INCLUSIVE, every back stack
                            // entry is popped, closing all level fragments that were added to it.
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                    }
                }
            });
        }
    }
}

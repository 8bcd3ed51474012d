/*
 * Supplies the bill pager's pages, one per month string, each a freshly inflated adapter_bill_list
 * layout. Each page's ListView gets a BillItemAdapter over a new empty list. The ViewPager creates
 * and removes pages through instantiateItem and destroyItem, and the page view itself serves as
 * the key object.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dradafen.jxzh_employer.R;

import java.util.ArrayList;
import java.util.List;

public class BillListPagerAdapter extends PagerAdapter {


    private Context context;
    private List<String> months;

    public BillListPagerAdapter(Context context, List<String> months) {
        this.context = context;
        this.months = months;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return months.get(position);
    }


    @Override
    public int getCount() {
        return months.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated page view as its
        // key.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bill_list, container, false);
        ListView lv = view.findViewById(R.id.bill_list_content_lv);
        ArrayList<Object> objects = new ArrayList<>();
        lv.setAdapter(new BillItemAdapter(context, R.layout.adapter_bill_item, objects));
        // The view is inflated with attachToRoot false and then added here, so it is attached once
        // and destroyItem can remove that same object.
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}

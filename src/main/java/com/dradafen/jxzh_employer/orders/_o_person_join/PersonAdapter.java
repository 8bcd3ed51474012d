/*
 * Fills each list row from a PersonBean, putting the real name in one text view and the score,
 * rounded to one decimal, in another.
 */
package com.dradafen.jxzh_employer.orders._o_person_join;

import android.content.Context;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;

import java.util.List;

public class PersonAdapter extends CommonAdapter2<PersonBean>
{
    public PersonAdapter(Context context, int layoutRes, List<PersonBean> data)
    {
        super(context, layoutRes, data);
    }

    @Override
    public void convert(ViewHolder2 holder, PersonBean item, int position)
    {
        holder.setText(R.id.pj_name_tv, item.getRealName());
        double score = item.getScore();
        // String.format without a Locale uses the device's default locale, so the decimal
        // separator follows the device settings.
        String format = String.format("%.1f", score);
        // One decimal place, for example 4.25 shows as "4.3".
        holder.setText(R.id.pj_score_tv, format);
    }
}

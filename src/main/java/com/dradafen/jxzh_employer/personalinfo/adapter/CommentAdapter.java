/*
 * Binds each CommentBean to one list row, filling the comment text, time, avatar and star score.
 * For empty content or an empty icon URL the row is reset: the text is hidden or the default
 * avatar is shown. An empty time leaves the time view as it was.
 */
package com.dradafen.jxzh_employer.personalinfo.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.jxzh_employer.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.widget.CustomRatingBar;
import com.dradafen.jxzh_employer.base.widget.rCustom.RImageView;
import com.dradafen.jxzh_employer.personalinfo.bean.CommentBean;

import java.util.List;

public class CommentAdapter extends CommonAdapter<CommentBean> {
    public CommentAdapter(Context context, int layoutId, List<CommentBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CommentBean bean, int position) {
        // Null or empty content hides the comment view rather than showing a blank line. The
        // visible branch sets visibility back on because a recycled holder may have been hidden
        // for an earlier item.
        if (!TextUtils.isEmpty(bean.getContent())) {
            holder.setVisible(R.id.tv_comment, true);
            holder.setText(R.id.tv_comment, bean.getContent());
        } else {
            holder.setVisible(R.id.tv_comment, false);
        }
        // With no time, tv_time is not written, so it keeps whatever text it already held.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            holder.setText(R.id.tv_time, bean.getCreateTime());
        }
        RImageView iv_user = holder.getView(R.id.iv_user);
        if (!TextUtils.isEmpty(bean.getIconUrl())) {
            GlideUtils.loadUrlWithPlaceholder(mContext, bean.getIconUrl(), iv_user);
        } else {
            // Clearing first cancels any Glide load still pending on this view, so it cannot later
            // overwrite the default avatar.
            Glide.with(mContext).clear(iv_user);
            iv_user.setImageResource(R.mipmap.icon_default_avatar);
        }
        CustomRatingBar ratingBar = holder.getView(R.id.atv_ratingbar);
        // The float score goes straight to the bar, e.g. 4.5 becomes setStar(4.5f); it is 0 if
        // never set.
        ratingBar.setStar(bean.getScore());

    }
}

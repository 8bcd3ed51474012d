/*
 * Looks up the guide screen's views in a source view by id and assigns them to the fields of a
 * GuideActivity, then clears those fields again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when an id is absent from the layout or the view is
 * not of the requested class, so the layout must hold all sixteen views. The target is kept until
 * unbind, which nulls it first so that a second unbind call throws.
 */
package com.dradafen.jxzh_employer.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nightonke.wowoviewpager.WoWoViewPager;
import com.dradafen.jxzh_employer.R;

public class GuideActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        // The quoted field name only appears in the error message raised when the view is missing
        // or has the wrong type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.guide_view_pager, "field 'viewPager'", WoWoViewPager.class);
        target.indicate1 = Utils.findRequiredViewAsType(source, R.id.indicate_1, "field 'indicate1'", TextView.class);
        target.indicate2 = Utils.findRequiredViewAsType(source, R.id.indicate_2, "field 'indicate2'", TextView.class);
        target.indicate3 = Utils.findRequiredViewAsType(source, R.id.indicate_3, "field 'indicate3'", TextView.class);
        target.indicate4 = Utils.findRequiredViewAsType(source, R.id.indicate_4, "field 'indicate4'", TextView.class);
        target.onLineTradeRoot = Utils.findRequiredViewAsType(source, R.id.guide_1_root, "field 'onLineTradeRoot'", RelativeLayout.class);
        // Unlike the other picture fields this one is bound as a RelativeLayout, so the element
        // with this id must be a RelativeLayout or a subclass of it.
        target.onLineTradePic = Utils.findRequiredViewAsType(source, R.id.onLine_trade_pic, "field 'onLineTradePic'", RelativeLayout.class);
        target.lookContractRoot = Utils.findRequiredViewAsType(source, R.id.guide_2_root, "field 'lookContractRoot'", RelativeLayout.class);
        target.contractDeskPic = Utils.findRequiredViewAsType(source, R.id.contract_desk_pic, "field 'contractDeskPic'", ImageView.class);
        target.contractHandPic = Utils.findRequiredViewAsType(source, R.id.contract_hand_pic, "field 'contractHandPic'", ImageView.class);
        target.saveDataRoot = Utils.findRequiredViewAsType(source, R.id.guide_3_root, "field 'saveDataRoot'", RelativeLayout.class);
        target.saveDataSark = Utils.findRequiredViewAsType(source, R.id.save_data_sark, "field 'saveDataSark'", ImageView.class);
        target.saveDataCloud = Utils.findRequiredViewAsType(source, R.id.save_data_cloud, "field 'saveDataCloud'", ImageView.class);
        target.leaderManageRoot = Utils.findRequiredViewAsType(source, R.id.guide_4_root, "field 'leaderManageRoot'", RelativeLayout.class);
        target.manageBook = Utils.findRequiredViewAsType(source, R.id.manage_book, "field 'manageBook'", ImageView.class);
        target.managePc = Utils.findRequiredViewAsType(source, R.id.manage_pc, "field 'managePc'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local before clearing this.target lets the fields below still be nulled
        // after the binding is marked cleared.
        GuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references into the view tree once unbind runs.
        target.viewPager = null;
        target.indicate1 = null;
        target.indicate2 = null;
        target.indicate3 = null;
        target.indicate4 = null;
        target.onLineTradeRoot = null;
        target.onLineTradePic = null;
        target.lookContractRoot = null;
        target.contractDeskPic = null;
        target.contractHandPic = null;
        target.saveDataRoot = null;
        target.saveDataSark = null;
        target.saveDataCloud = null;
        target.leaderManageRoot = null;
        target.manageBook = null;
        target.managePc = null;
    }
}

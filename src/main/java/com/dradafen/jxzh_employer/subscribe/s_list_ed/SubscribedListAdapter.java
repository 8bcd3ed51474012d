/*
 * Fills one row of the booked-order list. convert binds the owner block (name, avatar, sex icon,
 * item summary) and then bindStatus, which turns the item's run status into a WorkStatus and sets
 * texts, colors, enabled flags, visibility and click targets from it. Taps on cancel go out
 * through OnSubscribedCancelListener, and most other taps start an activity with the item id as
 * "orderID". The orderId field is set through setOrderId and is read only when a row is tapped, so
 * the value current at tap time is the one sent. Row views are recycled, so most branches set
 * visibility and listeners again on each bind.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils;
import com.dradafen.jxzh_employer.base.utils.StringUtils;
import com.dradafen.jxzh_employer.equipment.EquipmentListActivity;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.CommonAdapter2;
import com.dradafen.jxzh_employer.common.ui.adapter.listview.ViewHolder2;
import com.dradafen.jxzh_employer.status.CancelReason;
import com.dradafen.jxzh_employer.status.WorkStatus;
import com.dradafen.jxzh_employer.message_center.chat_Module.obtion_id.ChatIDCallback;
import com.dradafen.jxzh_employer.orders.o_appraise.WaitAppraiseActivity;
import com.dradafen.jxzh_employer.orders.o_close.OneCloseActivity;
import com.dradafen.jxzh_employer.orders.o_confirm.ConfirmOrderActivity;
import com.dradafen.jxzh_employer.orders.o_delay.DelayPayDetailActivity;
import com.dradafen.jxzh_employer.orders.o_work_count.WorkCountActivity;
import com.dradafen.jxzh_employer.subscribe.s_price.PriceListActivity;

import java.util.List;

//预约订单列表适配器
public class SubscribedListAdapter extends CommonAdapter2<ItemBean> {

    /**
     * Sent to PriceListActivity as "orderID" and to DelayPayDetailActivity as "oneID". It is 0
     * until setOrderId is called.
     */
    private long orderId;

    /**
     * Passed on as "type" to WorkCountActivity and as "mainType" to ConfirmOrderActivity and
     * DelayPayDetailActivity. PriceListActivity gets the item's checkType under "mainType"
     * instead.
     */
    private int mainType;

    /**
     * Receives the tapped item's id and its raw run status code, not the WorkStatus.
     */
    public interface OnSubscribedCancelListener {
        void onCancel(long id, int orderStatus);
    }

    /**
     * May be null. The click handler checks it at tap time, so a listener set after binding still
     * takes effect.
     */
    private OnSubscribedCancelListener cancelListener;

    public SubscribedListAdapter(Context context, int layoutId, List<ItemBean> datas, int mainType) {
        super(context, layoutId, datas);
        this.mainType = mainType;
    }

    public void setOnCancelOrderListener(OnSubscribedCancelListener l) {
        this.cancelListener = l;
    }

    /**
     * Works on WorkStatus codes with <, <= and >=, so it relies on the codes rising in the order
     * an order moves through. The range checks come first (cancel, confirm icon, record group),
     * then the row tap, then a switch that sets up the right-hand pay area for the current status.
     */
    private void bindStatus(ViewHolder2 holder, ItemBean item) {

        WorkStatus status = WorkStatus.fromCode(item.getRunStatus());

        TextView tvStatus = holder.getView(R.id.order_item_item_status);
        tvStatus.setText(status.getLabel());

        ViewGroup llStatus = holder.getView(R.id.order_list_item_bottomLeft_status_group);
        ViewGroup llRecord = holder.getView(R.id.order_service_record_group);
        ViewGroup llService = holder.getView(R.id.order_service_group);

        ViewGroup llPay = holder.getView(R.id.layout_order_list_item_right_to_be_pay);
        ImageView ivPay = (ImageView) holder.getView(R.id.iv_order_list_item_right_status);
        TextView tvPay = (TextView) holder.getView(R.id.tv_order_list_item_right_status);

        ImageView ivWaiting = (ImageView) holder.getView(R.id.iv_order_list_item_bottomLeft_waiting);
        TextView tvWaiting = (TextView) holder.getView(R.id.tv_order_list_item_bottomLeft_waiting);

        ImageView ivCheck = holder.getView(R.id.order_list_item_bottomLeft_checked);
        TextView tvRecord = (TextView) holder.getView(R.id.tv_order_list_item_bottomLeft_checked);
        ImageView ivConfirm = holder.getView(R.id.iv_order_list_item_bottomLeft_checked);

        ViewGroup llWaitingPay = holder.getView(R.id.layout_order_list_item_bottomLeft_to_be_paid);

        ViewGroup llRightHasPaid = holder.getView(R.id.order_list_item_right_has_paid);

        LinearLayout layout_have_3 = (LinearLayout) holder.getView(R.id.layout_have_3);
        TextView tv_cancel_flag_prefix = (TextView) holder.getView(R.id.tv_cancel_flag_prefix);
        TextView tv_have_3 = (TextView) holder.getView(R.id.tv_have_3);
        RelativeLayout ll_cancel_status = (RelativeLayout) holder.getView(R.id.ll_cancel_status);

        // Tapping the row body, the owner name or the item summary opens the equipment list for
        // this item.
        holder.setOnClickListeners((v -> {
            Intent intent = new Intent(context, EquipmentListActivity.class);
            intent.putExtra("orderID", item.getId());
            context.startActivity(intent);
        }), R.id.order_list_item_item, R.id.tv_order_list_item_name, R.id.tv_order_list_item_order_detail);


        int runStatus = status.getCode();
        // Below WORKING the cancel group is dark and reports a tap to cancelListener. From WORKING
        // on it is grayed out. Its listener is set to null because a recycled row may still hold a
        // cancel handler.
        if (runStatus < WorkStatus.WORKING.getCode()) {
            tvWaiting.setTextColor(ContextCompat.getColor(context, R.color.black_333333));
            llStatus.setOnClickListener(v -> {
                if (null != cancelListener) {
                    cancelListener.onCancel(item.getId(), item.getRunStatus());
                }
            });
            ivWaiting.setEnabled(true);
        } else {
            llStatus.setOnClickListener(null);
            tvWaiting.setTextColor(Color.parseColor("#999999"));
            ivWaiting.setEnabled(false);
        }

        // The confirm icon is enabled only for codes from WORKING up to, but not including,
        // WAIT_PAY.
        boolean bb = runStatus >= WorkStatus.WORKING.getCode() && runStatus < WorkStatus.WAIT_PAY.getCode();
        ivConfirm.setEnabled(bb);

        // The record label is dark for codes from WORKING through WAIT_RECORD_WORK_CONFIRM, both
        // ends included, and gray otherwise.
        if (runStatus >= WorkStatus.WORKING.getCode() && runStatus <= WorkStatus.WAIT_RECORD_WORK_CONFIRM.getCode()) {
            tvRecord.setTextColor(Color.parseColor("#333333"));
        } else {
            tvRecord.setTextColor(Color.parseColor("#999999"));
        }
        // Up to and including WORKING, the group reads "确认记录" and its marker shows only when
        // waitCheck is 1. After WORKING it reads "确认费用" and the marker shows only in
        // WAIT_RECORD_WORK_CONFIRM.
        if (runStatus <= WorkStatus.WORKING.getCode()) {
            tvRecord.setText("确认记录");
            if (item.getWaitCheck() == 1) {
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                ivCheck.setVisibility(View.INVISIBLE);
            }
        } else {
            tvRecord.setText("确认费用");
            if (runStatus == WorkStatus.WAIT_RECORD_WORK_CONFIRM.getCode()) {
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                ivCheck.setVisibility(View.INVISIBLE);
            }
        }
        // All three cases open WorkCountActivity with orderID, type and runStatus.
        // WAIT_RECORD_WORK and WORKING also send hide_expenses=true, and WAIT_RECORD_WORK_CONFIRM
        // sends canOper=true. Any other status ignores the tap.
        llRecord.setOnClickListener(v -> {
            switch (status) {
                case WAIT_RECORD_WORK:
                case WORKING: {
                    Intent intent = new Intent(context, WorkCountActivity.class);
                    intent.putExtra("orderID", item.getId());
                    intent.putExtra("type", mainType);
                    intent.putExtra("hide_expenses", true);
                    intent.putExtra("runStatus", runStatus);
                    context.startActivity(intent);
                }
                    break;
                case WAIT_RECORD_WORK_AGAIN: {
                    Intent intent = new Intent(context, WorkCountActivity.class);
                    intent.putExtra("orderID", item.getId());
                    intent.putExtra("type", mainType);
                    intent.putExtra("runStatus", runStatus);
                    context.startActivity(intent);
                }
                    break;
                case WAIT_RECORD_WORK_CONFIRM: {
                    Intent intent = new Intent(context, WorkCountActivity.class);
                    intent.putExtra("orderID", item.getId());
                    intent.putExtra("type", mainType);
                    intent.putExtra("canOper", true);
                    intent.putExtra("runStatus", runStatus);
                    context.startActivity(intent);
                }
                    break;
                default:
                    break;
            }
        });

        // ACTION_DIAL opens the dialer with the owner's mobile filled in; it does not place the
        // call.
        llService.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + item.getMobile());
            intent.setData(data);
            context.startActivity(intent);
        });

        // This is the default row tap. WAIT_PAY, Wait_evaluate and Evaluated open
        // ConfirmOrderActivity, Canceled opens OneCloseActivity, and every other status opens
        // PriceListActivity read-only. The switch below replaces this listener for the four
        // signing and delay statuses.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (status == WorkStatus.Evaluated
                        || status == WorkStatus.Wait_evaluate
                        || status == WorkStatus.WAIT_PAY
                        ) {
                    Intent intent = new Intent(context, ConfirmOrderActivity.class);
                    intent.putExtra("orderID", item.getId());
                    intent.putExtra("mainType", mainType);
                    intent.putExtra("runStatus", runStatus);
                    context.startActivity(intent);
                } else {
                    if (status == WorkStatus.Canceled) {
                        Intent intent = new Intent(context, OneCloseActivity.class);
                        intent.putExtra("orderID", item.getId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, PriceListActivity.class);
                        // Here the item id goes out as "oneID" and the adapter's orderId as
                        // "orderID". The delay branch below uses the opposite keys.
                        intent.putExtra("oneID", item.getId());
                        intent.putExtra("mainType", item.getCheckType());
                        intent.putExtra("orderID", orderId);
                        intent.putExtra("readOnly", true);
                        context.startActivity(intent);
                    }
                }
            }
        });

        switch (status) {
            case WAIT_FOR_CONFIRM:
            case WAIT_WORK:
            case WORKING:
            case WAIT_RECORD_WORK:
            case WAIT_RECORD_WORK_AGAIN:
            // While the order is still in progress, the pay button shows "支付" but is gray,
            // disabled and has no listener.
            case WAIT_RECORD_WORK_CONFIRM: {
                llWaitingPay.setVisibility(View.VISIBLE);

                llRightHasPaid.setVisibility(View.GONE);

                ll_cancel_status.setVisibility(View.GONE);
                layout_have_3.setVisibility(View.GONE);

                llPay.setOnClickListener(null);   //支付
                ivPay.setBackgroundResource(R.mipmap.ic_order_list_right_un_pay);
                ivPay.setEnabled(false);
                tvPay.setTextColor(Color.parseColor("#999999"));
                tvPay.setText("支付");
            }
            break;
            // A payment is due, so the pay button is active and opens ConfirmOrderActivity with
            // the item's raw run status.
            case WAIT_PAY:
            case PAYING_OUTLINE:
            case PAYING_TIMEOUT: {
                llWaitingPay.setVisibility(View.VISIBLE);
                llRightHasPaid.setVisibility(View.GONE);

                ll_cancel_status.setVisibility(View.GONE);
                layout_have_3.setVisibility(View.GONE);

                ivPay.setBackgroundResource(R.mipmap.ic_order_list_right_un_pay);
                ivPay.setEnabled(true);
                tvPay.setTextColor(Color.parseColor("#333333"));
                tvPay.setText("支付");

                llPay.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ConfirmOrderActivity.class);
                    intent.putExtra("orderID", item.getId());
                    intent.putExtra("mainType", mainType);
                    intent.putExtra("runStatus", item.getRunStatus());
                    context.startActivity(intent);
                });
            }
            break;
            // For signing and delay statuses the row tap opens DelayPayDetailActivity with the
            // item id as "orderID" and the adapter's orderId as "oneID".
            case Wait_Employer_Sign:
            case PAYING_DELAY:
            case PAYING_FOR_DELAY:
            case Wait_Owner_Sign: {
                llWaitingPay.setVisibility(View.VISIBLE);
                llRightHasPaid.setVisibility(View.GONE);

                ll_cancel_status.setVisibility(View.GONE);
                layout_have_3.setVisibility(View.GONE);

                ivPay.setBackgroundResource(R.mipmap.ic_order_list_right_un_pay);
                ivPay.setEnabled(true);
                tvPay.setTextColor(Color.parseColor("#333333"));
                tvPay.setText("支付");
                // Because this runs after the default setOnClickListener in the same bind, it
                // overwrites that listener for these four statuses.
                holder.getConvertView().setOnClickListener(v -> {
                    Intent intent = new Intent(context, DelayPayDetailActivity.class);
                    intent.putExtra("orderID", item.getId());
                    intent.putExtra("mainType", mainType);
                    intent.putExtra("oneID", orderId);
                    intent.putExtra("orderStatus", item.getRunStatus());
                    context.startActivity(intent);
                });
                // performClick sends the pay tap through the row listener just set, so both taps
                // open the same delay screen.
                llPay.setOnClickListener(v -> holder.getConvertView().performClick());
            }
            break;
            // After payment the same button becomes "评价" with the evaluation icon and opens
            // WaitAppraiseActivity.
            case Wait_evaluate: {
                llWaitingPay.setVisibility(View.VISIBLE);
                llRightHasPaid.setVisibility(View.GONE);
                ll_cancel_status.setVisibility(View.GONE);
                layout_have_3.setVisibility(View.GONE);

                ivPay.setEnabled(true);
                tvPay.setTextColor(Color.parseColor("#333333"));
                tvPay.setText("评价");

                ivPay.setBackgroundResource(R.mipmap.ic_pingjia);

                llPay.setOnClickListener(v -> {
                    Intent intent = new Intent(context, WaitAppraiseActivity.class);
                    intent.putExtra("orderID", item.getId());
                    context.startActivity(intent);
                });
            }
            break;
            // The waiting-pay group is swapped for the paid group. That group shows the sum
            // formatted by NumberFormatUtils and opens ConfirmOrderActivity when tapped.
            case Evaluated: {
                llWaitingPay.setVisibility(View.GONE);
                llRightHasPaid.setVisibility(View.VISIBLE);
                ll_cancel_status.setVisibility(View.GONE);
                layout_have_3.setVisibility(View.GONE);

                llRightHasPaid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, ConfirmOrderActivity.class);
                        intent.putExtra("orderID", item.getId());
                        intent.putExtra("mainType", mainType);
                        intent.putExtra("runStatus", runStatus);
                        context.startActivity(intent);
                    }
                });
                holder.setText(R.id.tv_order_list_item_right_money_has, NumberFormatUtils.formatBigDecimal(item.getSum()));
            }
            break;
            // Both pay groups are hidden. A cancelFlag of 0 hides the reason line. Any other value
            // shows it, and cancelType chooses the prefix: 0 gives "很抱歉，您因「", anything else gives
            // "很抱歉，机主因「".
            case Canceled: {
                llWaitingPay.setVisibility(View.GONE);
                llRightHasPaid.setVisibility(View.GONE);
                if (item.getCancelFlag() == 0) {
                    layout_have_3.setVisibility(View.GONE);
                } else {
                    layout_have_3.setVisibility(View.VISIBLE);
                    tv_cancel_flag_prefix.setText(item.getCancelType() == 0 ?
                            "很抱歉，您因「" :
                            "很抱歉，机主因「");
                    ll_cancel_status.setVisibility(View.VISIBLE);
                    // cancelFlag doubles as the reason code. If fromCode gives null, the reason
                    // text keeps what it had. Each case sets the label of the matching constant,
                    // so the shown text is that reason's getLabel().
                    CancelReason cancelReason = CancelReason.fromCode(item.getCancelFlag())
                            ;
                    if (null != cancelReason) {
                        switch (cancelReason) {
                            case TimeConflict: {
                                tv_have_3.setText(CancelReason.TimeConflict.getLabel());
                                break;
                            }
                            case NoAcceptPrice: {
                                tv_have_3.setText(CancelReason.NoAcceptPrice.getLabel());
                                break;
                            }
                            case OperateError: {
                                tv_have_3.setText(CancelReason.OperateError.getLabel());
                                break;
                            }
                            case Other: {
                                tv_have_3.setText(CancelReason.Other.getLabel());
                                break;
                            }
                            case NotDoing: {
                                tv_have_3.setText(CancelReason.NotDoing.getLabel());
                                break;
                            }
                            case MachineBad: {
                                tv_have_3.setText(CancelReason.MachineBad.getLabel());
                                break;
                            }
                            case RepeatOrder: {
                                tv_have_3.setText(CancelReason.RepeatOrder.getLabel());
                                break;
                            }
                            case InfoError: {
                                tv_have_3.setText(CancelReason.InfoError.getLabel());
                                break;
                            }
                            case NeedUpdate: {
                                tv_have_3.setText(CancelReason.NeedUpdate.getLabel());
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            }
            break;
        }

    }

    /**
     * CommonAdapter2 calls this once per visible row. The owner block is bound first, then the
     * status block.
     */
    @Override
    public void convert(ViewHolder2 holder, ItemBean item, int position) {

        bindOwnerInfo(holder, item);

        bindStatus(holder, item);
    }

    /**
     * Fills the left side of the row from owner fields and the item's InnerBean list. It sets no
     * click listeners.
     */
    private void bindOwnerInfo(ViewHolder2 holder, ItemBean item) {

        TextView ownerText = (TextView) holder.getView(R.id.tv_order_list_item_name);

        // Builds the surname plus "师傅" and the last four digits of the phone. For example, "张三"
        // with "13800001234" gives "张师傅 | 尾号1234". The mobile must have at least four characters
        // or substring throws. If either value is empty, the name view is cleared.
        if (StringUtils.isNotEmpty(item.getOwnerName()) && StringUtils.isNotEmpty(item.getMobile())) {
            Spannable string = new SpannableStringBuilder(item.getOwnerName().substring(0, 1) + "师傅 | 尾号" + item.getMobile().substring(item.getMobile().length() - 4));
            // Indexes 0 to 3 cover the surname and "师傅". For "张师傅 | 尾号1234" only "张师傅" is bold.
            string.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ownerText.setText(string);
        } else {
            ownerText.setText("");
        }

        ImageView ivHeaderImg = (ImageView) holder.getView(R.id.iv_order_list_item_photo);

        // GlideUtils loads the avatar URL into the image view, showing a placeholder while it
        // loads.
        GlideUtils.loadUrlWithPlaceholder(context, item.getIconUrl(), ivHeaderImg);

        ImageView tvSex = (ImageView) holder.getView(R.id.iv_order_list_item_sex_flag);
        int checkType = item.getCheckType();
        // The sex icon shows only for checkType 1 or 3. Sex 1 gives the male icon and 2 the female
        // icon. Any other value leaves the background the row already had.
        if (checkType == 1 || checkType == 3) {
            tvSex.setVisibility(View.VISIBLE);
            switch (item.getSex()) {
                case 1:
                    tvSex.setBackgroundResource(R.mipmap.ic_order_list_name_sex_man);
                    break;
                case 2:
                    tvSex.setBackgroundResource(R.mipmap.ic_order_list_name_sex_woman);
                    break;
            }
        } else {
            tvSex.setVisibility(View.GONE);
        }


        TextView tvOrderDetail = (TextView) holder.getView(R.id.tv_order_list_item_order_detail);
        // Each InnerBean becomes name + count + unit, joined by " | ". For example, ("A", 2, "台")
        // and ("B", 1, "辆") give "A2台 | B1辆". A null or empty list shows "无".
        StringBuffer sb = new StringBuffer();
        List<InnerBean> items = item.getItems();
        if (null != items && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                InnerBean innerItem = items.get(i);
                if (i != 0) {
                    sb.append(" | ");
                }
                sb.append(innerItem.getName() + innerItem.getCount() + innerItem.getUnit());
            }
            tvOrderDetail.setText(sb.toString());
        } else {
            tvOrderDetail.setText("无");
        }
    }

    /**
     * Call this before rows can be tapped. The value is read inside the click handlers, not at
     * bind time.
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOnChatIdListener(ChatIDCallback l) {
    }
}

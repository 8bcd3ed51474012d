/*
 * Shows a flat list of RecordBean items in a RecyclerView. Items with a non-empty workMonth become
 * month header rows with confirmed and pending totals, and all other items become day rows. A day
 * row shows a status dot, the day of the month, the weekday, the amount with the unit label, a
 * timestamp and the remark. For status 0 or 2 with an employer remark, it also shows a second
 * block, placed above or below the note depending on which timestamp is later. unitLabel is read
 * at bind time, so rows pick up setUnitMode changes only when they are bound again.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.dradafen.jxzh_employer.R
import com.dradafen.jxzh_employer.base.utils.DateUtils2
import com.dradafen.jxzh_employer.base.utils.NumberFormatUtils
import com.dradafen.jxzh_employer.base.utils.StringUtils

class WorkRecordAdapter2(private val records: List<RecordBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Status dots are loaded by loadDrawables on the first onCreateViewHolder and then shared by
     * every bound row.
     */
    private var drawableNormal: Drawable? = null
    private var drawableDone: Drawable? = null
    private var drawablePending: Drawable? = null

    private var unitLabel  = "台班"
    private var unitMode = 2


    /**
     * 设置计算单位，1 表示按次计算
     */
    fun setUnitMode(unitMode: Int){
        this.unitMode = unitMode
        // Only mode 1 changes the label; any other value leaves the current label as it is.
        if(this.unitMode == 1){
            this.unitLabel = "次"
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return records?.size?:0
    }

    override fun getItemViewType(position: Int): Int {
        // A null list falls back to the base adapter's view type.
        val bean = records?.get(position)?:return super.getItemViewType(position)
        // Beans from the primary constructor have a null workMonth, so they become records; only a
        // three-argument bean with a non-empty month becomes a header.
        return if(bean.workMonth.isNullOrEmpty()){
            TYPE_RECORD
        }else{
            TYPE_HEADER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (records == null || records.isEmpty()) {
            return
        }
        val bean = records[position]
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_HEADER -> {
                val headerVH = holder as RecordHeaderVH
                // monthCheck is a Float, so 3F with the default label shows as "3.0台班".
                headerVH.confirmedTimeTv.text = bean.monthCheck.toString()+unitLabel
                headerVH.pendingTimeTv.text = "待确认："+bean.monthUncheck+unitLabel
                headerVH.monthTv.text = bean.workMonth
            }
            TYPE_RECORD -> {
                val recordVH = holder as RecordVH
                val status = bean.status
                // An unknown status maps to null, which clears any dot left on a recycled view.
                val drawable = when(status){
                    1-> drawablePending
                    2-> drawableDone
                    0-> drawableNormal
                    else -> null
                }
                recordVH.dateTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null,null,null)




                val data = DateUtils2.stampToDay(bean.workDateStamp)
                // Keeps the last two characters of the day string and parses them, so a string
                // ending in "05" shows as "5". This throws if those characters are not digits.
                recordVH.dateTv.text = data?.substring(data.length -2)?.toInt()?.toString()
                recordVH.weekTv.text = "日/" + bean.week
                recordVH.timeTv.text = NumberFormatUtils.formatBigDecimal(bean.workSum)+unitLabel

                val addTimeStr: String
                val addTimeStamp: Long
                // addTimeStamp is kept beside the text because the layout order below compares it
                // with checkTimeStamp.
                if(bean.createDateStamp == 0L){//新增工作记录时间戳为0，获取创建时间
                    addTimeStr = DateUtils2.stampToDate(bean.createTimeStamp,"yyyy.M.d HH:mm:ss")
                    addTimeStamp = bean.createTimeStamp
                }else{
                    addTimeStr = DateUtils2.stampToDate(bean.createDateStamp,"yyyy.M.d HH:mm:ss")
                    addTimeStamp = bean.createDateStamp
                }
                val checkDateStr = DateUtils2.stampToDate(bean.checkTimeStamp,"yyyy.M.d HH:mm:ss")

                // Statuses 0 and 2 show when the record was added; every other status shows the
                // check time.
                if(status == 0 || status == 2){
                    recordVH.noteDateTv.text = addTimeStr
                }else{
                    recordVH.noteDateTv.text =checkDateStr
                }


                recordVH.noteContentTv.text =bean.remark


                // Recycled rows may have the block visible, so every branch sets the visibility of
                // both the block and the line.
                if(status != 2 && status != 0){
                    recordVH.rejectContainer.visibility = View.GONE
                    recordVH.lineView.visibility = View.GONE
                }else{
                    if(StringUtils.isEmpty(bean.employRemark)) {
                        recordVH.rejectContainer.visibility = View.GONE
                        recordVH.lineView.visibility = View.GONE
                    }else{
                        recordVH.rejectContainer.visibility = View.VISIBLE
                        recordVH.lineView.visibility = View.VISIBLE
                        recordVH.checkDateTv.text = checkDateStr
                        recordVH.rejectReasonTv.text = bean.employRemark
                        val noteParams = recordVH.noteContainer.layoutParams as RelativeLayout.LayoutParams
                        val lineParams = recordVH.lineView.layoutParams as RelativeLayout.LayoutParams
                        val rejectParams = recordVH.rejectContainer.layoutParams as RelativeLayout.LayoutParams

                        // The holder may have been laid out in the opposite order before, so the
                        // old anchors are cleared before new ones are added; otherwise both
                        // orders' rules would apply at once.
                        noteParams.removeRule(RelativeLayout.BELOW)
                        noteParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                        lineParams.removeRule(RelativeLayout.BELOW)
                        rejectParams.removeRule(RelativeLayout.BELOW)
                        rejectParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)

                        // For example, addTimeStamp 1000 against checkTimeStamp 900 puts the note
                        // on top, while equal stamps take the else branch.
                        if(addTimeStamp>bean.checkTimeStamp){
                            //新增时间在审核时间后，记录内容在上
                            noteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            lineParams.addRule(RelativeLayout.BELOW,R.id.work_note_container_inner)
                            rejectParams.addRule(RelativeLayout.BELOW,R.id.tv0)
                        }else{
                            //审核时间不早于新增时间，审核备注在上
                            rejectParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            lineParams.addRule(RelativeLayout.BELOW,R.id.reject_container_inner)
                            noteParams.addRule(RelativeLayout.BELOW,R.id.tv0)
                        }

                        // Assigning the params back requests a new layout, so the changed rules
                        // take effect.
                        recordVH.noteContainer.layoutParams = noteParams
                        recordVH.rejectContainer.layoutParams = rejectParams
                        recordVH.lineView.layoutParams = lineParams
                    }
                }

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Runs on every holder creation, but the drawables are reloaded only while one of them is
        // still null.
        loadDrawables(parent.context)
        return when(viewType){
            TYPE_HEADER -> RecordHeaderVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.work_record_item_header, parent, false))
            TYPE_RECORD -> RecordVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.work_record_item, parent, false))
            else -> super.createViewHolder(parent, viewType)
        }
    }

    private fun loadDrawables(context:Context){
        // Only pending and done are checked, since all three drawables are assigned together.
        if(drawablePending == null || drawableDone == null){
            drawableNormal = context.resources.getDrawable(R.drawable.oval_gray3)
            drawablePending = context.resources.getDrawable(R.drawable.oval_gray2)
            drawableDone = context.resources.getDrawable(R.drawable.oval_green2)
        }
    }

    companion object {

        /**
         * Returned by getItemViewType, and switched on in both onCreateViewHolder and
         * onBindViewHolder.
         */
        const val TYPE_HEADER = 0
        const val TYPE_RECORD = 1
    }

}

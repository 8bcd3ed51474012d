/*
 * Loads and reviews work records for one order and store, and holds the results as MutableLiveData
 * that the screen reads through the getters. Each load method builds a WorkRecordApi call from
 * RetrofitClient and passes it to a new RequestHelper. It then subscribes a BaseObserver that logs
 * failures and writes the response data into its matching field. submitRecords turns the edited
 * daily records into a JSON body, posts it, and reports success through submitResult. Only the
 * helper from loadWorkDates is kept, so that onCleared can call onAction on it.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import com.dradafen.jxzh_employer.base.bean.BaseDataBean
import com.dradafen.jxzh_employer.base.bean.OptionBean
import com.dradafen.jxzh_employer.base.utils.Logger
import com.dradafen.jxzh_employer.base.utils.ToastUtils
import com.dradafen.jxzh_employer.common.mvp.BaseObserver
import com.dradafen.jxzh_employer.common.mvp.RequestHelper
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class WorkRecordViewModel : ViewModel() {

    private val workDates = MutableLiveData<List<WorkDateBean>>()
    private val monthRecords = MutableLiveData<List<MonthRecordBean>>()
    private val dailyRecord = MutableLiveData<DailyRecordBean>()
    private val reviewRecords = MutableLiveData<List<ReviewRecordBean>>()
    private val monthStatistics = MutableLiveData<MonthStatisticsBean>()

    /**
     * Each loadWorkDates call overwrites this field, so onCleared reaches only the most recent
     * date request.
     */
    private var dateRequest: RequestHelper<BaseDataBean<OptionBean<WorkDateBean>>>? = null

    /**
     * Only a successful submit sets this, and always to true; nothing here sets it back to false.
     */
    private val submitResult = MutableLiveData<Boolean>()

    /**
     * The getters return the mutable holders themselves, so observers could also write to them.
     */
    fun getSubmitResult() = submitResult

    fun getDailyRecord(): MutableLiveData<DailyRecordBean> = dailyRecord

    fun getWorkDates(): MutableLiveData<List<WorkDateBean>> = workDates

    fun getMonthStatistics(): MutableLiveData<MonthStatisticsBean> = monthStatistics

    fun getMonthRecords() = monthRecords

    fun getReviewRecords() = reviewRecords

    /**
     * On success this posts data.list. On error it only logs, so observers keep whatever list they
     * last received.
     */
    fun loadWorkDates(date: String, orderId: Long, storeId: Long) {
        val helper = RequestHelper<BaseDataBean<OptionBean<WorkDateBean>>>()
        helper.subscribe(
            RetrofitClient.getRetrofit().create(WorkRecordApi::class.java).getDates(
                date, orderId, storeId
            )
        )
        helper.subscribe(object : BaseObserver<BaseDataBean<OptionBean<WorkDateBean>>>() {
            override fun onError2(msg: String?) {
                Logger.error(msg)
            }

            override fun onSuccess(t: BaseDataBean<OptionBean<WorkDateBean>>) {
                workDates.setValue(t.data.list)
            }
        })
        // Stored after both subscribe calls so that onCleared can call onAction on this helper.
        this.dateRequest = helper
    }

    fun loadDailyRecord(date: String, orderId: Long, storeId: Long) {
        val helper = RequestHelper<BaseDataBean<DailyRecordBean>>()
        helper.subscribe(
            RetrofitClient.getRetrofit().create(WorkRecordApi::class.java).getDayRecord(
                date, orderId, storeId
            )
        )
        helper.subscribe(object : BaseObserver<BaseDataBean<DailyRecordBean>>() {
            override fun onError2(msg: String?) {
                Logger.error(msg)
            }

            override fun onSuccess(t: BaseDataBean<DailyRecordBean>) {
                dailyRecord.setValue(t.data)
            }

            // Statuses other than 6 do not change dailyRecord here, so the last successful day
            // record stays in place.
            override fun onResult(status: Int, data: BaseDataBean<DailyRecordBean>?) {
                // status 6: no record for the day, clear the shown record
                if (status == 6) {
                    dailyRecord.setValue(null)
                }
            }
        })
    }

    /**
     * Follows the same pattern as loadWorkDates, but fills reviewRecords from the
     * unchecked-records endpoint.
     */
    fun loadReviewRecords(date: String, orderId: Long, storeId: Long) {
        val helper = RequestHelper<BaseDataBean<OptionBean<ReviewRecordBean>>>()
        helper.subscribe(
            RetrofitClient.getRetrofit().create(WorkRecordApi::class.java).getUncheckedRecords(
                date, orderId, storeId
            )
        )
        helper.subscribe(object : BaseObserver<BaseDataBean<OptionBean<ReviewRecordBean>>>() {
            override fun onError2(msg: String?) {
                Logger.error(msg)
            }

            override fun onSuccess(t: BaseDataBean<OptionBean<ReviewRecordBean>>) {
                reviewRecords.setValue(t.data.list)
            }
        })
    }

    /**
     * The date argument is sent as the "month" query parameter of getMonthCollect, so callers pass
     * a month value here.
     */
    fun loadMonthStatistics(date: String, orderId: Long, storeId: Long) {
        val helper = RequestHelper<BaseDataBean<MonthStatisticsBean>>()
        helper.subscribe(
            RetrofitClient.getRetrofit().create(WorkRecordApi::class.java).getMonthCollect(
                date, orderId, storeId
            )
        )
        helper.subscribe(object : BaseObserver<BaseDataBean<MonthStatisticsBean>>() {
            override fun onError2(msg: String?) {
                Logger.error(msg)
            }

            override fun onSuccess(t: BaseDataBean<MonthStatisticsBean>) {
                monthStatistics.setValue(t.data)
            }
        })
    }

    /**
     * Builds the body {"data":[...]} with one entry per record whose status is not 0. For example,
     * records (id 1, status 0), (id 2, status 1) and (id 3, status 2, remark "late") give
     * [{"id":2,"status":1},{"id":3,"status":2,"employRemark":"late"}]. A null list still posts an
     * empty data array.
     */
    fun submitRecords(records: List<DailyRecordBean>?) {

        val ja = JsonArray()
        records?.forEach {

            if (it.status != 0) {
                val jo = JsonObject()
                jo.addProperty("id", it.id)
                jo.addProperty("status", it.status)
                // A remark is sent only for status 2, and only when it is neither null nor empty.
                // Remarks on other statuses are dropped.
                if (it.status == 2) {
                    if (it?.employRemark.isNullOrEmpty().not()) {
                        jo.addProperty("employRemark", it.employRemark)
                    }
                }
                ja.add(jo)
            }
        }

        val json = JsonObject()
        json.add("data", ja)

        // Serialized to a string because RequestBody.create takes the text together with the media
        // type.
        val jsonStr = json.toString()
        val helper = RequestHelper<BaseDataBean<Any>>()
        helper.subscribe(
            RetrofitClient.getRetrofit().create(WorkRecordApi::class.java)
                .checkRecords(RequestBody.create(MediaType.parse("application/json"), jsonStr))
        )

        helper.subscribe(object : BaseObserver<BaseDataBean<Any>>() {
            override fun onError2(msg: String?) {
                Logger.error(msg)
            }

            // Shows a toast and then flags the result, so the screen can react by observing
            // submitResult.
            override fun onSuccess(t: BaseDataBean<Any>) {
                ToastUtils.show("提交成功")
                submitResult.setValue(true)
            }
        })
    }

    fun copyRecord(record: DailyRecordBean) {
        record.copy()
    }


    /**
     * Requests one page of month records by pageNum and pageSize, filtered by order and store.
     */
    fun loadMonthRecords(pageNum: Int, pageSize: Int, orderId: Long, storeId: Long) {
        val helper = RequestHelper<BaseDataBean<OptionBean<MonthRecordBean>>>()
        helper.subscribe(
            RetrofitClient.getRetrofit().create(WorkRecordApi::class.java).getMonthDetail(
                pageNum, pageSize, orderId, storeId
            )
        )
        helper.subscribe(object : BaseObserver<BaseDataBean<OptionBean<MonthRecordBean>>>() {
            override fun onError2(msg: String?) {
                // Unlike the other loaders, a failure here posts an empty list, so observers
                // always get an update and can, for instance, stop a loading state.
                monthRecords.setValue(listOf())
                Logger.error(msg)
            }

            override fun onSuccess(t: BaseDataBean<OptionBean<MonthRecordBean>>) {
                monthRecords.setValue(t.data.list)
            }
        })
    }


    override fun onCleared() {
        super.onCleared()
        // The safe call skips this step when loadWorkDates was never called.
        this.dateRequest?.onAction()
    }


    /**
     * Retrofit interface. Its paths resolve against the base URL set in RetrofitClient, and every
     * call returns an RxJava Observable of the wrapped response.
     */
    interface WorkRecordApi {
        @GET("common/work/record/list/date")
        fun getDates(
            @Query("date") date: String,
            @Query("orderId") orderId: Long,
            @Query("storeId") storeId: Long
        ): Observable<BaseDataBean<OptionBean<WorkDateBean>>>

        @GET("common/work/record/list/day-record")
        fun getDayRecord(
            @Query("date") date: String,
            @Query("orderId") orderId: Long,
            @Query("storeId") storeId: Long
        ): Observable<BaseDataBean<DailyRecordBean>>

        @GET("common/work/record/list/unchecked")
        fun getUncheckedRecords(
            @Query("date") date: String,
            @Query("orderId") orderId: Long,
            @Query("storeId") storeId: Long
        ): Observable<BaseDataBean<OptionBean<ReviewRecordBean>>>

        @GET("common/work/record/month/collect")
        fun getMonthCollect(
            @Query("month") month: String,
            @Query("orderId") orderId: Long,
            @Query("storeId") storeId: Long
        ): Observable<BaseDataBean<MonthStatisticsBean>>

        /**
         * Takes a raw RequestBody, so the JSON built in submitRecords is sent unchanged as
         * application/json.
         */
        @POST("common/work/record/check")
        fun checkRecords(@Body json: RequestBody): Observable<BaseDataBean<Any>>


        @GET("common/work/record/month/detail")
        fun getMonthDetail(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("orderId") orderId: Long,
            @Query("storeId") storeId: Long
        ): Observable<BaseDataBean<OptionBean<MonthRecordBean>>>
    }

}

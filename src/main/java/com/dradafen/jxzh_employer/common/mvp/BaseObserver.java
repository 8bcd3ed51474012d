/*
 * Base RxJava observer for API calls that turns each response or failure into ResultCallback
 * calls. onSubscribe shows loading and keeps the Disposable so dispose can cancel the request
 * later. onNext hides loading, passes every non-null response to onResult, and then routes on its
 * code: success, a fixed bank-card message, a token event on the EventBus, or the server message.
 * onError turns the exception into one of three fixed messages for onError2. showLoading and
 * hideLoading do nothing here and exist for subclasses to override.
 */
package com.dradafen.jxzh_employer.common.mvp;

import android.text.TextUtils;

import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.net.event.MarkerEvent;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.NetworkUtils;
import com.dradafen.jxzh_employer.mvp.base.callback.CallbackUtils;
import com.dradafen.jxzh_employer.mvp.base.callback.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class BaseObserver<T extends BaseResponseBean> implements Observer<T>, ResultCallback<T> {

    /**
     * Holds the message from the most recent onError; it starts empty and is overwritten on each
     * failure.
     */
    protected String errorMessage = "";
    protected Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        // Loading is shown before the request produces anything, and hideLoading in onNext or
        // onError ends it.
        showLoading();
        disposable = d;
    }

    /**
     * 取消当前订阅
     */
    protected void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void showLoading() {

    }

    @Override
    public void onNext(T tResponse) {
        hideLoading();
        // A null response only gets logged: neither onResult, onSuccess nor onError2 runs.
        if (tResponse == null) {
            Logger.logInfo("请求结果为空");
            return;
        }
        // onResult runs before the code check, so it sees every code, including 200 and 401.
        onResult(tResponse.getCode(), tResponse);
        if (200 == tResponse.getCode()) {
            onSuccess(tResponse);
        } else {
            // Code 10501 always shows the fixed bank-card message, whatever text the server sends.
            if (10501 == tResponse.getCode()  ) {
                onError2("请输入正确的银行卡号");
            } else if(tResponse.getCode() == 401 || tResponse.getCode() == 402){
                //token失效
                EventBus.getDefault().post(new MarkerEvent());
            }else {
                // Any other non-200 code uses the server's msg, or the generic fallback when that
                // msg is null or empty.
                if (!TextUtils.isEmpty(tResponse.getMsg())) {
                    onError2(tResponse.getMsg());
                } else {
                    onError2("响应错误~");
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.logError("请求异常:" + e.toString());
        // Having no network at all is tested first, so any exception while offline counts as a
        // connection error, even an HttpException.
        if (!NetworkUtils.isNetworkConnected()
                || e instanceof SocketTimeoutException||e instanceof ConnectException
                ||e instanceof SocketException || e instanceof UnknownHostException) {
            errorMessage = "网络连接错误~";
        } else {
            if (e instanceof HttpException) {
                errorMessage = "网络异常错误~";
            } else {
                errorMessage = "系统异常错误~";
            }
        }
        // Loading is hidden only after the message is chosen, and onError2 runs last.
        hideLoading();
        onError2(errorMessage);
    }

    @Override
    public void onResult(int code, T data) {
        // Delegates to CallbackUtils, passing this observer together with the code and the
        // response.
        CallbackUtils.handleResult(this, code, data);
    }

    public void hideLoading() {

    }

    @Override
    public void onComplete() {
    }

}

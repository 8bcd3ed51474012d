/*
 * Holds the profile screen's area and signature state as LiveData and sends area and signature
 * changes to the server. Area picking runs in three levels: loadAreas fetches the choices for a
 * parent id into areaList, setAreaPart stores the chosen name for level 1, 2 or 3, and saveArea
 * joins the three into areaText and posts them. saveSignature updates signature before posting it,
 * so observers see the new text before the server replies.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.bean.BaseListBean;
import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.my.m_personal_setting.area.PositionBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SettingsViewModel extends ViewModel {
    /**
     * Uses PendingLiveData so each loaded list is handed out once and is not replayed to an
     * observer that registers again later.
     */
    public MutableLiveData<List<PositionBean>> areaList = new PendingLiveData<>();
    public MutableLiveData<String> signature = new MutableLiveData<>();
    /**
     * Package-private parts filled by setAreaPart; saveArea reads all three.
     */
    MutableLiveData<String> province = new MutableLiveData<>();
    MutableLiveData<String> city = new MutableLiveData<>();
    MutableLiveData<String> district = new MutableLiveData<>();
    /**
     * In this class only saveArea sets it; the activity observes it to update its area text.
     */
    public MutableLiveData<String> areaText = new MutableLiveData<>();

    // Delivers a value to the observer only once per set.
    public static final class PendingLiveData<T> extends MutableLiveData<T> {
        /**
         * Holds only the most recent wrapper; removeObserver uses the map below instead.
         */
        private Observer<T> observer;
        /**
         * Maps each caller's callback to the wrapper registered for it, so removing by the
         * callback still finds what was registered.
         */
        private final Map<Observer<T>, Observer<T>> wrappers = new HashMap<>();
        /**
         * Shared by every observer of this instance, so the first wrapper to get a value clears it
         * and later wrappers skip that value.
         */
        private boolean pending = false;

        @Override
        public void setValue(T t) {
            // The flag is raised before super.setValue, so the wrapper sees it when the value is
            // dispatched.
            pending = true;
            super.setValue(t);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<T> callback) {
            // Example: after setValue(list) an active wrapper calls the callback and clears
            // pending; if the owner is recreated and observes again, LiveData gives the new
            // wrapper the same list, but pending is false so the callback is skipped.
            observer = new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    if (pending) {
                        callback.onChanged(t);
                        pending = false;
                    }
                }
            };
            wrappers.put(callback, observer);
            super.observe(owner, observer);
        }

        @Override
        public void removeObserver(Observer<T> observer) {
            // A caller's unwrapped callback is mapped to its wrapper; a wrapper is removed as given.
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper == null) {
                wrappers.values().remove(observer);
                wrapper = observer;
            }
            super.removeObserver(wrapper);
        }
    }

    /**
     * The reply's data list goes straight into areaList; an error shows a toast and leaves
     * areaList as it was.
     */
    public void loadAreas(String id, int level) {
        RequestHelper request = new RequestHelper();
        request.subscribe(RetrofitClient.getRetrofit().create(SettingsApi.class).getAreas(id, level));
        request.subscribe(new BaseObserver<BaseListBean<PositionBean>>() {
            @Override
            public void onSuccess(BaseListBean<PositionBean> response) {
                areaList.setValue(response.getData());
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void saveArea() {
        // areaText is set before the request is sent, so the display changes even if the server
        // later rejects it; with parts "A", "B", "C" it reads "A-B-C".
        areaText.setValue(province.getValue()+"-"+city.getValue() + "-" + district.getValue());

        // The three parts are posted as province, city and area, the last taken from district.
        RequestParams params = new RequestParams();
        params.put("province", province.getValue());
        params.put("city", city.getValue());
        params.put("area", district.getValue());

        RequestHelper requestHelper = new RequestHelper();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(SettingsApi.class).setArea(params.build()));
        requestHelper.subscribe(new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuccess(BaseDataBean<String> response) {
                ToastUtils.show("修改成功");
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Levels 1, 2 and 3 fill province, city and district; any other level is ignored.
     */
    public void setAreaPart(int level, String area) {
        switch (level) {
            case 1:
                province.setValue(area);
                break;
            case 2:
                city.setValue(area);
                break;
            case 3:
                district.setValue(area);
                break;
        }
    }

    /**
     * True for levels below 3, so levels 1 and 2 give true and level 3 gives false.
     */
    public boolean isTopLevel(PositionBean position) {
        return position.getLevel() < 3;
    }

    interface SettingsApi {
        @GET("common/area/list")
        Observable<BaseListBean<PositionBean>> getAreas(@Query("pid") String pid, @Query("level") int level);


        @POST("common/area/set")
        Observable<BaseDataBean<String>> setArea(@Body RequestBody body);

        @POST("common/user/setSignature")
        Observable<BaseDataBean<String>> setSignature(@Body RequestBody body);
    }


    /**
     * signature is set before the request, so the activity's observer shows the new text at once;
     * a success reply shows a toast and an error shows its message.
     */
    public void saveSignature(String text) {
        signature.setValue(text);
        RequestParams params = new RequestParams();
        params.put("signature", text);

        RequestHelper requestHelper = new RequestHelper();
        requestHelper.subscribe(RetrofitClient.getRetrofit().create(SettingsApi.class).setSignature(params.build()));
        requestHelper.subscribe(new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuccess(BaseDataBean<String> response) {
                ToastUtils.show("保存成功");
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}

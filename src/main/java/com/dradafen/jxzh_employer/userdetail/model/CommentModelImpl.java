/*
 * Fetches a user's comments with a GET to common/user/detail/comment and passes the
 * BaseDataBean-wrapped list to an observer the caller supplies. fetchComments creates a
 * RequestHelper, subscribes the Retrofit call and then the observer to it, and keeps the helper so
 * release can pass it to releaseAll.
 */
package com.dradafen.jxzh_employer.userdetail.model;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.ReleaseHelper;
import com.dradafen.jxzh_employer.common.mvp.RequestHelper;
import com.dradafen.jxzh_employer.common.mvp.RetrofitClient;
import com.dradafen.jxzh_employer.personalinfo.bean.CommentBean;
import com.dradafen.jxzh_employer.userdetail.view.CommentModel;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class CommentModelImpl extends ReleaseHelper implements CommentModel {

    /**
     * Holds only the latest fetch's helper; it is null until fetchComments first runs.
     */
    private RequestHelper request;

    @Override
    public void release() {
        releaseAll(request);
    }

    /**
     * 获取用户评论
     */
    public void fetchComments(int userId, int type, Observer observer) {
        RequestHelper<BaseDataBean<List<CommentBean>>> request = new RequestHelper<>();
        // Both ints become query parameters, e.g. userId 12 and type 1 request
        // common/user/detail/comment?userId=12&type=1.
        request.subscribe(RetrofitClient.getRetrofit().create(CommentApi.class).getComments(userId, type));
        request.subscribe(observer);
        this.request = request;
    }

    public interface CommentApi {
        @GET("common/user/detail/comment")
        Observable<BaseDataBean<List<CommentBean>>> getComments(@Query("userId") int userId,
                                                                @Query("type") int type);
    }
}

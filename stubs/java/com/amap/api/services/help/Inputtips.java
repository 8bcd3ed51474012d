// Stand-in for the AMap search SDK (AMap's search server can't be had here): input tips from
// SearchServer's place list, limited to the query's city when it asks so.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchServer;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private final InputtipsQuery query;
    private InputtipsListener listener;

    /**
     * The context is neither kept nor used in this stub, while the AMap SDK needs it to send the
     * request.
     */
    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsListener l = listener;
        if (l == null) {
            return;
        }
        final List<Tip> tips = new ArrayList<>();
        for (PoiItem p : SearchServer.search(query.keyword, query.cityLimit ? query.city : null)) {
            Tip tip = new Tip();
            tip.setName(p.getTitle());
            tip.setDistrict(p.getProvinceName() + (p.getProvinceName().equals(p.getCityName()) ? "" : p.getCityName()) + p.getAdName());
            tip.setAddress(p.getSnippet());
            tip.setPostion(p.getLatLonPoint());
            tips.add(tip);
        }
        SearchServer.answer(new Runnable() {
            @Override
            public void run() {
                // rCode is always CODE_AMAP_SUCCESS here, while the AMap SDK reports other codes
                // when a request fails.
                l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}

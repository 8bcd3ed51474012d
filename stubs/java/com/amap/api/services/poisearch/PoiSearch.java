// Stand-in for the AMap search SDK (AMap's search server can't be had here): POI keyword search over
// SearchServer's place list, within the query's city.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchServer;

public class PoiSearch {

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        if (l == null) {
            return;
        }
        // The Query's category is never read, so results are not narrowed by POI type as the AMap
        // SDK narrows them; rCode is always success and onPoiItemSearched is never called.
        java.util.List<PoiItem> found = SearchServer.search(query.keyword, query.city);
        final PoiResult result = new PoiResult(new java.util.ArrayList<>(found.subList(
                Math.min(found.size(), (query.pageNum - 1) * query.pageSize), Math.min(found.size(), query.pageNum * query.pageSize))));
        SearchServer.answer(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

    }
}

// Stand-in for the AMap search SDK (AMap's search server can't be had here): input tips; every request is
// answered with no tips and the no-network code, as the real SDK answers offline.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.SearchServer;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private final InputtipsQuery query;
    private InputtipsListener listener;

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
        SearchServer.answer(new Runnable() {
            @Override
            public void run() {
                l.onGetInputtips(new ArrayList<Tip>(), SearchServer.unreachableCode());
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}

/*
 * Shows a payment or password-setting page in a WebView and closes itself once the page requests a
 * recognised completion URL. The intent's "payUrl" extra is passed to loadData as the page's HTML
 * content, and "title" optionally sets the toolbar text. Every resource request is inspected by
 * URL. Matching URLs post a PayPlaceholder or ViewHolder2 event on the default EventBus, show a
 * toast and finish the activity, so listeners elsewhere learn the outcome.
 */
package com.dradafen.jxzh_employer.webview;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.my.m_wallet.w_card.widget.ViewHolder2;
import com.dradafen.jxzh_employer.orders.o_pay.e.PayPlaceholder;

import org.greenrobot.eventbus.EventBus;

public class WebPayActivity extends BaseNetActivity {

    @BindView(R.id.wv_web_pay)
    WebView wvWebPay;
    @BindView(R.id.web_pay_toolbar)
    Toolbar webPayToolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Both come from intent extras in onCreate; either may be null if the caller omitted it.
     */
    private String payUrl, title;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_pay;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(webPayToolbar);
        payUrl = getIntent().getStringExtra("payUrl");
        title = getIntent().getStringExtra("title");
        // When the title extra is missing or empty, the layout's own title text stays.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        Logger.print("payUrl:" + payUrl);
        WebSettings webSettings = wvWebPay.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Cached resources are used whenever present, even if stale; the network is used only on a
        // cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The client only observes request URLs and never substitutes a response.
        wvWebPay.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // This callback fires for every resource the page loads, not only top-level
                // navigations, so a matching subresource URL also triggers the actions below.
                String url = request.getUrl().toString();
                // This check stands apart from the chain below. A URL ending in return.jsp that
                // also contains the site host finishes the activity here and also goes through the
                // host branches.
                if (url != null
                        && url.endsWith("return.jsp")) {
                    finish();
                }
                // 设置完成跳转
                if (url != null && url.contains("http://www.employer-app.example/reapalPwd")) {
                    // Password-setting completion. This test must stay ahead of the generic host
                    // test, because its URL also contains that host and would otherwise be
                    // reported as a payment success.
                    EventBus.getDefault().post(new ViewHolder2());
                    finish();
                    ToastUtils.show("设置成功");
                }
                // 支付成功跳转页面
                else if (url != null && url.contains("http://www.employer-app.example")) {
                    // Any other request to the site host counts as payment success and notifies
                    // PayPlaceholder subscribers.
                    EventBus.getDefault().post(new PayPlaceholder());
                    ToastUtils.show("交易成功");
                    finish();
                }
                // Always returns the default result, so every request still loads normally after
                // inspection.
                return super.shouldInterceptRequest(view, request);
            }

        });
        // 支付地址
        wvWebPay.loadData(payUrl, "text/html; charset=UTF-8", null);
    }
}

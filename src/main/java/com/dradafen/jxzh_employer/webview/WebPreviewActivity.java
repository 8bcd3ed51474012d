/*
 * Sets up the toolbar, then configures a WebView and loads the page named in the intent. The back
 * key walks the WebView's own history first, and closes the screen only when there is nothing left
 * to go back to.
 */
package com.dradafen.jxzh_employer.webview;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.RootActivity;

/**
 * Shows a web page (agreement, privacy policy, contract) inside the app. Extras: "url" (the page)
 * and "title" (optional toolbar title).
 */
public class WebPreviewActivity extends RootActivity {

    @BindView(R.id.wv_web_preview)
    WebView wvWebPreview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so the base class must have
        // inflated getLayoutId's layout and bound them by then.
        initToolbar(toolbar);
        String title = getIntent().getStringExtra("title");
        // An empty or missing title leaves whatever the layout's title view already shows.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        WebSettings webSettings = wvWebPreview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode lays the page out at its own declared width,
        // then zooms it out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Text that declares no charset is read as UTF-8.
        webSettings.setDefaultTextEncodingName("utf-8");
        // Links open in this view rather than in an outside browser.
        wvWebPreview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no url extra the view stays blank, rather than trying to load an empty address.
        if (!TextUtils.isEmpty(url)) {
            wvWebPreview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // canGoBack is true only after a link was followed inside the view, so the first back
        // press on the starting page closes the activity.
        if (wvWebPreview.canGoBack()) {
            wvWebPreview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

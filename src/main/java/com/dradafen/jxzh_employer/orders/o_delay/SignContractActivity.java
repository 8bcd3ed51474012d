/*
 * Opens a page in a WebView with JavaScript on, taking its address and an optional title from the
 * launching intent. It sets result 200 as soon as it is created.
 */
package com.dradafen.jxzh_employer.orders.o_delay;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.RootActivity;

/**
 * Shows a contract page (extra "url") to read or e-sign, titled by extra "title".
 * Result code 200 tells DelayPayDetailActivity to reload the order state from the server.
 */
public class SignContractActivity extends RootActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_contract;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        String title = getIntent().getStringExtra("title");
        // Only a non-null title replaces the toolbar's title, so without the extra the layout's
        // default stays.
        if (title != null) toolbar.setTitle(title);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of an external
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        setResult(200);
    }
}

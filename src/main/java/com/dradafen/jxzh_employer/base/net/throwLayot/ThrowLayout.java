/*
 * An overlay FrameLayout for empty and error states, driven by an int status. 1001 hides the whole
 * layout, while 1002, 1003 and 1004 make it visible and fill a lazily inflated stub with the
 * image, message and button text stored by configure. setEmptyStatus and reset store the status
 * and apply it at once, so configure must run before the status changes for new content to appear.
 * The retry button shows only when a RetryListener is set, and a click forwards to that listener.
 */
package com.dradafen.jxzh_employer.base.net.throwLayot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ViewMarginUtils;

public class ThrowLayout extends FrameLayout {
    private Context context;
    private String buttonText;
    private String message;
    private int imageRes;
    private int marginTop;
    private RetryListener retryListener;
    ViewGroup contentContainer;
    Button retryButton;
    ImageView emptyImage;
    TextView emptyText;
    // 1001 隐藏，1002 - 1004 显示异常布局
    private int emptyStatus = 1001;
    View emptyView;

    public ThrowLayout(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        // Both constructors call this, so the child views exist however the layout is built.
        View.inflate(context, R.layout.layout_base_throw, this);
        // Applies the initial status 1001, so a new layout starts hidden.
        refreshStatus();
    }

    private void refreshStatus() {
        // 1002, 1003 and 1004 all lead to the same showStatus work; only the status value passed
        // differs.
        switch (emptyStatus) {
            case 1001:
                setVisibility(GONE);
                break;
            case 1002:
                setVisibility(VISIBLE);
                showStatus(1002);
                break;
            case 1003:
                setVisibility(VISIBLE);
                showStatus(1003);
                break;
            case 1004:
                setVisibility(VISIBLE);
                showStatus(1004);
                break;
        }
    }

    public int getEmptyStatus() {
        return emptyStatus;
    }

    /**
     * Stores and applies the status at once; showStatus reads the stored message, image and button
     * text at that moment, so configure has to come first.
     */
    public void setEmptyStatus(int status) {
        this.emptyStatus = status;
        refreshStatus();
    }

    /**
     * The image view is only looked up in showStatus, so before the first visible status this call
     * does nothing.
     */
    public void setImageVisable(int visible) {
        if (emptyImage != null) {
            emptyImage.setVisibility(visible);
        }
    }

    /**
     * Sets the container margin directly without storing it. Before the first shown status it has
     * no effect. A later showStatus puts back the margin stored by configure.
     */
    public void setMarginTop(int marginTop) {
        if (contentContainer != null) {
            ViewMarginUtils.setMargins(contentContainer, 0, marginTop, 0, 0);
        }
    }


    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void reset() {
        emptyStatus = 1001;
        refreshStatus();
    }

    public ThrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }


    public void showWithRetry(String message, int imageRes) {
        showWithButton(message, imageRes, "重试");
    }

    public void showWithButton(String message, int imageRes, String text) {
        configure(message, imageRes, text, 0);

    }

    /**
     * Only stores values and does not redraw. A negative image id becomes 0. otherParams becomes
     * the top margin that showStatus applies, which showWithButton sets to 0.
     */
    public void configure(String message, int imageRes, String text, int otherParams) {
        this.imageRes = imageRes < 0 ? 0 : imageRes;
        this.message = message;
        this.buttonText = text;
        this.marginTop = otherParams;
    }

    public void setCustomMessage(String msg) {

    }

    private void showStatus(int status) {
        // A ViewStub can be inflated only once, so the inflated view is kept and reused on later
        // calls.
        if (emptyView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.empty_view_stub);
            emptyView = viewStub.inflate();
        }
        // Views are looked up again on every call, after the stub has been inflated, so these
        // fields are only set from the first shown status onward.
        contentContainer = (ViewGroup) findViewById(R.id.container_content);
        emptyImage = (ImageView) findViewById(R.id.empty_image);
        emptyText = (TextView) findViewById(R.id.empty_text);
        retryButton = (Button) findViewById(R.id.btn_reCharge);
        contentContainer.setVisibility(View.VISIBLE);
        switch (status) {
            case 1002:
                ViewMarginUtils.setMargins(contentContainer, 0, marginTop, 0, 0);
                emptyImage.setImageResource(imageRes);
                emptyText.setText(message);
                retryButton.setText(buttonText);
                break;
            case 1003:
                ViewMarginUtils.setMargins(contentContainer, 0, marginTop, 0, 0);
                emptyImage.setImageResource(imageRes);
                emptyText.setText(message);
                retryButton.setText(buttonText);
                break;
            case 1004:
                ViewMarginUtils.setMargins(contentContainer, 0, marginTop, 0, 0);
                emptyImage.setImageResource(imageRes);
                emptyText.setText(message);
                retryButton.setText(buttonText);
                break;


        }

        emptyView.setVisibility(View.VISIBLE);
        // Button visibility follows whether a listener is set at this moment; setting one later
        // takes effect on the next shown status.
        if (retryListener == null) {
            retryButton.setVisibility(View.GONE);
        } else {
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so replacing it after the layout is
                    // shown changes which listener runs, and clearing it makes the click do
                    // nothing while the button stays visible.
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                }
            });
        }
    }

    public interface RetryListener {
        void onRetry();
    }
}

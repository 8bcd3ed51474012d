/*
 * Hosts the cart's detail panel and floating bar and turns user actions into cart changes stored
 * through CartManager. addToCart, removeItems and clearCart write to the store and then call
 * refreshFloatBar, which reads the stored count to update the bar and close the panel when the
 * cart is empty. While the panel is open, a touch outside both child views closes it. submitOrder
 * gathers every stored item and hands a copy to the SelectCallback set by the host. The bound
 * views exist only between onAttachedToWindow and onDetachedFromWindow.
 */
package com.dradafen.jxzh_employer.cart;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;

import java.util.ArrayList;
import java.util.List;

public class CartLayout extends FrameLayout {

    @BindView(R.id.cdv_detail)
    CartDetailView cartDetailView;

    @BindView(R.id.cfb_bar)
    CartFloatBar cartFloatBar;

    private Unbinder unbinder;
    private CartManager cartManager = CartManager.getInstance();
    private SelectCallback selectCallback;

    /**
     * Working list for an order: setItemSelected adds or removes single items, and submitOrder
     * refills it from the store.
     */
    private List<CartItemBean> selectedItems = new ArrayList<>();

    public CartLayout(Context context) {
        super(context);
    }

    public CartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showDetail() {
        cartDetailView.refresh();
        cartDetailView.setShown(true);
    }

    public void hideDetail() {
        cartDetailView.setShown(false);
    }

    public boolean isDetailShown() {
        return cartDetailView.isDetailShown();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // a touch outside the detail panel and the float bar closes the open panel
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isDetailShown()) {
            int childCount = getChildCount();

            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                if (childAt instanceof CartDetailView || childAt instanceof CartFloatBar) {
                    int[] coor = new int[2];
                    childAt.getLocationOnScreen(coor);

                    // Built from screen coordinates so it can be compared with getRawX and
                    // getRawY, which are also screen-relative.
                    RectF rectf = new RectF(coor[0], coor[1], coor[0] + childAt.getWidth(), coor[1] + childAt.getHeight());

                    if (rectf.contains(ev.getRawX(), ev.getRawY())) {
                        return super.dispatchTouchEvent(ev);
                    }
                }
            }

            hideDetail();
            // Consuming the down event keeps it from every child, so that tap does nothing but
            // close the panel.
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public void showDetailIfAllowed() {
        // With no callback the panel always opens; a callback can veto it by returning false.
        if (selectCallback != null && !selectCallback.canShowDetail()) {
            return;
        }
        showDetail();
    }

    public void refreshFloatBar() {
        int count = cartManager.count();
        // An empty cart deactivates the bar and closes an open panel, since the panel has nothing
        // to show.
        if (count <= 0) {
            cartFloatBar.setActive(false);
            if (isDetailShown()) {
                hideDetail();
            }
        } else {
            cartFloatBar.setActive(true);
        }
        cartFloatBar.setCount(count);
    }

    public void submitOrder() {

        List<CartItemBean> cartItemBeanList = cartManager.loadAll();

        if (selectedItems.size() > 0) {
            selectedItems.clear();
        }
        // The order therefore contains every stored item, whatever setItemSelected recorded
        // earlier.
        selectedItems.addAll(cartItemBeanList);

        if (selectedItems == null || selectedItems.size() == 0) {
            ToastUtils.show("请选择要下单的机械或车辆");
            return;
        }

        // Passed as a copy so the callback can keep or change its list without touching
        // selectedItems.
        List<CartItemBean> copyItems = new ArrayList<>(selectedItems);
        if (selectCallback != null) {
            selectCallback.onSubmit(copyItems);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding must come first because the following lines use the bound views.
        this.unbinder = ButterKnife.bind(this);
        cartDetailView.setCartLayout(this);
        cartFloatBar.setCartLayout(this);
        // Clears the selected flag on every stored row, writing each row back.
        cartManager.selectAll(false);


        cartDetailView.getSubmitTv().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.unbinder.unbind();
    }

    public void addToCart(CartItemBean bean) {
        // check item existing or not
        CartItemBean existing = cartManager.findExisting(bean);
        if (existing != null) {
            // Quantities merge: an existing 2 plus an added 3 saves one row with 5, and the passed
            // bean itself is not stored.
            existing.setQuantity(existing.getQuantity() + bean.getQuantity());
            cartManager.save(existing);
        } else {
            cartManager.save(bean);
        }
        refreshFloatBar();
    }

    public void removeItems(List<CartItemBean> items) {
        for (CartItemBean bean : items) {
            cartManager.remove(bean);
        }
        // Clears the whole working list, not only the beans just removed.
        selectedItems.clear();
        refreshFloatBar();
    }

    public void setItemSelected(CartItemBean itemBean, boolean selected) {
        if (selected) {
            selectedItems.add(itemBean);
        } else {
            selectedItems.remove(itemBean);
        }
    }

    public void setSelectCallback(SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    public interface SelectCallback {
        boolean canShowDetail();

        void onSubmit(List<CartItemBean> items);
    }

    public interface ItemConsumer {
        void accept(CartItemBean item);
    }

    public void clearCart() {
        cartManager.clear();
        selectedItems.clear();
        refreshFloatBar();
    }
}

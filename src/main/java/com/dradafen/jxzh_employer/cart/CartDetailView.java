/*
 * Shows the cart's contents in a panel that slides up from the bottom of the screen and lists each
 * CartItemBean loaded from CartManager in a RecyclerView. refresh() reloads the shared items list
 * from CartManager and redraws the rows, while setShown() runs the slide-in and slide-out
 * animations. It posts a BooleanEvent on EventBus when showing starts and when hiding ends.
 * Quantity changes and deletions in a row are written to CartManager, and deletions also update
 * the owning CartLayout, so setCartLayout must be called before a row is deleted or the cart is
 * cleared. The animations are built in onAttachedToWindow, so setShown needs the view attached
 * first.
 */
package com.dradafen.jxzh_employer.cart;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.net.event.BooleanEvent;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.widget.AddMinusView;
import com.dradafen.jxzh_employer.base.widget.SpacesItemDecoration;
import com.dradafen.jxzh_employer.base.widget.rCustom.RRelativeLayout;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车详情面板
 */

public class CartDetailView extends FrameLayout {
    /**
     * Target visibility. It changes at once in setShown, before any animation ends, so
     * isDetailShown already reports false while the hide animation is still running.
     */
    private boolean shown;
    private TranslateAnimation showAnim, hideAnim;
    private CartAdapter adapter;
    private CartManager cartManager = CartManager.getInstance();
    /**
     * The same list object is handed to CartAdapter, and refresh() changes it in place, so the
     * adapter sees new contents without being replaced.
     */
    private List<CartItemBean> items = new ArrayList<>();
    private CartLayout cartLayout;
    private RTextView closeTv;
    private TextView clearTv;
    private RTextView submitTv;

    private void initView() {
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.cart_detail_layout, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        closeTv = rootView.findViewById(R.id.close);
        clearTv = rootView.findViewById(R.id.clear_tv);
        // Closing goes through setShown(false), so the hide animation and its end event both run.
        closeTv.setOnClickListener(view -> setShown(false));
        clearTv.setOnClickListener(view -> showClearDialog());
        submitTv = rootView.findViewById(R.id.submit_tv);
        adapter = new CartAdapter(items);
        recyclerView.setAdapter(adapter);
        // Adds 10dp of spacing between rows, converted to pixels with the system display metrics.
        recyclerView.addItemDecoration(new SpacesItemDecoration((int) dpToPx(10), false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        addView(rootView);
    }

    public RTextView getSubmitTv() {
        return submitTv;
    }

    /**
     * Returning false means the panel itself never consumes a touch, so touches that no child
     * handles pass back to the parent views.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Sizes the panel to the full screen width and 80% of the screen height once it is attached.
     * For example, a 2000px-tall screen gives 1600px, and that height is also the slide distance
     * for both animations. getLayoutParams() must already be set by the parent at this point.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        int bottomHeight = (int) (0.8 * screenHeight);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        layoutParams.height = bottomHeight;
        setLayoutParams(layoutParams);

        // Starts one panel height below the resting position and moves up to 0 over 400 ms.
        // Fill-after keeps the panel at the end position.
        showAnim = new TranslateAnimation(0, 0, bottomHeight, 0);
        showAnim.setDuration(400);
        showAnim.setFillAfter(true);
        // Moves from the resting position down by one panel height, which takes the panel off its
        // own bottom edge.
        hideAnim = new TranslateAnimation(0, 0, 0, bottomHeight);
        hideAnim.setDuration(400);
        hideAnim.setFillAfter(true);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After sliding out, the view is made INVISIBLE and the fill-after transform is
                // cleared, so it stops drawing but keeps its layout space. Listeners are then told
                // with BooleanEvent(false).
                setVisibility(View.INVISIBLE);
                clearAnimation();
                //发出隐藏动画结束通知
                EventBus.getDefault().post(new BooleanEvent(false));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public CartDetailView(Context context) {
        this(context, null);
    }

    public CartDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 显示清空购物车的对话框
     */
    private void showClearDialog() {
        // Asks for confirmation before clearing. The positive button clears the cart through
        // CartLayout, reloads the now-empty list, then hides the panel.
        new AlertDialog.Builder(getContext())
                .setMessage("是否删除所有机械")
                .setPositiveButton("删除", (dialog, which) -> {
                    cartLayout.clearCart();
                    refresh();
                    setShown(false);
                })
                .create()
                .show();
    }

    /**
     * Replaces the list contents with whatever CartManager.loadAll() returns and redraws every
     * row. An empty result leaves the panel with no rows.
     */
    public void refresh() {
        if (!this.items.isEmpty()) {
            items.clear();
        }
        List<CartItemBean> cartItems = cartManager.loadAll();
        items.addAll(cartItems);
        adapter.notifyDataSetChanged();
    }

    public void setShown(boolean shown) {
        // Repeated calls with the current state do nothing, so a second setShown(true) neither
        // restarts the animation nor posts a second event.
        if (this.shown == shown) {
            return;
        }
        this.shown = shown;
        if (!this.shown) {
            //隐藏动画
            clearAnimation();
            // On the hide path, BooleanEvent(false) is posted later, from hideAnim's end listener.
            this.startAnimation(hideAnim);
        } else {
            //显示动画
            setVisibility(VISIBLE);
            clearAnimation();
            //发出显示通知
            EventBus.getDefault().post(new BooleanEvent(true));
            this.startAnimation(showAnim);
        }
    }

    public void setCartLayout(CartLayout cartLayout) {
        this.cartLayout = cartLayout;
    }

    /**
     * 删除某项
     */
    private void removeItem(int position) {
        // The second getItem(position) still returns the same item, because items is only reloaded
        // afterwards in refresh().
        cartManager.remove(adapter.getItem(position));
        cartLayout.setItemSelected(adapter.getItem(position), false);
        cartLayout.refreshFloatBar();
        refresh();
    }

    /**
     * Uses a single view type, 1, over the outer items list. Any other type makes
     * onCreateViewHolder throw.
     */
    private class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<CartItemBean> items;

        public CartAdapter(List<CartItemBean> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View rootView = LayoutInflater.from(getContext()).inflate(R.layout.cart_detail_item_layout, null);
                CartItemViewHolder viewHolder = new CartItemViewHolder(rootView);
                return viewHolder;
            }
            throw new RuntimeException("Unknown item type.");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (viewType == 1) {
                CartItemViewHolder itemViewHolder = (CartItemViewHolder) holder;
                // Looks up the item by the holder's adapter position.
                CartItemBean item = getItem(itemViewHolder.getAdapterPosition());
                itemViewHolder.titleTv.setText(item.getMachineRootStr() == null ? "" : item.getMachineRootStr());
                itemViewHolder.typeTv.setText(item.getMachineTypeStr() == null ? "" : item.getMachineTypeStr());
                itemViewHolder.attrTv.setText(item.getMachineAttrStr());

                String imgUrl = item.getImgUrl();
                if (!TextUtils.isEmpty(imgUrl)) {
                    GlideUtils.loadUrl(getContext(), imgUrl, itemViewHolder.iconIv);
                }

                // Disables the decrement control inside AddMinusView by looking up its child id.
                itemViewHolder.addMinusView.findViewById(R.id.minus).setEnabled(false);
                itemViewHolder.addMinusView.setBuynum(item.getQuantity().intValue());
                // A count of 0 removes the row. Any other count is stored on the bound item as a
                // Long and saved. The position is read again when the callback fires because rows
                // may have shifted since binding, and NO_POSITION means the holder is no longer
                // bound to a row.
                itemViewHolder.addMinusView.setOnNumChangeListener(number -> {
                    int pos = itemViewHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (number == 0) {
                        removeItem(pos);
                    } else {
                        item.setQuantity(Long.valueOf(number));
                        cartManager.save(getItem(pos));
                    }
                });

                ((GradientDrawable) itemViewHolder.deleteTv.getBackground()).setColor(Color.parseColor("#FFEA5557"));
                // Posted so it runs after layout, when the background drawable has real bounds. It
                // then extends those bounds 20dp to the left.
                itemViewHolder.deleteTv.post(() -> {
                    Drawable background = itemViewHolder.deleteTv.getBackground();
                    Rect bounds = background.getBounds();
                    background.setBounds(bounds.left - ScreenUtils.dp2pxApp(20), bounds.top, bounds.right, bounds.bottom);
                });
                // Deletes the row, then closes the swipe menu so a recycled row does not reappear
                // open. The cast requires the row layout's root to be a SwipeMenuLayout.
                itemViewHolder.deleteTv.setOnClickListener(v -> {
                    int pos = itemViewHolder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        removeItem(pos);
                    }
                    ((SwipeMenuLayout) itemViewHolder.itemView).quickClose();
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the list is null or empty, otherwise its size.
            return items == null ? 0 : items.size() == 0 ? 0 : items.size();
        }

        private CartItemBean getItem(int position) {
            return items == null ? null : items.get(position);
        }
    }

    /**
     * Holds the row's views, looked up once per inflated row so binding does not search for them
     * again.
     */
    private static class CartItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleTv, typeTv, attrTv;
        private final TextView deleteTv;
        private final AddMinusView addMinusView;
        private final ImageView iconIv;

        public CartItemViewHolder(View itemView) {
            super(itemView);
            RRelativeLayout rootLayout = itemView.findViewById(R.id.root);
            AppCompatCheckBox checkBox = itemView.findViewById(R.id.cb);
            titleTv = itemView.findViewById(R.id.title_tv);
            iconIv = itemView.findViewById(R.id.item_icon_iv);
            typeTv = itemView.findViewById(R.id.type_tv);
            attrTv = itemView.findViewById(R.id.attr_tv);
            TextView priceTv = itemView.findViewById(R.id.price_tv);
            addMinusView = itemView.findViewById(R.id.counter_view);
            deleteTv = itemView.findViewById(R.id.delete_tv);
        }
    }

    public boolean isDetailShown() {
        return shown;
    }
}

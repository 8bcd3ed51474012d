/*
 * Single shared entry point for cart storage that forwards each call to CartDatabase, adding only
 * bulk selection and counting.
 */
package com.dradafen.jxzh_employer.cart;

import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;

import java.util.List;

public class CartManager {

    private static final CartManager instance = new CartManager();
    /**
     * Set when the eager instance is built, so it is always the CartDatabase singleton.
     */
    private CartDatabase database = CartDatabase.getInstance();

    private CartManager() {
    }

    public static CartManager getInstance() {
        return instance;
    }

    public void save(CartItemBean bean) {
        database.save(bean);
    }

    public CartItemBean findExisting(CartItemBean bean) {
        return database.findExisting(bean);
    }

    public void remove(CartItemBean bean) {
        database.remove(bean);
    }

    public List<CartItemBean> loadAll() {
        return database.loadAll();
    }

    public void selectAll(boolean selected) {
        List<CartItemBean> cartItemBeanList = loadAll();
        for (CartItemBean cartItemBean : cartItemBeanList) {
            cartItemBean.setSelected(selected);
            // Each row is saved back separately.
            database.save(cartItemBean);
        }
    }

    public int count() {
        // Counts by loading every row, so each call reads the whole table.
        return database.loadAll().size();
    }

    public void clear() {
        database.clearAll();
    }

}

/*
 * Keeps one shared greenDAO session over the cart_item.db SQLite file and runs the cart row
 * operations on it. initDatabase must run before save, findExisting, remove or clearAll, because
 * they use the session directly. Only loadAll tolerates a missing session, returning an empty
 * list. CartManager forwards its calls here.
 */
package com.dradafen.jxzh_employer.cart;

import com.dradafen.jxzh_employer.JxzhApplication;
import com.dradafen.jxzh_employer.database.CartDaoSession;
import com.dradafen.jxzh_employer.database.DaoMaster;
import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;

import java.util.Collections;
import java.util.List;

public class CartDatabase {

    private static CartDatabase instance;

    private DaoMaster daoMaster;
    private CartDaoSession session;

    private CartDatabase() {
    }

    public static CartDatabase getInstance() {
        if (instance == null) {
            synchronized (CartDatabase.class) {
                // Checked again inside the lock so two threads that both passed the first test
                // still create one instance.
                if (instance == null) {
                    instance = new CartDatabase();
                }
            }
        }
        return instance;
    }

    public void initDatabase() {
        // Reads JxzhApplication.context, so that context must be set before this call; opening the
        // helper creates the table the first time the file is made.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(JxzhApplication.context, "cart_item.db");

        daoMaster = new DaoMaster(helper.getWritableDatabase());
        session = daoMaster.newSession();

    }

    public void save(CartItemBean itemBean) {
        // A bean with an id replaces its row; one without an id gets a new row, and the DAO writes
        // the new id back into it.
        session.getCartItemBeanDao().insertOrReplace(itemBean);
    }

    public CartItemBean findExisting(CartItemBean bean) {
        // Matches on the four type and attribute columns only, with numbers passed as strings; if
        // several rows match, the first is returned.
        List<CartItemBean> items = session.getCartItemBeanDao().queryRaw("WHERE MAIN_TYPE = ? AND TYPE = ? AND MACHINE_TYPE = ? AND MACHINE_ATTR = ?",
                String.valueOf(bean.getMainType()),
                String.valueOf(bean.getType()),
                String.valueOf(bean.getMachineType()),
                String.valueOf(bean.getMachineAttr()));

        return items.isEmpty() ? null : items.get(0);
    }

    public void remove(CartItemBean bean) {
        session.getCartItemBeanDao().delete(bean);
    }

    public List<CartItemBean> loadAll() {
        return session == null ? Collections.<CartItemBean>emptyList() : session.loadAll(CartItemBean.class);
    }

    public void clearAll() {
        session.deleteAll(CartItemBean.class);
    }
}

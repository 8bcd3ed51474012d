/*
 * Builds the session for the cart table: it clones the registered DAO configuration, applies the
 * identity scope and creates the one CartItemBeanDao. Registering that DAO under
 * CartItemBean.class is what lets session.loadAll and deleteAll by class reach it.
 */
package com.dradafen.jxzh_employer.database;

import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class CartDaoSession extends AbstractDaoSession {

    private final DaoConfig cartItemBeanDaoConfig;
    private final CartItemBeanDao cartItemBeanDao;

    public CartDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope is not shared with other sessions built from the
        // same map.
        cartItemBeanDaoConfig = daoConfigMap.get(CartItemBeanDao.class).clone();
        cartItemBeanDaoConfig.initIdentityScope(type);

        cartItemBeanDao = new CartItemBeanDao(cartItemBeanDaoConfig, this);

        registerDao(CartItemBean.class, cartItemBeanDao);
    }

    public CartItemBeanDao getCartItemBeanDao() {
        return cartItemBeanDao;
    }

}

/*
 * Opens the cart database at schema version 1, registers the single cart DAO and creates sessions
 * over it. OpenHelper creates the table when the file is first made. DevOpenHelper, which
 * CartDatabase uses, handles a version change by dropping the table and creating it again, so
 * stored cart rows are lost whenever SCHEMA_VERSION rises. Every session built here reads the DAO
 * configuration map that registerDaoClass fills.
 */
package com.dradafen.jxzh_employer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * The open helper records this in the file; raising it triggers onUpgrade on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Must run before newSession, since CartDaoSession looks up this DAO's configuration in
        // the map.
        registerDaoClass(CartItemBeanDao.class);
    }

    @Override
    public CartDaoSession newSession() {
        // The default Session scope returns the same cached object for rows with the same id
        // loaded within this session.
        return new CartDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public CartDaoSession newSession(IdentityScopeType type) {
        return new CartDaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CartItemBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        CartItemBeanDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only for a new database file, where the table
            // cannot exist yet.
            DaoMaster.createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Drops with IF EXISTS and then recreates the table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}

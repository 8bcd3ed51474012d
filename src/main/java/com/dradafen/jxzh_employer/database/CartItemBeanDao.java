/*
 * Maps CartItemBean objects to rows of the CART_ITEM_BEAN table for greenDAO. The column order is
 * fixed in three places that must agree: the Properties ordinals 0 to 11, the statement positions
 * 1 to 12 in bindValues, and the cursor offsets 0 to 11 in readKey and readEntity, with the _id
 * key last in each. Writes go through bindValues and then updateKeyAfterInsert; reads go through
 * readEntity. getKey and hasKey tell greenDAO whether a bean already has a row.
 */
package com.dradafen.jxzh_employer.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dradafen.jxzh_employer.home.m_cart.CartItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CartItemBeanDao extends AbstractDao<CartItemBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CART_ITEM_BEAN";

    /**
     * Each entry gives ordinal, Java type, field name, key flag and column name; the ordinal is
     * the cursor offset that readEntity uses, so it must equal the column's place in createTable.
     */
    public static class Properties {
        public static final Property MainType = new Property(0, int.class, "mainType", false, "MAIN_TYPE");
        public static final Property Type = new Property(1, int.class, "type", false, "TYPE");
        public static final Property MachineType = new Property(2, long.class, "machineType", false, "MACHINE_TYPE");
        public static final Property MachineAttr = new Property(3, long.class, "machineAttr", false, "MACHINE_ATTR");
        public static final Property MachineRootStr = new Property(4, String.class, "machineRootStr", false, "MACHINE_ROOT_STR");
        public static final Property MachineAttrStr = new Property(5, String.class, "machineAttrStr", false, "MACHINE_ATTR_STR");
        public static final Property MachineAttrStrExtra = new Property(6, String.class, "machineAttrStrExtra", false, "MACHINE_ATTR_STR_EXTRA");
        public static final Property MachineTypeStr = new Property(7, String.class, "machineTypeStr", false, "MACHINE_TYPE_STR");
        public static final Property ImgUrl = new Property(8, String.class, "imgUrl", false, "IMG_URL");
        /**
         * Long rather than a primitive, so quantity can be null, and its column is the only
         * non-text one without NOT NULL.
         */
        public static final Property Quantity = new Property(9, Long.class, "quantity", false, "QUANTITY");
        public static final Property Selected = new Property(10, boolean.class, "selected", false, "SELECTED");
        /**
         * The only key column, marked true here and last in every position list.
         */
        public static final Property Id = new Property(11, Long.class, "id", true, "_id");
    }


    public CartItemBeanDao(DaoConfig config, CartDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields become NOT NULL columns, the boolean selected is stored as INTEGER 0 or
        // 1, and _id uses AUTOINCREMENT so inserts without an id get one.
        db.execSQL("CREATE TABLE " + constraint + "\"CART_ITEM_BEAN\" (" + //
                "\"MAIN_TYPE\" INTEGER NOT NULL ," + // 0: mainType
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"MACHINE_TYPE\" INTEGER NOT NULL ," + // 2: machineType
                "\"MACHINE_ATTR\" INTEGER NOT NULL ," + // 3: machineAttr
                "\"MACHINE_ROOT_STR\" TEXT," + // 4: machineRootStr
                "\"MACHINE_ATTR_STR\" TEXT," + // 5: machineAttrStr
                "\"MACHINE_ATTR_STR_EXTRA\" TEXT," + // 6: machineAttrStrExtra
                "\"MACHINE_TYPE_STR\" TEXT," + // 7: machineTypeStr
                "\"IMG_URL\" TEXT," + // 8: imgUrl
                "\"QUANTITY\" INTEGER," + // 9: quantity
                "\"SELECTED\" INTEGER NOT NULL ," + // 10: selected
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 11: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Uses the same quoted name as createTable; ifExists avoids an error when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CART_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CartItemBean entity) {
        // Clearing first is what makes a skipped nullable field store NULL instead of a value left
        // from the previous bind.
        stmt.clearBindings();
        // Each position is the property ordinal plus one, because SQL parameters start at 1;
        // mainType at ordinal 0 binds at 1.
        stmt.bindLong(1, entity.getMainType());
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getMachineType());
        stmt.bindLong(4, entity.getMachineAttr());

        String machineRootStr = entity.getMachineRootStr();
        if (machineRootStr != null) {
            stmt.bindString(5, machineRootStr);
        }

        String machineAttrStr = entity.getMachineAttrStr();
        if (machineAttrStr != null) {
            stmt.bindString(6, machineAttrStr);
        }

        String machineAttrStrExtra = entity.getMachineAttrStrExtra();
        if (machineAttrStrExtra != null) {
            stmt.bindString(7, machineAttrStrExtra);
        }

        String machineTypeStr = entity.getMachineTypeStr();
        if (machineTypeStr != null) {
            stmt.bindString(8, machineTypeStr);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(9, imgUrl);
        }

        Long quantity = entity.getQuantity();
        // A null quantity leaves position 10 unbound, so the column is stored as NULL.
        if (quantity != null) {
            stmt.bindLong(10, quantity);
        }
        // true is stored as 1 and false as 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(11, entity.getSelected() ? 1L : 0L);

        Long id = entity.getId();
        // Without an id nothing is bound at 12, so an insert lets AUTOINCREMENT choose the key.
        if (id != null) {
            stmt.bindLong(12, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CartItemBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMainType());
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getMachineType());
        stmt.bindLong(4, entity.getMachineAttr());

        String machineRootStr = entity.getMachineRootStr();
        if (machineRootStr != null) {
            stmt.bindString(5, machineRootStr);
        }

        String machineAttrStr = entity.getMachineAttrStr();
        if (machineAttrStr != null) {
            stmt.bindString(6, machineAttrStr);
        }

        String machineAttrStrExtra = entity.getMachineAttrStrExtra();
        if (machineAttrStrExtra != null) {
            stmt.bindString(7, machineAttrStrExtra);
        }

        String machineTypeStr = entity.getMachineTypeStr();
        if (machineTypeStr != null) {
            stmt.bindString(8, machineTypeStr);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(9, imgUrl);
        }

        Long quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(10, quantity);
        }
        stmt.bindLong(11, entity.getSelected() ? 1L : 0L);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(12, id);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(CartItemBean entity, long rowId) {
        // Writes the new row id into the bean, so a later save replaces that row and remove can
        // delete it by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is the twelfth column, at offset 11; a NULL there means the row has no key.
        return cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11);
    }

    @Override
    public CartItemBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order.
        CartItemBean entity = new CartItemBean( //
                cursor.getInt(offset + 0), // mainType
                cursor.getInt(offset + 1), // type
                cursor.getLong(offset + 2), // machineType
                cursor.getLong(offset + 3), // machineAttr
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // machineRootStr
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // machineAttrStr
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // machineAttrStrExtra
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // machineTypeStr
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // imgUrl
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // quantity
                cursor.getShort(offset + 10) != 0, // selected
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CartItemBean entity, int offset) {
        // Fills an existing bean in place instead of creating a new one, using the same offsets as
        // the constructor path.
        entity.setMainType(cursor.getInt(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setMachineType(cursor.getLong(offset + 2));
        entity.setMachineAttr(cursor.getLong(offset + 3));
        entity.setMachineRootStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMachineAttrStr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMachineAttrStrExtra(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMachineTypeStr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImgUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setQuantity(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        // Reads the stored 0 or 1; any nonzero value gives true.
        entity.setSelected(cursor.getShort(offset + 10) != 0);
        entity.setId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    @Override
    public Long getKey(CartItemBean entity) {
        // A null entity yields no key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartItemBean entity) {
        // Unlike getKey, this throws on a null entity; a bean whose id is null counts as not yet
        // stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update and refresh stored beans through this DAO.
        return true;
    }

}

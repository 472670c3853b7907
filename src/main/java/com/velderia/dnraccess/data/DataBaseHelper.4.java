package com.velderia.dnraccess.data;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onCreate runs on every upgrade before the version steps, so the steps below apply on top
        // of whatever it sets up.
        onCreate(db);
        // Each block checks a version range rather than an exact version, so an upgrade from 2 to
        // 9 runs both blocks in order.
        if (oldVersion <= 3 && newVersion >= 4) {
            db.execSQL("update lookups set display='Female Deer or Antlerless Buck' where id=9");
            db.execSQL("delete from counties_zones where zone_id in (347,318, 631,365,888)");
            db.execSQL("delete from counties_zones where id=261");
            db.execSQL("update counties_zones set zone_to_display='Howard County Managed Hunt Only' where zone_id=418");
            db.execSQL("update counties_zones set zone_to_display='Montgomery County Managed Hunt Only' where zone_id in (640,655)");
            db.execSQL("update lookups set display = 'Sika Deer' where id = 5");
            db.execSQL("update lookups set display = 'Vertical Bow' where id = 1");
            db.execSQL("update lookups set context = 'killtype_off' where id = 16");
            db.execSQL("update lookups set context = 'killtype_off' where id = 6");
            db.execSQL("update lookups set context = 'killtype_off' where id = 21");
            db.execSQL("update lookups set context = 'killmethod_shotgun' where id in (17, 4)");
            // The column may already exist, so only this alter is allowed to fail; the order_id
            // updates below need the column.
            try {
                db.execSQL("alter table lookups add column order_id integer");
            } catch (SQLException e) {
                // the column may already exist
            }
            db.execSQL("update lookups set order_id = 1 where id = 19");
            db.execSQL("update lookups set order_id = 2 where id = 18");
            db.execSQL("update lookups set order_id = 3 where id = 3");
            db.execSQL("update lookups set order_id = 4 where id = 1");
            db.execSQL("update lookups set order_id = 5 where id = 2");
            db.execSQL("update lookups set order_id = 6 where id = 20");
            db.execSQL("update lookups set order_id = 7 where id = 21");
            db.execSQL("update lookups set order_id = 8 where id = 4");
            db.execSQL("update lookups set order_id = 9 where id = 17");
            // Numbering restarts at 1 here, so these four rows form a separate sequence from the
            // nine above.
            db.execSQL("update lookups set order_id = 1 where id = 14");
            db.execSQL("update lookups set order_id = 2 where id = 5");
            db.execSQL("update lookups set order_id = 3 where id = 15");
            db.execSQL("update lookups set order_id = 4 where id = 6");
            // insert new type for deer and turkey
            db.execSQL("insert into lookups (id,context,value,display, typeValue, DNRCodeValue, order_id) values (26,'harvesttype','D','Deer','DEER', null, 1)");
            db.execSQL("insert into lookups (id,context,value,display, typeValue, DNRCodeValue, order_id) values (27,'harvesttype','T','Turkey','TURKEY', 5, 2)");

            db.execSQL("alter table tblGameCheck add land_type char(1)");
            db.execSQL("alter table tblGameCheck add crop_damage varchar(5)");
            db.execSQL("alter table tblGameCheck add crop_damage_permit_number varchar(40)");
            db.execSQL("alter table tblGameCheck add crop_damage_shooter_code varchar(3)");

        }
        if (oldVersion <= 8 && newVersion >= 9) {
            // An order_id of 999 puts "Other" after every entry numbered above when sorting by
            // order_id.
            db.execSQL("insert into lookups(id,context,value,display,typeValue,DNRCodeValue,order_id) values(35,'killmethod','O','Other','','10',999)");
        }
    }
}

package com.velderia.dnraccess.data;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the table and column names for counties_zones and the routine that rebuilds that table
 * with its rows.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

  //county zones

    private String TABLE_COUNTYZONE = "counties_zones";
    /**
     * These names are spliced into SQL text as they stand. The deletes, updates and inserts near
     * the end of the method spell the same names out literally, so a change here must be repeated
     * there.
     */
    private String TABLE_COUNTYZONE_ID="id";
    /**
     * The shown rows pair each county_number with exactly one county_name, 1192 ALLEGANY through
     * 1214 WORCESTER. New rows should keep that pairing.
     */
    private String TABLE_COUNTYZONE_COUNTYNUMBER="county_number";
    private String TABLE_COUNTYZONE_NAME="county_name";
    /**
     * zone_id is TEXT, and most statements compare it with quoted values such as '230'. Bare
     * numbers still match because of the column's TEXT affinity.
     */
    private String TABLE_COUNTYZONE_ZONEID="zone_id";
    private String TABLE_COUNTYZONE_ZONETODISPLAY="zone_to_display";
    /**
     * Within a county, the shown rows use multiples of 10, with 9999 for the 'Other' row. Later
     * rows use values in between, such as 35, 45 and 121, so they land between existing
     * neighbours.
     */
    private String TABLE_COUNTYZONE_ORDERTODISPLAY="order_to_display";
    /**
     * This field is not part of the CREATE statement. The column only exists after the ALTER TABLE
     * further down.
     */
    private String TABLE_COUNTYZONE_LANDTYPE="land_type";


    // Drops and recreates the counties and zones table, inserts its rows,
    // adds the land type column and applies the later corrections.
    private void updateCountyZones(SQLiteDatabase db)
    {


        // Every run starts from an empty table. All rows are rebuilt and every later correction in
        // this method is applied again, so the method gives the same result however often it runs.
        // Any rows added to this table by other code are lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COUNTYZONE);

        // No column list is given in the positional INSERTs below, so this column order is what
        // they rely on: id, county_number, county_name, zone_id, zone_to_display,
        // order_to_display. land_type is deliberately absent here and added later. Adding it to
        // this statement would make every six-value INSERT fail with a column-count error.
        String CREATE_COUNTYZONE_TABLE = "CREATE TABLE " + TABLE_COUNTYZONE + "("
                + TABLE_COUNTYZONE_ID + " INTEGER PRIMARY KEY,"
                + TABLE_COUNTYZONE_COUNTYNUMBER + " INTEGER,"
                + TABLE_COUNTYZONE_NAME + " TEXT,"
                + TABLE_COUNTYZONE_ZONEID + " TEXT,"
                + TABLE_COUNTYZONE_ZONETODISPLAY + " TEXT,"
                + TABLE_COUNTYZONE_ORDERTODISPLAY+ " INTEGER"+")";
        // A plain CREATE is enough here because the table was dropped just before. Without that
        // drop, this statement would fail once the table exists.
        db.execSQL(CREATE_COUNTYZONE_TABLE);

        // Ids 1 to 254 run in county_number order, 1192 to 1214. Each county's rows use
        // order_to_display in steps of 10, and the county ends with zone '888' at 9999, after
        // every other order value. A duplicate id makes execSQL throw and stops the method with
        // the table only partly filled. This method opens no transaction of its own.
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(1,1192,'ALLEGANY','230','Northwest',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(2,1192,'ALLEGANY','231','West Central',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(3,1192,'ALLEGANY','232','East Central',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(4,1192,'ALLEGANY','233','East',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(5,1192,'ALLEGANY','234','Southwest',50)");
        // The doubled quote is SQL's escape inside a string literal, so this row stores Dan's
        // Mountain WMA. Any later statement matching on such text must double the quote the same
        // way.
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(6,1192,'ALLEGANY','240','Dan''s Mountain WMA',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(7,1192,'ALLEGANY','241','Warrior Mountain WMA',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(8,1192,'ALLEGANY','242','Green Ridge SF',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(9,1192,'ALLEGANY','243','Billmeyer WMA',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(10,1192,'ALLEGANY','244','Rocky Gap SP',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(11,1192,'ALLEGANY','245','Belle Grove WMA',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(12,1192,'ALLEGANY','246','Sideling Hill WMA',120)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(13,1192,'ALLEGANY','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(14,1193,'ANNE ARUNDEL','420','North of RT 50',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(15,1193,'ANNE ARUNDEL','421','South of RT 50 - West of Rt 2',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(16,1193,'ANNE ARUNDEL','422','South of RT 50 - East of Rt 2',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(17,1193,'ANNE ARUNDEL','424','Davidsonville Receiver Station',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(18,1193,'ANNE ARUNDEL','425','Fort Meade - Patuxent',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(19,1193,'ANNE ARUNDEL','426','Anne Arundel County Managed Hunts',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(20,1193,'ANNE ARUNDEL','427','Smithsonian',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(21,1193,'ANNE ARUNDEL','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(22,1194,'BALTIMORE','330','North',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(23,1194,'BALTIMORE','331','West Central',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(24,1194,'BALTIMORE','332','East',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(25,1194,'BALTIMORE','333','Southwest',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(26,1194,'BALTIMORE','334','Central (Baltimore Suburbs)',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(27,1194,'BALTIMORE','340','Pretty Boy Watershed',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(28,1194,'BALTIMORE','341','Liberty Watershed',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(29,1194,'BALTIMORE','342','Loch Raven Reservoir',80)");
        // String values are stored exactly as written, trailing space included. Matching a row by
        // its zone_to_display text needs the same spacing.
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(30,1194,'BALTIMORE','343','Gunpowder SP ',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(31,1194,'BALTIMORE','344','Patapsco SP',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(32,1194,'BALTIMORE','345','Gwynnbrook WMA',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(33,1194,'BALTIMORE','346','Soldier''s Delight NEA',120)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(34,1194,'BALTIMORE','347','Camp Fretterd',130)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(35,1194,'BALTIMORE','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(36,1195,'CALVERT','450','North of RT 231 -West of RT 2',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(37,1195,'CALVERT','451','North of RT 402 - East of RT 2 ',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(38,1195,'CALVERT','452','South of RT 231 -West of RT 2',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(39,1195,'CALVERT','453','South of RT 402 - East of RT 2 ',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(40,1195,'CALVERT','455','Calvert Cliffs SP ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(41,1195,'CALVERT','456','Flag Pond Coop',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(42,1195,'CALVERT','457','Huntingtown Area',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(43,1195,'CALVERT','459','Hall Creek ',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(44,1195,'CALVERT','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(45,1196,'CAROLINE','520','North of RT 404 ',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(46,1196,'CAROLINE','521','South of RT 404 ',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(47,1196,'CAROLINE','525','Idylwild WMA ',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(48,1196,'CAROLINE','526','Tuckahoe SP',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(49,1196,'CAROLINE','527','Chesapeake Forest Lands ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(50,1196,'CAROLINE','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(51,1197,'CARROLL','310','North of RT 31 - West of RT 97 ',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(52,1197,'CARROLL','311','North of RT 140 - East of RT 97',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(53,1197,'CARROLL','312','South of RT 31 and RT 140',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(54,1197,'CARROLL','314','Morgan Run NRMA ',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(55,1197,'CARROLL','315','Liberty Watershed ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(56,1197,'CARROLL','316','Hanover Watershed ',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(57,1197,'CARROLL','317','Sawmill-Speigel Coop Area',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(58,1197,'CARROLL','318','Slacks Coop',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(59,1197,'CARROLL','319','Patapsco SP',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(60,1197,'CARROLL','630','Avondale WMA ',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(61,1197,'CARROLL','631','Raincliffe CWMA ',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(62,1197,'CARROLL','632','Woodbrook CWMA',120)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(63,1197,'CARROLL','633','Maring CWMA',130)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(64,1197,'CARROLL','634','Hahn CWMA',140)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(65,1197,'CARROLL','635','Farver CWMA',150)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(66,1197,'CARROLL','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(67,1198,'CECIL','350','North of RT 40',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(68,1198,'CECIL','351','South of RT 40 - North of Elk River & Chesapeake City',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(69,1198,'CECIL','352','South of Elk River & Chesapeake City',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(70,1198,'CECIL','360','Elk Neck SP',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(71,1198,'CECIL','361','Elk Neck SF',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(72,1198,'CECIL','362','C&D Canal',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(73,1198,'CECIL','363','Earlville WMA',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(74,1198,'CECIL','364','Fair Hill NRMA',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(75,1198,'CECIL','365','Bainbridge CWMA ',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(76,1198,'CECIL','366','Grove Farm WMA',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(77,1198,'CECIL','367','Old Bohemia WMA ',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(78,1198,'CECIL','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(79,1199,'CHARLES','490','North of RT 6 - West of RT 301 ',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(80,1199,'CHARLES','491','East of RT 301',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(81,1199,'CHARLES','492','South of RT 6 - West of RT 301 ',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(82,1199,'CHARLES','395','Riverside WMA',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(83,1199,'CHARLES','396','Mattawoman NEA',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(84,1199,'CHARLES','397','Chapman SP ',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(85,1199,'CHARLES','398','Nanjemoy NRMA',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(86,1199,'CHARLES','399','Cedar Point WMA ',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(87,1199,'CHARLES','400','Indianhead Naval Ordnance Area ',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(88,1199,'CHARLES','401','Myrtle Grove WMA',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(89,1199,'CHARLES','402','Doncaster State Forest or Tayloes Neck',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(90,1199,'CHARLES','403','Chapel Point SP ',120)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(91,1199,'CHARLES','405','Cedarville SF',130)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(92,1199,'CHARLES','406','Indian Creek NRMA ',140)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(93,1199,'CHARLES','407','Chicamuxen WMA',150)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(94,1199,'CHARLES','408','Blossom Point Field Test Facility',160)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(95,1199,'CHARLES','409','Chapman Residual',170)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(96,1199,'CHARLES','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(97,1200,'DORCHESTER','530','North of RT 50',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(98,1200,'DORCHESTER','531','North of Little Choptank River - West of RT 341',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(99,1200,'DORCHESTER','532','East Central ',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(100,1200,'DORCHESTER','533','South of Little Choptank River - West of RT 335',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(101,1200,'DORCHESTER','534','Central',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(102,1200,'DORCHESTER','535','Southeast',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(103,1200,'DORCHESTER','540','LeCompte WMA ',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(104,1200,'DORCHESTER','541','Linkwood WMA ',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(105,1200,'DORCHESTER','542','Fishing Bay WMA ',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(106,1200,'DORCHESTER','543','Blackwater NWR',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(107,1200,'DORCHESTER','544','Taylor''s Island WMA ',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(108,1200,'DORCHESTER','545','Chesapeake Forest Lands ',120)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(109,1200,'DORCHESTER','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(110,1201,'FREDERICK','270','North of RT 77 - West of RT 15 ',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(111,1201,'FREDERICK','271','North ofRT 70 - East of RT 15',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(112,1201,'FREDERICK','272','South of RT 77 - North of RT 70 - West of RT 15',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(113,1201,'FREDERICK','273','South of RT 70 - West of RT 15 ',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(114,1201,'FREDERICK','274','South of RT 70 - East of RT 15 ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(115,1201,'FREDERICK','280','Frederick City Watershed',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(116,1201,'FREDERICK','281','Cunningham Falls SP Thurmont WS',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(117,1201,'FREDERICK','282','Monocacy NRMA',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(118,1201,'FREDERICK','283','South Mountain SP ',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(119,1201,'FREDERICK','284','Emmitsburg Watershed',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(120,1201,'FREDERICK','285','Fort Detrick ',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(121,1201,'FREDERICK','286','Heaters Island WMA',120)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(122,1201,'FREDERICK','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(123,1202,'GARRETT','210','Northwest',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(124,1202,'GARRETT','211','Central',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(125,1202,'GARRETT','212','North RT 135, East of 495/669',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(126,1202,'GARRETT','213','Southwest',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(127,1202,'GARRETT','214','South RT 135, East of 560',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(128,1202,'GARRETT','220','Savage River SF ',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(129,1202,'GARRETT','221','Potomac SF ',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(130,1202,'GARRETT','222','Garrett SF ',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(131,1202,'GARRETT','223','Mount Nebo WMA',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(132,1202,'GARRETT','224','Deep Creek Lake SP',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(133,1202,'GARRETT','225','Youghiogheny Reservoir',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(134,1202,'GARRETT','226','4H Center ',120)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(135,1202,'GARRETT','227','Frostburg Watershed ',130)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(136,1202,'GARRETT','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(137,1203,'HARFORD','320','North of RT 22, RT 23, and RT 155',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(138,1203,'HARFORD','321','South of RT 22, RT 23, and RT 155',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(139,1203,'HARFORD','325','Rock SP',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(140,1203,'HARFORD','326','Aberdeen Proving Grounds',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(141,1203,'HARFORD','327','Gunpowder SP ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(142,1203,'HARFORD','328','Susquehana SP',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(143,1203,'HARFORD','329','Stoney Forest',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(144,1203,'HARFORD','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(145,1204,'HOWARD','410','North of RT 70',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(146,1204,'HOWARD','411','South of RT 70 - West of RT 29 ',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(147,1204,'HOWARD','412','South of RT 70 - East of RT 29 ',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(148,1204,'HOWARD','415','Hugg-Thomas WMA ',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(149,1204,'HOWARD','416','Patuxent River SP ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(150,1204,'HOWARD','417','Patapsco SP',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(151,1204,'HOWARD','604','Tridelphia/Rocky Gorge (WSSC)',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(152,1204,'HOWARD','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(153,1205,'KENT','370','West of RT 213',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(154,1205,'KENT','371','East of RT 213',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(155,1205,'KENT','375','Millington WMA',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(156,1205,'KENT','376','Eastern Neck NWR',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(157,1205,'KENT','378','Sassafras NRMA',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(158,1205,'KENT','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(159,1206,'MONTGOMERY','430','West',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(160,1206,'MONTGOMERY','431','North',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(161,1206,'MONTGOMERY','432','South Central',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(162,1206,'MONTGOMERY','433','Southeast',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(163,1206,'MONTGOMERY','440','Patuxent River SP ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(164,1206,'MONTGOMERY','441','Mckee-Beshers WMA ',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(165,1206,'MONTGOMERY','442','Seneca Creek SP ',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(166,1206,'MONTGOMERY','443','Cherrington Coop',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(167,1206,'MONTGOMERY','444','Strider WMA',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(168,1206,'MONTGOMERY','447','Tridelphia/Rocky Gorge (WSSC)',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(169,1206,'MONTGOMERY','625','Seneca Schaeffer Farm Tract',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(170,1206,'MONTGOMERY','888','Other',9999)");
        // The county name is stored as PRINCE GEORGE'S. Every later insert for this county repeats
        // the doubled quote so the stored names match.
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(171,1207,'PRINCE GEORGE''S','470','West of RT 495/95 ',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(172,1207,'PRINCE GEORGE''S','471','North of RT 50 - East of RT 495/95 ',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(173,1207,'PRINCE GEORGE''S','472','South of RT 50 - East of RT 495/95 - West of RT 301',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(174,1207,'PRINCE GEORGE''S','473','South of RT 50 - East of RT 301',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(175,1207,'PRINCE GEORGE''S','479','APHIS Property, Building 580 ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(176,1207,'PRINCE GEORGE''S','480','Aquasco Farms Coop',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(177,1207,'PRINCE GEORGE''S','481','Spice Creek (Patuxent River) NRMA',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(178,1207,'PRINCE GEORGE''S','482','Mill Town Landing NRMA',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(179,1207,'PRINCE GEORGE''S','483','Nottingham ',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(180,1207,'PRINCE GEORGE''S','484','Beltsville ',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(181,1207,'PRINCE GEORGE''S','485','Rosaryville SP',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(182,1207,'PRINCE GEORGE''S','486','Brandywine Receiver Station',120)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(183,1207,'PRINCE GEORGE''S','487','Patuxent WRC (Central Tract) ',130)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(184,1207,'PRINCE GEORGE''S','488','Billingsly Tract (Patuxent River Park)',140)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(185,1207,'PRINCE GEORGE''S','489','Tridelphia/Rocky Gorge Reservoirs',150)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(186,1207,'PRINCE GEORGE''S','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(187,1208,'QUEEN ANNE''S','380','East of Kent Island and North & West of RT 301',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(188,1208,'QUEEN ANNE''S','381','South and East of RT 301',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(189,1208,'QUEEN ANNE''S','382','Kent Island',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(190,1208,'QUEEN ANNE''S','390','Tuckahoe SP',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(191,1208,'QUEEN ANNE''S','391','Wye Island NRMA ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(192,1208,'QUEEN ANNE''S','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(193,1209,'ST. MARY''S','460','South of RT 4 - West of RT 5 ',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(194,1209,'ST. MARY''S','461','North of RT 4 - East of RT 5 ',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(195,1209,'ST. MARY''S','462','Newtowne Neck SP',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(196,1209,'ST. MARY''S','463','St. Inigoes SF',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(197,1209,'ST. MARY''S','464','Point Lookout State Park - Jacobs Property',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(198,1209,'ST. MARY''S','465','Patuxent Naval Air Station ',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(199,1209,'ST. MARY''S','466','Elms'' Coop ',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(200,1209,'ST. MARY''S','467','St Mary''s SP or Salem Tract',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(201,1209,'ST. MARY''S','469','Greenwell SP ',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(202,1209,'ST. MARY''S','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(203,1210,'SOMERSET','590','West of RT 529 & RT 413 ',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(204,1210,'SOMERSET','591','North of RT 13 - East of RT 529',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(205,1210,'SOMERSET','592','South of RT 13 - East of RT 413',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(206,1210,'SOMERSET','500','Deal Island WMA ',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(207,1210,'SOMERSET','501','Fairmount WMA',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(208,1210,'SOMERSET','503','Cedar Island WMA',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(209,1210,'SOMERSET','504','Pocomoke Sound WMA',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(210,1210,'SOMERSET','505','Maryland Marine Properties WMA ',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(211,1210,'SOMERSET','506','Wellington WMA',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(212,1210,'SOMERSET','507','South Marsh Island WMA',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(213,1210,'SOMERSET','508','Chesapeake Forest Lands ',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(214,1210,'SOMERSET','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(215,1211,'TALBOT','510','West of RT 50',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(216,1211,'TALBOT','511','East of RT 50',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(217,1211,'TALBOT','515','Seth SF',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(218,1211,'TALBOT','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(219,1212,'WASHINGTON','250','West of RT 522 and RT 70',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(220,1212,'WASHINGTON','251','East of RT 522 & RT 70 - West of RT57 - North of RT 40 - West of Big Spring Rd. ',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(221,1212,'WASHINGTON','252','East of RT 57 - South of RT 40 - East of Big Spring Rd.',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(222,1212,'WASHINGTON','260','Indian Springs WMA',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(223,1212,'WASHINGTON','261','Sideling Hill WMA ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(224,1212,'WASHINGTON','262','South Mountain SP ',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(225,1212,'WASHINGTON','263','Hagerstown Watershed',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(226,1212,'WASHINGTON','264','W. Maryland Ag Research Station (B)',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(227,1212,'WASHINGTON','265','Greenbrier SP',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(228,1212,'WASHINGTON','266','Ft. Frederick SP',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(229,1212,'WASHINGTON','267','Woodmont ',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(230,1212,'WASHINGTON','268','Maryland Correctional Training Center',120)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(231,1212,'WASHINGTON','269','Prather''s Neck WMA',130)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(232,1212,'WASHINGTON','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(233,1213,'WICOMICO','550','South of RT 50 - East of RT 13 ',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(234,1213,'WICOMICO','551','North of RT 50 - East of RT 13 ',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(235,1213,'WICOMICO','552','West of RT 13',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(236,1213,'WICOMICO','554','Wetipquin WMA',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(237,1213,'WICOMICO','555','Ellis Bay WMA',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(238,1213,'WICOMICO','556','Wicomico SF',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(239,1213,'WICOMICO','557','Johnson WMA',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(240,1213,'WICOMICO','558','Nanticoke WMA',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(241,1213,'WICOMICO','559','Chesapeake Forest Lands ',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(242,1213,'WICOMICO','888','Other',9999)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(243,1214,'WORCESTER','570','South of RT 376 - East of RT 113',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(244,1214,'WORCESTER','571','South of RT 374 - West of RT 113',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(245,1214,'WORCESTER','572','North of RT 374 & RT 376',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(246,1214,'WORCESTER','580','Pocomoke SF',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(247,1214,'WORCESTER','581','E.A. Vaughn WMA ',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(248,1214,'WORCESTER','582','Hickory Point WMA ',60)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(249,1214,'WORCESTER','583','Pocomoke River WMA',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(250,1214,'WORCESTER','584','Isle of Wight WMA ',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(251,1214,'WORCESTER','585','Assateague National Seashore ',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(252,1214,'WORCESTER','586','Chesapeake Forest Lands ',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(253,1214,'WORCESTER','700','Assateague State Park',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(254,1214,'WORCESTER','888','Other',9999)");

        // Rows appended after the main list keep the ids running from 255 upward. Their order
        // values slot into the gaps between existing rows; here 80 follows Smithsonian (70).
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(255,1193,'ANNE ARUNDEL','428','Crownsville CWMA',80)");
        // Order 45 places Cheltenham between zone 473 (40) and zone 479 (50). The steps of 10 used
        // above leave room for rows like this.
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(256,1207,'PRINCE GEORGE''S','478','Cheltenham WMA',45)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(257,1204,'HOWARD','418','Howard County',80)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(258,1206,'MONTGOMERY','640','Montgomery County ',120)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(259,1206,'MONTGOMERY','655','Montgomery County ',130)");

        // Zone 404 is inserted twice with different ids and orders (125 and 180). The delete by id
        // 261 further down leaves only the row ordered 125.
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(260,1199,'CHARLES','404','Nanjemoy Creek WMA',125)");
        // This second copy, ordered 180, is the one removed by the delete on id 261 below.
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(261,1199,'CHARLES','404','Nanjemoy Creek WMA',180)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(262,1202,'GARRETT','228','Cunningham Swamp WMA',140)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(263,1195,'CALVERT','458','Biscoe Gray Heritage Farm CWMA',75)");
        // zone_id is given here as a bare number. The column's TEXT affinity stores it as the text
        // '477', which is why the quoted comparison in the UPDATE for 477 below still matches.
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(264,1207,'PRINCE GEORGE''S',477,'Gardner Road Park CWMA', 43)");
        // As above, 468 is stored as the text '468'. The name and the county both use doubled
        // quotes so the apostrophe is stored as a single one.
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(265,1209,'ST. MARY''S',468,'Historic St. Mary''s City CWMA', 85)");


        // Adding the column gives every row inserted so far a NULL land_type until an UPDATE below
        // sets it. The (1) in int(1) is not enforced by SQLite; the name containing INT only gives
        // the column INTEGER affinity. This must come after all six-value INSERTs and before the
        // INSERTs that name land_type.
        db.execSQL("alter table  \"" + TABLE_COUNTYZONE + "\" add " + TABLE_COUNTYZONE_LANDTYPE+" int(1)");
        // Each UPDATE keys on zone_id alone, across all counties. A zone id used by two counties
        // would get the same land_type in both. Within each county block, the first zones (lowest
        // order values) get 1 and the named areas after them get 2. A row not reached by any
        // UPDATE keeps NULL.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='230'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='231'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='232'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='233'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='234'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='240'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='241'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='242'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='243'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='244'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='245'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='246'");
        // The '888' condition matches the 'Other' row of every county, not just Allegany. The same
        // statement repeats at the end of each county block. All of those rows are deleted further
        // down.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Anne Arundel (1193) block. Zone 423 is not in it; that row is inserted later with
        // land_type given inline.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='420'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='421'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='422'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='424'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='425'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='426'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='427'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Baltimore (1194) block. Zone 347 gets a value here, but its row is deleted further down.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='330'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='331'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='332'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='333'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='334'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='340'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='341'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='342'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='343'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='344'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='345'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='346'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='347'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Calvert (1195) block. Zone 458 is added separately and set in the appended group.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='450'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='451'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='452'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='453'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='455'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='456'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='457'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='459'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Caroline (1196) block.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='520'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='521'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='525'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='526'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='527'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Carroll (1197) block. The 630 to 635 zone ids belong to this county even though their
        // numbers sit outside its 310s range.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='310'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='311'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='312'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='314'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='315'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='316'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='317'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='318'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='319'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='630'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='631'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='632'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='633'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='634'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='635'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Cecil (1198) block. Zone 365 is set here, then deleted and reinserted with land_type 2
        // further down.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='350'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='351'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='352'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='360'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='361'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='362'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='363'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='364'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='365'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='366'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='367'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Charles (1199) block. Zone 404 is not here; it is covered in the appended group.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='490'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='491'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='492'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='395'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='396'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='397'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='398'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='399'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='400'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='401'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='402'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='403'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='405'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='406'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='407'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='408'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='409'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Dorchester (1200) block. Six zones take 1 here, more than in most counties.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='530'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='531'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='532'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='533'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='534'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='535'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='540'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='541'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='542'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='543'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='544'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='545'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Frederick (1201) block.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='270'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='271'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='272'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='273'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='274'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='280'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='281'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='282'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='283'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='284'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='285'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='286'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Garrett (1202) block. Zone 228 is covered in the appended group.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='210'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='211'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='212'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='213'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='214'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='220'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='221'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='222'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='223'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='224'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='225'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='226'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='227'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Harford (1203) block.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='320'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='321'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='325'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='326'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='327'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='328'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='329'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Howard (1204) block. Zone 604 belongs to Howard despite its number.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='410'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='411'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='412'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='415'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='416'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='417'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='604'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Kent (1205) block.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='370'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='371'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='375'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='376'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='378'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Montgomery (1206) block. Zone 625 belongs to Montgomery despite its number.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='430'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='431'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='432'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='433'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='440'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='441'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='442'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='443'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='444'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='447'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='625'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Prince George's (1207) block. Zones 477 and 478 are covered in the appended group.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='470'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='471'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='472'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='473'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='479'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='480'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='481'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='482'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='483'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='484'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='485'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='486'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='487'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='488'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='489'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Queen Anne's (1208) block.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='380'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='381'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='382'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='390'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='391'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // St. Mary's (1209) block. Zone 468 is covered in the appended group.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='460'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='461'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='462'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='463'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='464'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='465'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='466'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='467'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='469'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Somerset (1210) block. The named areas use 500 to 508, below the 590s used for its route
        // zones.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='590'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='591'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='592'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='500'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='501'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='503'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='504'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='505'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='506'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='507'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='508'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Talbot (1211) block.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='510'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='511'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='515'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Washington (1212) block.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='250'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='251'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='252'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='260'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='261'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='262'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='263'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='264'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='265'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='266'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='267'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='268'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='269'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Wicomico (1213) block.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='550'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='551'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='552'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='554'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='555'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='556'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='557'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='558'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='559'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // Worcester (1214) block. Zone 700 belongs to Worcester despite its number.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='570'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='571'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='572'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='580'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='581'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='582'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='583'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='584'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='585'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='586'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='700'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // These rows were appended after the county blocks (ids 255 to 265), so no county block
        // above reaches them. Dropping this group would leave their land_type NULL. Zone 404
        // covers both of its rows in one statement.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='428'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='478'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='418'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='640'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='655'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='404'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='404'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='228'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='458'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='477'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='468'");


        // The literals here are written without quotes while zone_id is a TEXT column. SQLite
        // applies the column's TEXT affinity to the right-hand values of IN, so 347 is compared as
        // '347' and matches. The '888' entry removes the 'Other' row of every county at once, so
        // no 'Other' row survives this method. This line and the ones after it name the table and
        // columns literally rather than through the fields above, so renaming a field means
        // editing these statements too.
        db.execSQL("delete from counties_zones where zone_id in (347,318, 631,365,888)");
        // Zone 404 was inserted twice, as ids 260 and 261. Deleting by id keeps row 260 (order
        // 125); deleting by zone_id would remove both rows.
        db.execSQL("delete from counties_zones where id=261");
        // Zone 418 is the Howard County row inserted with id 257. Only its display text changes;
        // its order stays 80.
        db.execSQL("update counties_zones set zone_to_display='Howard County Managed Hunt Only' where zone_id=418");
        // Zones 640 and 655 both receive the same display text. After this, only zone_id and order
        // (120 and 130) tell the two rows apart.
        db.execSQL("update counties_zones set zone_to_display='Montgomery County Managed Hunt Only' where zone_id in (640,655)");

        // This is the first insert with an explicit column list, and it sets land_type inline, so
        // it needs no follow-up UPDATE. It cannot be moved above the ALTER TABLE, because
        // land_type would not yet exist. Its order of 95 places it between Strider WMA (90) and
        // Tridelphia/Rocky Gorge (100) in Montgomery.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (266, 1206, 'MONTGOMERY', 445, 'Islands of the Potomac WMA', 95, 2)");

        // These deletes must stay ahead of the inserts below that reuse zone ids 396, 408 and 226.
        // Run after them, this line would also remove the new rows. Zone 409 is removed and not
        // put back.
        db.execSQL("delete from counties_zones where zone_id in (396,408,409,226)");
        // This renames zone 398 in place, keeping its id, order and land_type.
        db.execSQL("update counties_zones set zone_to_display='Nanjemoy WMA' where zone_id=398");
        db.execSQL("update counties_zones set zone_to_display='Flag Pond CWMA' where zone_id=456");
        db.execSQL("update counties_zones set zone_to_display='Cherrington CWMA' where zone_id=443");
        db.execSQL("update counties_zones set zone_to_display='Aquasco Farms CWMA' where zone_id=480");
        // The doubled quote stores Elm's CWMA with a single apostrophe.
        db.execSQL("update counties_zones set zone_to_display='Elm''s CWMA' where zone_id=466");
        // Order 40 is the same value held by Calvert zone 453. This column alone does not fix the
        // relative order of those two rows.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (267, 1195, 'CALVERT', 454, 'Parkers Creek WMA', 40, 2)");
        // Order 41 sits between zone 473 (40) and Gardner Road Park CWMA (43).
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (268, 1207, 'PRINCE GEORGE''S', 476, 'Belt Woods NEA', 41, 2)");
        // Order 100 follows Greenwell SP (90) in St. Mary's.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (269, 1209, 'ST. MARY''S', 600, 'Myrtle Point Park CWMA', 100, 2)");
        // Order 130 follows Sideling Hill WMA (120) in Allegany, the last remaining row there once
        // the 'Other' row is deleted.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (270, 1192, 'ALLEGANY', 247, 'McCoole Fishery Management Area', 130, 2)");
        // Order 131 follows Heaters Island WMA (120) in Frederick.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (271, 1201, 'FREDERICK', 287, 'Urbana Fishery Management Area', 131, 2)");
        // Zone 365 is reused after its earlier row was deleted by the delete on zone_id above.
        // That delete must stay before this insert. Order 95 sits between Fair Hill NRMA (80) and
        // Grove Farm WMA (100).
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (272, 1198, 'CECIL', 365, 'Bohemia River State Park', 95, 2)");
        // Zone 396 is reused after the delete above. Order 55 falls between Riverside WMA (40) and
        // Chapman SP (60), since the old 396 row at 50 is gone.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (273, 1199, 'CHARLES', 396, 'Popes Creek Wildlife Management Area', 55, 2)");
        // Order 150 follows Cunningham Swamp WMA (140) in Garrett.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (274, 1202, 'GARRETT', 229, 'Wolf Den Run State Park', 150, 2)");
        // Order 140 places this after Soldier's Delight NEA (120), since Camp Fretterd (130) was
        // deleted above.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (275, 1194, 'BALTIMORE', 348, 'North Point State Park', 140, 2)");
        // Zone 226 comes back under the same name with order 121. That puts it between
        // Youghiogheny Reservoir (110) and Frostburg Watershed (130).
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (276, 1202, 'GARRETT', 226, '4H Center', 121, 2)");
        // Zone 408 comes back with order 159, just after Chicamuxen WMA (150). Zone 409 (170) is
        // not restored, so this is the last Charles row.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (277, 1199, 'CHARLES', 408, 'Blossom Point Field Test Facility', 159, 2)");
        // Order 60 follows Wye Island NRMA (50) in Queen Anne's.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (278, 1208, 'QUEEN ANNE''S', 392, 'Browns Branch WMA', 60, 2)");
        // Order 80 is the same value held by Crownsville CWMA (zone 428) in Anne Arundel. This
        // column alone does not fix the relative order of those two rows.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (279, 1193, 'ANNE ARUNDEL', 429, 'Sandy Point State Park', 80, 2)");
        // Prince George's rows added in steps fill the gap before the route zones at 40. With 38
        // and 39 here, 41 for Belt Woods, 43 for Gardner Road and 45 for Cheltenham, the order
        // runs 30, 38, 39, 40, 41, 43, 45, 50.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (280, 1207, 'PRINCE GEORGE''S', 474, 'Merkle NRMA', 38, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (281, 1207, 'PRINCE GEORGE''S', 475, 'Queen Anne Bridge Road CWMA', 39, 2)");
        // Order 100 follows Chesapeake Forest Lands (90) in Wicomico.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (282, 1213, 'WICOMICO', 560, 'Blackwater National Wildlife Refuge', 100, 2)");
        // Order 35 sits between zone 422 (30) and zone 424 (40) in Anne Arundel.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (283, 1193, 'ANNE ARUNDEL', 423, 'Fort Meade Army Installation', 35, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (284, 1207, 'PRINCE GEORGE''S', 710, 'Marlboro Natural Area CMWA', 160, 2)");
        // Ids only need to be unique among live rows. This one jumps from 284 to 288, and the
        // highest id written by this method is 295.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (288, 1193, 'ANNE ARUNDEL', 607, 'Severn Run NEA', 90, 2)");
        // Orders 55 and 57 slot these two Garrett rows between zone 214 (50) and Savage River SF
        // (60).
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (289, 1202, 'GARRETT', 218, 'Sang Run SP', 55, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (290, 1202, 'GARRETT', 219, 'Youghiogheny NEA', 57, 2)");
        // Orders 90 to 110 follow Smithsonian (70) and the two rows at 80 in Anne Arundel.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (291, 1193, 'ANNE ARUNDEL', 608, 'Patapsco Valley State Park', 100, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (292, 1193, 'ANNE ARUNDEL', 609, 'Holly Beach Farm NRMA', 110, 2)");
        // Order 200 places this last among the Calvert rows.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (293, 1195, 'CALVERT', 611, 'Hughes Tree Farm CWMA', 200, 2)");
        // Order 60 follows Sassafras NRMA (50) in Kent.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (294, 1205, 'KENT', 379, 'Cypress Branch State Park', 60, 2)");
        // Order 110 follows Myrtle Point Park CWMA (100) in St. Mary's.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (295, 1209, 'ST. MARY''S', 610, 'Saint Clements State Park', 110, 2)");

        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set " + TABLE_COUNTYZONE_LANDTYPE + "=2 where " + TABLE_COUNTYZONE_ZONEID + "='134'");

    }

}

package com.velderia.dnraccess.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Manages the app's SQLite database: copies the bundled database into place, opens it,
 * and creates or updates the tables and rows it needs.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * The same name is used for the bundled asset and for the database file under DB_PATH. The
     * existence check and the copy both rely on that.
     */
    private static String DB_NAME = "dgif.sql";
	//The Android's default system path of your application database.
    private static String DB_PATH = "/data/data/com.velderia.dnraccess/databases/";
    //might need to update this value to get any current updates in the db
    private static int DB_VERSION = 51;

    private SQLiteDatabase myDataBase; 

/// TABLE FISH  ///
private String TABLE_FISH = "fish_id";
private String TABLE_FISH_NAME = "name";
private String TABLE_FISH_DESCRIPTION = "description";
private String TABLE_FISH_IMAGE = "image_filename";
private String TABLE_FISH_THUMB = "thumb_filename";
private String TABLE_FISH_LINK = "link";
private String TABLE_FISH_ID = "_id";  

/// TABLE_COUNTYZONE  ///
private String TABLE_COUNTYZONE = "counties_zones";
private String TABLE_COUNTYZONE_ID = "id";
private String TABLE_COUNTYZONE_COUNTYNUMBER = "county_number";
private String TABLE_COUNTYZONE_NAME = "county_name";
private String TABLE_COUNTYZONE_ZONEID = "zone_id";
private String TABLE_COUNTYZONE_ZONETODISPLAY = "zone_to_display";
private String TABLE_COUNTYZONE_ORDERTODISPLAY = "order_to_display";
private String TABLE_COUNTYZONE_LANDTYPE = "land_type";
 
    private final Context myContext;
 
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public DataBaseHelper(Context context) {
    	super(context, DB_NAME, null, DB_VERSION);
        this.myContext = context;
    }
    
	@Override
	public void onOpen(SQLiteDatabase db) 
	{
		super.onOpen(db);
		
		// With write-ahead logging off, changes go straight into the main database file instead of
		// separate -wal and -shm files. This keeps dgif.sql a single file, which is the file the
		// asset copy writes over.
		db.disableWriteAheadLogging();
	}	
 
  /**
   * Creates a empty database on the system and rewrites it with your own database.
   * */
public void createDataBase() throws IOException
{
	boolean dbExist = checkDataBase();
 
	if (!dbExist)
	{ 
		//By calling this method an empty database will be created into the default system path so we can then manually copy our database over it.
       getWritableDatabase();

       try 
       {
           copyDataBase();
           // The copy overwrites the file, including any tables the earlier getWritableDatabase
           // call created. onCreate runs again so the app's own tables are added to the copied
           // data. Each step in onCreate only creates tables that don't exist yet, so it can run
           // on a file that already has them.
           onCreate(this.getWritableDatabase());
       } catch (IOException e) {
           // A copy failure is rethrown as an Error, not an IOException. Callers that catch
           // IOException from createDataBase will not see it.
           throw new Error("Error copying database");
       }

	}		
}
 
   /**
    * Check if the database already exist to avoid re-copying the file each time you open the application.
    * @return true if it exists, false if it doesn't
    */
 private boolean checkDataBase()
 {
	SQLiteDatabase checkDB = null;

	try
	{
		String myPath = DB_PATH + DB_NAME;
		// Opening read-only throws SQLiteException when the file is missing or can't be opened.
		// Any file that does open counts as existing, whatever its contents.
		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
	} 
	catch (SQLiteException e) { } //This means DB does not exist yet

	if (checkDB != null)
		checkDB.close();

	return checkDB != null ? true : false;
}

 /**
  * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
  * This is done by transferring bytestream.
  * */
 private void copyDataBase() throws IOException
 {
	//Open your local db as the input stream
	InputStream myInput = myContext.getAssets().open(DB_NAME);
 
	// Path to the just created empty db
	String outFileName = DB_PATH + DB_NAME;
 
	//Open the empty db as the output stream
	OutputStream myOutput = new FileOutputStream(outFileName);
 
	//transfer bytes from the inputfile to the outputfile
	byte[] buffer = new byte[1024];
	int length;
 
	// read returns -1 at end of stream. It returns 0 only for an empty buffer, so the loop stops
	// at end of stream.
	while ((length = myInput.read(buffer)) > 0)
	{
		myOutput.write(buffer, 0, length);
	}
 
	//Close the streams
	myOutput.flush();
	myOutput.close();
	myInput.close();
}

public void openDataBase() throws SQLException
{
 	//Open the database
    String myPath = DB_PATH + DB_NAME;
    // This is a second connection, separate from the helper's own. It is read-only, so writes must
    // go through getWritableDatabase.
    myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
}

@Override
public synchronized void close() 
{
	    // myDataBase stays null until openDataBase has been called.
	    if (myDataBase != null)
	    	myDataBase.close();
	    
	    super.close();
}

@Override
public void onCreate(SQLiteDatabase db) 
{
	// The order matters because later steps may rely on tables the earlier ones make.
	updateTblFish(db);
	updateCountyZones(db);
	addQuestJournal(db);
	addNewFeatures(db);
}

/**
 * 
 * @param db
 * 
 * Bowhunter Survey
 * If a survey's recorded, it uses two tables in the library db:
 * 	- tblNewFeatures: records if this feature's been added (only tell user once)
 *  - tblBowHunterSurvey:  records the survey data itself
 */
private void addNewFeatures(SQLiteDatabase db)
{
	// A 'Bowhunter Survey' row here marks that the survey tables and species rows were already
	// seeded. That way they are inserted only once.
	db.execSQL("CREATE TABLE IF NOT EXISTS tblNewFeatures (pk INTEGER PRIMARY KEY, feature_name CHAR(100), is_new integer)");
	
	Cursor cursor = db.query("tblNewFeatures", 
             null, "feature_name = 'Bowhunter Survey'", null, null, null, 
             null);
	
	Boolean hasEnteredEvent = (cursor.getCount() > 0) ? true : false;
 
	cursor.close();

	if (!hasEnteredEvent)
	{	
		// pk is fixed at 1, so inserting this row a second time would fail on the primary key.
		db.execSQL("INSERT INTO tblNewFeatures VALUES(1,'Bowhunter Survey',1)");
		db.execSQL("CREATE TABLE IF NOT EXISTS tblBowhunterSurvey (pk INTEGER PRIMARY KEY, hunt_date CHAR(20), hours int, county CHAR(50), public_land int, is_sika int, lure_used int, scent_used int, stand_used int, bait_used int, deer_white_calf int, deer_sika_calf int, deer_white_buck int, deer_sika_buck int, deer_white_doe int, deer_sika_doe int, deer_white_unknown int, deer_sika_unknown int, muskrat int, nutria int, beaver int, weasel int, mink int, striped_skunk int, fisher int, otter int, gray_fox int, red_fox int, coyote int, opossum int, raccoon int, bobcat int, gray_squirrel int, eastern_fox_squirrel int, turkey int, other TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS tblBowhunterSpecies (pk INTEGER PRIMARY KEY, display_order int, label TEXT, column_name CHAR(50))");
		
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(1, 100, 'Deer (Whitetail - Less than 1yr)','deer_white_calf')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(2, 200, 'Deer (Sika - Less than 1yr)','deer_sika_calf')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(3, 300, 'Deer (Whitetail - Buck)','deer_white_buck')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(4, 400, 'Deer (Sika - Buck)','deer_sika_buck')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(5, 500, 'Deer (Whitetail - Doe)','deer_white_doe')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(6, 600, 'Deer (Sika - Doe)','deer_sika_doe')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(7, 700, 'Deer (Whitetail - Unknown)','deer_white_unknown')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(8, 800, 'Deer (Sika - Unknown)','deer_sika_unknown')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(9, 900, 'Muskrat','muskrat')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(10, 1000, 'Nutria','nutria')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(11, 1100, 'Beaver','beaver')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(12, 1200, 'Weasel','weasel')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(13, 1300, 'Mink','mink')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(14, 1400, 'Striped Skunk','striped_skunk')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(15, 1500, 'Fisher','fisher')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(16, 1600, 'Otter','otter')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(17, 1700, 'Gray Fox','gray_fox')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(18, 1800, 'Red Fox','red_fox')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(19, 1900, 'Coyote','coyote')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(20, 2000, 'Opossum','opossum')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(21, 2100, 'Raccoon','raccoon')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(22, 2200, 'Bobcat','bobcat')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(23, 2300, 'Gray Squirrel','gray_squirrel')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(24, 2400, 'Eastern Fox Squirrel','eastern_fox_squirrel')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(25, 2500, 'Turkey','turkey')");
	}
	
	// The ALTER throws SQLException once the column exists. Swallowing it lets this run on every
	// onCreate.
	try
	{
		db.execSQL("alter table tblBowhunterSurvey add column hunter_id integer default 0");
	}
	catch(SQLException se)
	{
		
	}
	
	
	//add black bear
	
	try
	{
		// All four statements share one try, so any failure skips the rest, including row 26. The
		// row goes in only on the run where the renames first succeed. On later runs the rename
		// fails before the insert, so no duplicate pk 26 is attempted.
		db.execSQL("alter table tblBowhunterSurvey rename column nutria TO rabbit");
		db.execSQL("alter table tblBowhunterSurvey rename column weasel TO groundhog");
		db.execSQL("alter table tblBowhunterSurvey add column black_bear int default 0");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(26, 2600, 'Black Bear','black_bear')");
	}
	catch(SQLException se)
	{
	
	}	
	
	try
	{
		// Old hours values stay in oldhours and are not copied into the new real column, which
		// starts at 0. On a rerun the rename fails because oldhours exists, so no second column is
		// added.
		db.execSQL("alter table tblBowhunterSurvey rename column hours TO oldhours");
		db.execSQL("alter table tblBowhunterSurvey add column hours real default 0");
	}
	catch(SQLException se)
	{
	
	}	

	// These updates run on every call and set fixed values, so repeating them changes nothing.
	// column_name must match a tblBowhunterSurvey column: rows 10 and 12 now point at the renamed
	// rabbit and groundhog columns.
	db.execSQL("UPDATE tblBowhunterSpecies SET label = 'Rabbit', column_name = 'rabbit' WHERE pk = 10");
	db.execSQL("UPDATE tblBowhunterSpecies SET label = 'Groundhog', column_name = 'groundhog' WHERE pk = 12");
	// display_order is reassigned in steps of 100. Whitetail takes 100–400 and Sika takes 500–800,
	// ahead of the other species.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 100, label = 'Whitetail Fawn - less than 1 year' WHERE pk = 1");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 200, label = 'Whitetail Buck' WHERE pk = 3");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 300, label = 'Whitetail Doe' WHERE pk = 5");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 400, label = 'Whitetail - Unknown' WHERE pk = 7");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 500, label = 'Sika Calf - less than 1 year' WHERE pk = 2");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 600, label = 'Sika Stag' WHERE pk = 4");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 700, label = 'Sika Hind' WHERE pk = 6");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 800, label = 'Sika - Unknown' WHERE pk = 8");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 900 WHERE pk = 23");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1000 WHERE pk = 24");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1100 WHERE pk = 10");
	
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1200, label = 'Wild Turkey' WHERE pk = 25");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1300 WHERE pk = 12");
	
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1400 WHERE pk = 18");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1500 WHERE pk = 19");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1600 WHERE pk = 17");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1700 WHERE pk = 21");
	// pk 26 exists only if the black bear insert succeeded. Otherwise this update matches no rows.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1800 WHERE pk = 26");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1900 WHERE pk = 14");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2000 WHERE pk = 15");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2100 WHERE pk = 22");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2200 WHERE pk = 13");

	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2300 WHERE pk = 9");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2400 WHERE pk = 11");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2500 WHERE pk = 16");
	
	
	//opossum is removed from this list:
	db.execSQL("DELETE from tblBowhunterSpecies where pk = 20");
}

private void addQuestJournal(SQLiteDatabase db)
{	
	//user parkquest journal
	 db.execSQL("CREATE TABLE IF NOT EXISTS tblParkQuest (pk INTEGER PRIMARY KEY, member_1 TEXT, member_2 TEXT, member_3 TEXT, member_4 TEXT, member_5 TEXT, member_6 TEXT, park TEXT, date REAL, imagePath TEXT, comment TEXT)");
	 db.execSQL("CREATE TABLE IF NOT EXISTS tblGameCheck (pk INTEGER PRIMARY KEY  NOT NULL ,email TEXT,turkey_age TEXT,image BLOB,first_name TEXT,dnr_codevalue_species TEXT,type_value TEXT,dnr_codevalue_deersex TEXT,turkey_spur_length TEXT,comments TEXT,dob REAL,type TEXT,zone_id TEXT,dnr_codevalue_zoneid TEXT,dnr_codevalue_weapon TEXT,deer_points REAL,extra_value_2 TEXT,turkey_sex TEXT,method TEXT,confirmation_number TEXT,extra_value1 TEXT,last_name TEXT,date REAL,deer_sex TEXT,turkey_beard_length TEXT,county_name TEXT,dnr_codevalue_season TEXT,zone_name TEXT,county_id REAL,dnr_codevalue_turkeysex TEXT,phone TEXT,title TEXT,guid TEXT,cid_num TEXT,isActive INTEGER NOT NULL  DEFAULT (1) ,hasHarvestReport INTEGER NOT NULL  DEFAULT (0) ,weight TEXT,imagePath TEXT, land_type char(1), crop_damage char(1), crop_damage_permit_number varchar(40), crop_damage_shooter_code varchar(3))");	
	 db.execSQL("CREATE TABLE IF NOT EXISTS tblPersonProfile (pk INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , dob REAL, first_name TEXT, last_name TEXT, phone TEXT, email TEXT, cid_num TEXT)");
	 
	 // lookups has no primary key, so duplicate rows are possible if it is filled more than once.
	 db.execSQL("CREATE TABLE IF NOT EXISTS lookups (id INTEGER ,context CHAR(50) ,value CHAR(50) ,display CHAR(50) , typeValue char(10), DNRCodeValue char(5), order_id integer)");	 		
}

}

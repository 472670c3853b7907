/*
 * Sets up and maintains the app's local SQLite database through Android's SQLiteOpenHelper. A
 * caller runs createDataBase first: it points DB_PATH at the app's databases folder and, when no
 * database opens there, copies the bundled asset of the same name over a freshly created file and
 * runs onCreate on it. openDataBase then opens that file read-only into myDataBase, and close
 * releases both that handle and the helper's own connection. onCreate rebuilds the fish and
 * county-zone reference tables from scratch and adds user and survey tables only where missing, so
 * it can run again on every upgrade. onUpgrade runs onCreate and then version-gated changes to
 * lookups and tblGameCheck.
 */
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
     * Serves both as the helper's database file name and as the asset name that copyDataBase
     * reads, so the bundled file and the installed file must share this name. checkDataBase,
     * copyDataBase and openDataBase each join it to DB_PATH to reach the same file on disk.
     */
    private static String DB_NAME = "dgif.sql";
	//The Android's default system path of your application database.
    private static String DB_PATH = "/data/data/com.velderia.dnraccess/databases/";
    //might need to update this value to get any current updates in the db
    private static int DB_VERSION = 51;

    /**
     * Read-only handle opened by openDataBase on the file at DB_PATH + DB_NAME, separate from the
     * connection the helper keeps for getWritableDatabase. It stays null until openDataBase runs,
     * which is why close tests it before closing.
     */
    private SQLiteDatabase myDataBase; 

/// TABLE FISH  ///
    private String TABLE_FISH = "fish_id";

    /**
     * The fish table is created with its columns in the order these fields appear in the CREATE
     * statement, and every INSERT in updateTblFish gives its values positionally with no column
     * list. Changing the order in the CREATE statement would therefore shift names, descriptions,
     * file names, links and ids into the wrong columns.
     */
    private String TABLE_FISH_NAME = "name";
    private String TABLE_FISH_DESCRIPTION = "description";
    private String TABLE_FISH_IMAGE = "image_filename";
    private String TABLE_FISH_THUMB = "thumb_filename";
    private String TABLE_FISH_LINK = "link";
    /**
     * Declared INTEGER PRIMARY KEY, so it becomes the table's rowid. Each fish INSERT supplies its
     * own value, 1 to 43 in insert order, and a repeated value would make that INSERT throw a
     * constraint error out of onCreate.
     */
    private String TABLE_FISH_ID = "_id";

/// TABLE_COUNTYZONE  ///
  //county zones

    private String TABLE_COUNTYZONE = "counties_zones";
    /**
     * Column names for counties_zones. id is its INTEGER PRIMARY KEY. zone_id is declared TEXT
     * although later statements insert and compare it as unquoted numbers; SQLite converts a
     * number stored into a TEXT column to text, and applies TEXT affinity to a bare number
     * compared with such a column, so 347 and '347' match.
     */
    private String TABLE_COUNTYZONE_ID="id";
    private String TABLE_COUNTYZONE_COUNTYNUMBER="county_number";
    private String TABLE_COUNTYZONE_NAME="county_name";
    private String TABLE_COUNTYZONE_ZONEID="zone_id";
    private String TABLE_COUNTYZONE_ZONETODISPLAY="zone_to_display";
    private String TABLE_COUNTYZONE_ORDERTODISPLAY="order_to_display";
    /**
     * Not part of the CREATE statement in updateCountyZones. It is added by ALTER TABLE after the
     * first 265 inserts, so those inserts supply six positional values while the inserts made
     * after the ALTER name their columns and set land_type directly.
     */
    private String TABLE_COUNTYZONE_LANDTYPE="land_type";
 
    /**
     * Kept to reach the app's databases folder through getDatabasePath in createDataBase and the
     * bundled asset through getAssets in copyDataBase.
     */
    private final Context myContext;
 
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public DataBaseHelper(Context context) {
    	// Registers DB_NAME and DB_VERSION with the helper and passes no cursor factory. The
    	// helper does not open or create the file here; that waits for the first
    	// getWritableDatabase or getReadableDatabase call, which is when onCreate or onUpgrade is
    	// run.
    	super(context, DB_NAME, null, DB_VERSION);
        this.myContext = context;
    }
    
	/**
	 * Runs each time the helper opens its own connection, after any onCreate or onUpgrade for that
	 * open has finished.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) 
	{
		super.onOpen(db);
		
		// Turns off write-ahead logging on the helper's connection, so committed changes are
		// written into the single database file that checkDataBase, copyDataBase and openDataBase
		// address by path, instead of being held in a separate log file beside it.
		db.disableWriteAheadLogging();
	}	
 
  /**
   * Creates a empty database on the system and rewrites it with your own database.
   * */
public void createDataBase() throws IOException
{
	// The databases folder is the app's own, wherever the system keeps it.
	DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
	// checkDataBase only reports whether a database opens at the path; it looks at neither version
	// nor contents. An existing file is therefore never replaced by the asset here, and later
	// changes to it arrive only through onUpgrade when DB_VERSION rises.
	boolean dbExist = checkDataBase();
 
	// Taken on a first run, or whenever the file at DB_PATH + DB_NAME is missing or fails to open.
	if (!dbExist)
	{ 
		//By calling this method an empty database will be created into the default system path so we can then manually copy our database over it.
       getWritableDatabase();

       // By now the getWritableDatabase call above has created an empty file at the path and,
       // finding its version 0, has already run onCreate on it. The steps below write the asset
       // over that file and then run onCreate's statements once more, which is safe because every
       // step in onCreate tolerates tables and rows that already exist.
       try 
       {
           // Writes the bundled asset's bytes over the file the helper just created, using the
           // same DB_PATH + DB_NAME path.
           copyDataBase();
           // getWritableDatabase returns the helper's already-open connection rather than creating
           // another database, and onCreate runs on that handle, so its drop-and-rebuild tables
           // and IF NOT EXISTS tables are put in place again after the copy.
           onCreate(this.getWritableDatabase());
       } catch (IOException e) {
           // An IOException from the copy is rethrown as java.lang.Error, which is neither an
           // IOException nor an Exception, so a caller relying on this method's throws clause or
           // on catch (Exception) does not catch it.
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
	// Starts as null so the final test can tell whether openDatabase returned a handle or threw.
	SQLiteDatabase checkDB = null;

	// Any SQLiteException thrown while opening, not only one for a missing file, ends in the same
	// false result.
	try
	{
		// DB_PATH holds whatever createDataBase last stored there. Being static, that value is
		// shared by every instance in the process; before createDataBase has run, it is the
		// initial default path.
		String myPath = DB_PATH + DB_NAME;
		// Opened read-only without CREATE_IF_NECESSARY, so the check never creates a file: for a
		// missing file openDatabase throws an SQLiteException, which the empty catch below turns
		// into a false result.
		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
	} 
	catch (SQLiteException e) { } //This means DB does not exist yet

	// The handle is needed only for the test, so it is closed at once; openDataBase opens its own
	// handle later.
	if (checkDB != null)
		checkDB.close();

	// true exactly when openDatabase returned a handle without throwing.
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
	// Holds the count from each read. InputStream.read returns -1 at end of stream and otherwise
	// at least one byte for a non-empty buffer.
	int length;
 
	// Copies in chunks of up to 1024 bytes: a 2500-byte asset would typically take reads of 1024,
	// 1024 and 452 before read returns -1 and the loop ends. Only length bytes of each chunk are
	// written, so bytes left in the buffer from an earlier, longer read never reach the file.
	while ((length = myInput.read(buffer)) > 0)
	{
		myOutput.write(buffer, 0, length);
	}
 
	//Close the streams
	myOutput.flush();
	// Flushing and closing the output completes the file on disk before createDataBase goes on to
	// reach it again through the helper.
	myOutput.close();
	myInput.close();
}

/**
 * Opens the database at DB_PATH + DB_NAME read-only into myDataBase. It relies on createDataBase
 * having run first, which sets DB_PATH and makes sure the file exists; with a missing file
 * openDatabase throws SQLiteException, a subclass of the SQLException named in the throws clause.
 */
public void openDataBase() throws SQLException
{
 	//Open the database
    String myPath = DB_PATH + DB_NAME;
    // Being read-only, this handle cannot carry the execSQL writes in onCreate and onUpgrade;
    // those go through the helper's writable connection.
    myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
}

/**
 * Closes the read-only handle from openDataBase, when one was opened, and then lets
 * SQLiteOpenHelper close the connection it keeps for getWritableDatabase. synchronized matches the
 * superclass method.
 */
@Override
public synchronized void close() 
{
	    // Null when openDataBase was never called, in which case only the helper's connection is
	    // closed.
	    if (myDataBase != null)
	    	myDataBase.close();
	    
	    super.close();
}

/**
 * Called by the helper when it creates a new database, again by createDataBase after the asset
 * copy, and by onUpgrade on every version rise, so each step must cope with tables and rows
 * already present. The fish and county-zone steps drop and recreate their tables, addQuestJournal
 * uses CREATE TABLE IF NOT EXISTS, and addNewFeatures checks a flag row and swallows ALTER errors.
 */
@Override
public void onCreate(SQLiteDatabase db) 
{
	// The four steps work on separate tables, so their order among themselves does not change the
	// result of the statements shown; an SQLException in one of them leaves the steps after it
	// unrun.
	updateTblFish(db);
	// Rebuilt from scratch on every call, so counties_zones after any onCreate holds exactly the
	// rows this method writes.
	updateCountyZones(db);
	// Creates lookups and tblGameCheck when missing; onUpgrade's version blocks update lookups and
	// alter tblGameCheck after this has run.
	addQuestJournal(db);
	// Last step: sets up the survey tables once and then reapplies the species labels and ordering
	// on every call.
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
	// tblNewFeatures holds one row per feature name; is_new is written as 1 here and never read in
	// this class. IF NOT EXISTS keeps the table and its rows across repeated onCreate calls.
	db.execSQL("CREATE TABLE IF NOT EXISTS tblNewFeatures (pk INTEGER PRIMARY KEY, feature_name CHAR(100), is_new integer)");
	
	// Looks for the Bowhunter Survey row with a literal WHERE clause and no selection arguments;
	// with the column list null, every column of any matching row is returned.
	Cursor cursor = db.query("tblNewFeatures", 
             null, "feature_name = 'Bowhunter Survey'", null, null, null, 
             null);
	
	// Only whether a matching row exists matters: one or more rows means an earlier call already
	// created the survey tables and species rows.
	Boolean hasEnteredEvent = (cursor.getCount() > 0) ? true : false;
 
	// Closed before any writes, since only its count was needed.
	cursor.close();

	// First call only: the flag row and both survey tables are set up together, so on later calls
	// the species rows are not inserted again. pk is the primary key of tblBowhunterSpecies, so a
	// second insert of the same pk would throw.
	if (!hasEnteredEvent)
	{	
		// pk 1 is fixed, so this insert depends on the count check above; with the row already
		// present it would throw on the primary key.
		db.execSQL("INSERT INTO tblNewFeatures VALUES(1,'Bowhunter Survey',1)");
		// One integer count column per species, named to match the column_name values in
		// tblBowhunterSpecies, next to the hunt fields. hunter_id, rabbit, groundhog and
		// black_bear are not here; they come from the ALTER statements below, which new and
		// existing tables both pass through.
		db.execSQL("CREATE TABLE IF NOT EXISTS tblBowhunterSurvey (pk INTEGER PRIMARY KEY, hunt_date CHAR(20), hours int, county CHAR(50), public_land int, is_sika int, lure_used int, scent_used int, stand_used int, bait_used int, deer_white_calf int, deer_sika_calf int, deer_white_buck int, deer_sika_buck int, deer_white_doe int, deer_sika_doe int, deer_white_unknown int, deer_sika_unknown int, muskrat int, nutria int, beaver int, weasel int, mink int, striped_skunk int, fisher int, otter int, gray_fox int, red_fox int, coyote int, opossum int, raccoon int, bobcat int, gray_squirrel int, eastern_fox_squirrel int, turkey int, other TEXT)");
		// Maps each species in the survey to its count column: label is the text, display_order
		// the sort key, and column_name the tblBowhunterSurvey column holding that species' count.
		db.execSQL("CREATE TABLE IF NOT EXISTS tblBowhunterSpecies (pk INTEGER PRIMARY KEY, display_order int, label TEXT, column_name CHAR(50))");
		
		// Species rows start with pk 1 to 25 and display_order 100 to 2500 in steps of 100. The
		// UPDATE statements at the end of this method reassign many labels and orders, so these
		// starting values last only until the method finishes.
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(1, 100, 'Deer (Whitetail - Less than 1yr)','deer_white_calf')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(2, 200, 'Deer (Sika - Less than 1yr)','deer_sika_calf')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(3, 300, 'Deer (Whitetail - Buck)','deer_white_buck')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(4, 400, 'Deer (Sika - Buck)','deer_sika_buck')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(5, 500, 'Deer (Whitetail - Doe)','deer_white_doe')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(6, 600, 'Deer (Sika - Doe)','deer_sika_doe')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(7, 700, 'Deer (Whitetail - Unknown)','deer_white_unknown')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(8, 800, 'Deer (Sika - Unknown)','deer_sika_unknown')");
		// pk 9 keeps column_name muskrat; the updates below only move its display_order to 2300.
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(9, 900, 'Muskrat','muskrat')");
		// pk 10 starts as Nutria on column nutria; the update at the end of this method relabels
		// it Rabbit and points it at the rabbit column.
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(10, 1000, 'Nutria','nutria')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(11, 1100, 'Beaver','beaver')");
		// pk 12 starts as Weasel on column weasel; the updates below turn it into Groundhog on
		// column groundhog.
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(12, 1200, 'Weasel','weasel')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(13, 1300, 'Mink','mink')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(14, 1400, 'Striped Skunk','striped_skunk')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(15, 1500, 'Fisher','fisher')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(16, 1600, 'Otter','otter')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(17, 1700, 'Gray Fox','gray_fox')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(18, 1800, 'Red Fox','red_fox')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(19, 1900, 'Coyote','coyote')");
		// pk 20, Opossum, is inserted here and deleted at the end of the same call, so after a
		// fresh setup it is no longer in the table; the opossum column in tblBowhunterSurvey is
		// left in place.
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(20, 2000, 'Opossum','opossum')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(21, 2100, 'Raccoon','raccoon')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(22, 2200, 'Bobcat','bobcat')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(23, 2300, 'Gray Squirrel','gray_squirrel')");
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(24, 2400, 'Eastern Fox Squirrel','eastern_fox_squirrel')");
		// pk 25 ends up labeled Wild Turkey at display_order 1200 after the updates below.
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(25, 2500, 'Turkey','turkey')");
	}
	
	// On the first run this adds hunter_id with 0 in every existing survey row. On any later run
	// the column already exists, SQLite rejects the ALTER with an SQLException, and the empty
	// catch lets the method continue.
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
		// All the statements share one try, so any failure skips the rest, including row 26. The
		// row goes in only on the run where the rabbit column is first added. On later runs that
		// add fails before the insert, so no duplicate pk 26 is attempted. The nutria and weasel
		// counts are copied over rather than renamed: SQLite before 3.25 (Android before 11) has
		// no RENAME COLUMN.
		db.execSQL("alter table tblBowhunterSurvey add column rabbit int");
		// groundhog must exist before the update on the next line can copy the weasel counts into
		// it.
		db.execSQL("alter table tblBowhunterSurvey add column groundhog int");
		// Copies each existing row's nutria count into rabbit and its weasel count into groundhog;
		// on a fresh table with no survey rows this changes nothing.
		db.execSQL("update tblBowhunterSurvey set rabbit = nutria, groundhog = weasel");
		// default 0 gives every existing survey row a black bear count of 0 instead of NULL;
		// rabbit and groundhog have no default, so rows inserted without them hold NULL there.
		db.execSQL("alter table tblBowhunterSurvey add column black_bear int default 0");
		// Reached only when all four statements above succeeded in this same call.
		db.execSQL("INSERT INTO tblBowhunterSpecies VALUES(26, 2600, 'Black Bear','black_bear')");
	}
	catch(SQLException se)
	{
	
	}	
	
	// On SQLite with RENAME COLUMN, the int hours column becomes oldhours and a new real hours
	// column with default 0 is added, so earlier values stay in oldhours while hours reads 0 for
	// old rows. On later calls the rename fails because oldhours already exists, and where the
	// rename is unsupported it throws at once; either way the catch skips the add.
	try
	{
		db.execSQL("alter table tblBowhunterSurvey rename column hours TO oldhours");
		// Reached only after a successful rename, so hours is never added a second time.
		db.execSQL("alter table tblBowhunterSurvey add column hours real default 0");
	}
	catch(SQLException se)
	{
	
	}	

	// These updates run on every call and set fixed values, so repeating them changes nothing.
	// column_name must match a tblBowhunterSurvey column: rows 10 and 12 now point at the rabbit
	// and groundhog columns added above.
	db.execSQL("UPDATE tblBowhunterSpecies SET label = 'Rabbit', column_name = 'rabbit' WHERE pk = 10");
	// pk 12 takes the groundhog column added in the black bear block.
	db.execSQL("UPDATE tblBowhunterSpecies SET label = 'Groundhog', column_name = 'groundhog' WHERE pk = 12");
	// The deer rows are renumbered so whitetail rows (pk 1, 3, 5, 7) sort at 100 to 400 and sika
	// rows (pk 2, 4, 6, 8) at 500 to 800, grouped by species instead of alternating as in the
	// initial inserts.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 100, label = 'Whitetail Fawn - less than 1 year' WHERE pk = 1");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 200, label = 'Whitetail Buck' WHERE pk = 3");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 300, label = 'Whitetail Doe' WHERE pk = 5");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 400, label = 'Whitetail - Unknown' WHERE pk = 7");
	// Sika rows get their new labels along with their new orders, pk 2 through 8 in even steps.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 500, label = 'Sika Calf - less than 1 year' WHERE pk = 2");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 600, label = 'Sika Stag' WHERE pk = 4");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 700, label = 'Sika Hind' WHERE pk = 6");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 800, label = 'Sika - Unknown' WHERE pk = 8");
	// The squirrels, pk 23 and 24, move up to 900 and 1000, right after the deer.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 900 WHERE pk = 23");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1000 WHERE pk = 24");
	// Rabbit, pk 10, sorts at 1100, ahead of Wild Turkey at 1200 and Groundhog at 1300.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1100 WHERE pk = 10");
	
	// pk 25 is relabeled in the same statement that sets its order.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1200, label = 'Wild Turkey' WHERE pk = 25");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1300 WHERE pk = 12");
	
	// Red fox, coyote, gray fox and raccoon (pk 18, 19, 17, 21) follow at 1400 to 1700.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1400 WHERE pk = 18");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1500 WHERE pk = 19");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1600 WHERE pk = 17");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1700 WHERE pk = 21");
	// pk 26 exists only if the black bear insert ran at some point; otherwise this update matches
	// no row and changes nothing.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1800 WHERE pk = 26");
	// Striped skunk, fisher, bobcat and mink take 1900 to 2200. With pk 26 present and pk 20
	// deleted below, the finished list has 25 rows at display_order 100 to 2500, each value used
	// once.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 1900 WHERE pk = 14");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2000 WHERE pk = 15");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2100 WHERE pk = 22");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2200 WHERE pk = 13");

	// Muskrat, beaver and otter (pk 9, 11, 16) end the list at 2300 to 2500.
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2300 WHERE pk = 9");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2400 WHERE pk = 11");
	db.execSQL("UPDATE tblBowhunterSpecies SET display_order = 2500 WHERE pk = 16");
	
	
	//opossum is removed from this list:
	db.execSQL("DELETE from tblBowhunterSpecies where pk = 20");
}

/**
 * Creates the user data tables and the lookups table when missing. Every statement uses IF NOT
 * EXISTS, so running it again through onUpgrade keeps existing rows and leaves an existing table's
 * columns as they are; columns for an older table therefore have to be added by ALTER statements
 * in onUpgrade.
 */
private void addQuestJournal(SQLiteDatabase db)
{	
	//user parkquest journal
	 db.execSQL("CREATE TABLE IF NOT EXISTS tblParkQuest (pk INTEGER PRIMARY KEY, member_1 TEXT, member_2 TEXT, member_3 TEXT, member_4 TEXT, member_5 TEXT, member_6 TEXT, park TEXT, date REAL, imagePath TEXT, comment TEXT)");
	 // isActive and hasHarvestReport are NOT NULL with defaults 1 and 0, so an insert that leaves
	 // them out still succeeds. The last four columns, land_type through crop_damage_shooter_code,
	 // carry the same names that onUpgrade adds with ALTER TABLE.
	 db.execSQL("CREATE TABLE IF NOT EXISTS tblGameCheck (pk INTEGER PRIMARY KEY  NOT NULL ,email TEXT,turkey_age TEXT,image BLOB,first_name TEXT,dnr_codevalue_species TEXT,type_value TEXT,dnr_codevalue_deersex TEXT,turkey_spur_length TEXT,comments TEXT,dob REAL,type TEXT,zone_id TEXT,dnr_codevalue_zoneid TEXT,dnr_codevalue_weapon TEXT,deer_points REAL,extra_value_2 TEXT,turkey_sex TEXT,method TEXT,confirmation_number TEXT,extra_value1 TEXT,last_name TEXT,date REAL,deer_sex TEXT,turkey_beard_length TEXT,county_name TEXT,dnr_codevalue_season TEXT,zone_name TEXT,county_id REAL,dnr_codevalue_turkeysex TEXT,phone TEXT,title TEXT,guid TEXT,cid_num TEXT,isActive INTEGER NOT NULL  DEFAULT (1) ,hasHarvestReport INTEGER NOT NULL  DEFAULT (0) ,weight TEXT,imagePath TEXT, land_type char(1), crop_damage char(1), crop_damage_permit_number varchar(40), crop_damage_shooter_code varchar(3))");	
	 // AUTOINCREMENT makes SQLite assign pk values that are not reused, even after rows are
	 // deleted.
	 db.execSQL("CREATE TABLE IF NOT EXISTS tblPersonProfile (pk INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , dob REAL, first_name TEXT, last_name TEXT, phone TEXT, email TEXT, cid_num TEXT)");
	 
	 // lookups has no primary key or unique constraint, so inserting an id that already exists
	 // adds a second row instead of failing; only onUpgrade's version checks keep its inserts to
	 // one run. Because order_id is in this definition, onUpgrade's ALTER for it fails on a table
	 // created here and is caught.
	 db.execSQL("CREATE TABLE IF NOT EXISTS lookups (id INTEGER ,context CHAR(50) ,value CHAR(50) ,display CHAR(50) , typeValue char(10), DNRCodeValue char(5), order_id integer)");	 		
}

    /**
     * Rebuilds the fish table: drops any old copy, creates the table with its columns, and inserts the fish rows.
     */
    private void updateTblFish(SQLiteDatabase db) {

        // Drops any existing fish table first, so each call, including the one from every
        // onUpgrade, rebuilds it with exactly the 43 rows below, and the CREATE that follows
        // cannot fail on an existing table.
        String sql = "DROP TABLE IF EXISTS " + TABLE_FISH;
        db.execSQL(sql);

        // Expands to CREATE TABLE fish_id(name TEXT,description TEXT,image_filename
        // TEXT,thumb_filename TEXT,link TEXT,_id INTEGER PRIMARY KEY); no IF NOT EXISTS is needed
        // right after the DROP.
        sql = "CREATE TABLE " + TABLE_FISH + "(" + TABLE_FISH_NAME + " TEXT," + TABLE_FISH_DESCRIPTION + " TEXT," + TABLE_FISH_IMAGE + " TEXT," + TABLE_FISH_THUMB + " TEXT," + TABLE_FISH_LINK + " TEXT," + TABLE_FISH_ID + " INTEGER PRIMARY KEY)";
        db.execSQL(sql);

        // The table name is wrapped in double quotes, SQL identifier quoting, while values use
        // single quotes. An apostrophe in the text is written as two single quotes, as in crab''s,
        // so the literal does not end early and the statement still parses.
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES('Shellfish  -  Horseshoe Crab','These animals get their name from their general horseshoe shape. They have a hard exoskeleton like a crab. They are brown with a slender pointed tail. A horseshoe crab''s tail, while menacing, is not a weapon.  Instead, the tail is used to plow the crab through the sand and muck, to act as a rudder, and to right the crab when it accidentally tips over. Unique looking, with nothing else that looks much like them in existence today. \u200b','horseshoe_crab_bg.jpg','horseshoe_crab_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Shellfish - Horseshoe Crab',1)";
        // execSQL runs one statement per call, so the sql variable is reused and each row is
        // executed on its own; a syntax error in any row throws SQLException out of updateTblFish
        // and onCreate, leaving the rows and steps after it unrun.
        db.execSQL(sql);
        // Backslash-escaped double quotes in the Java string become plain double quote characters
        // inside the single-quoted SQL value, where they need no further escaping; the doubled
        // single quote in male''s is the only SQL escape here.
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES('Shellfish  -  Blue Crab','Blue crabs have a brilliant blue color on their front claws (tips are red on females) with an olive or bluish-green\u00a0carapace. They have a pair of paddle shaped legs that are excellent for swimming. Crabs can also be identified by the nine marginal teeth behind each eye, with the last pair of teeth ending in a sharp spine. Male and female crabs can be distinguished by examining their apron, which is folded and fitted snugly into a groove on the underside of the crab. The male''s apron is long and slender, resembling an inverted \"T\". A female''s apron changes as it matures; an immature female has a triangular shaped apron whereas, a mature female''s is rounded. For photographs of these male and female aprons,\u00a0click here\u200b','bluecrab_bg.jpg','bluecrab_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Shellfish - Blue Crab',2)";
        db.execSQL(sql);
        // Split across two Java lines joined with +; the SQL that reaches execSQL is the same
        // single statement as in the other rows.
        sql = "INSERT INTO \"" + TABLE_FISH + "\" " +
                "VALUES ( 'Shellfish  -  Hard Shell Clam','Shell heavy, thick and strong. Outside color grayish, sometimes tinged with brown or tan. Shell sculpture of numerous concentric growth lines with smooth area near middle of shell. Interior white, usually with a splotch of purple stain. Interior margin of shell with crenulations (fine teeth). \u200b','hardshell_clam_bg.jpg','hardshell_clam_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Shellfish - Hard Shell Clam',3)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Shellfish - Eastern Oyster','Eastern Oysters have two shells, hence the oyster is a bivalve and is related to other bivalves, such a clams and mussels. \u00a0The soft body of the oyster is inside the shells, which help protect the oyster from predators and harsh environments. \u00a0The shells fit tightly together forming a water tight seal when fully closed. \u00a0The shells are generally greyish/brown in color and rough, except for the inside which is smooth and white. How each oyster looks is based greatly on where it has set and what the environmental conditions are. \u00a0For example, mud bottom oysters tend to be long, while hard bottom oysters tend to be round. \u200b','easternoyster_bg.jpg','easternoyster_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Shellfish - Eastern Oyster',4)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Shellfish  -  Bay Scallop','Shell lightweight, thin, but strong. 13 to 22 symmetrically radial ribs originating from central point (umbo) of shell. The marginal wings or ears at the umbo are slightly different in size and shape. Bottom valve more convex than top valve. Color highly variable in this species:Top (left) valve \u2013 drab; dark grey, black, or brown; occasionally with yellow, orange, or red highlights; ribs sometimes mottled or concentrically banded. Bottom (right) valve \u2013 usually lighter in color than top valve, sometimes pale yellow or white. \u200b','bay_scallop_bg.jpg','bay_scallop_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Shellfish - Bay Scallop',5)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Yellow Perch','The general coloring of yellow perch tends to be brassy green to golden yellow on their sides and white to yellow on their belly. Their most distinguishing feature is 6-8 dark vertical bands found across their back and sides. Their anal, pelvic, and pectoral fins are red to orange, with these colors being brightest in males during the spawning season. These fish are also characterized by having a dorsal fin that is completely divided into a spiny portion and a separate soft-rayed portion. Their anal fin features two long and slender spines. The body is elongate and moderately compressed. The mouth large and terminal (the upper and lower jaws form the extreme anterior of the head). \u200b','yellowperch_bg.jpg','yellowperch_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Yellow Perch',6)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'White Perch','These fish are silvery and frequently have irregular dusky longitudinal lines along its body. They have a slightly projecting lower jaw and small teeth. Their dorsal fins are separate and their anal fin possesses three strong spines. \u200b','whiteperch_bg.jpg','whiteperch_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=White Perch',7)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'White Marlin','The white marlin''s upper jaw is twice as long as its lower jaw. The upper jaw forms a bill, which is long and slender in comparison to many other billfishes. The body is dark blue above and silvery white below, with brown spots on the sides of the white portion. In some specimens, many rows of blurred white lines may run the length of the body. The first dorsal fin, which runs almost the length of the body, is dark blue with many black spots, although these may fade towards the back of the fin. The second dorsal and pelvic fins are dark blue. First anal, first dorsal, and pectoral fins are blunt or rounded at tips. The pectoral fins and caudal fin are blackish brown; the long pectoral fins may be tipped in white. The body has a dense covering of bony scales. The lateral line is distinct, and with the exception of a single curve over the origin of the dorsal fin, runs straight along the body. \u200b','white_marlin_bg.jpg','white_marlin_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=White Marlin',8)";
        db.execSQL(sql);
        // Long descriptions need no special handling, since the description column is TEXT with no
        // length limit; only apostrophes must be doubled, and this text has none.
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Weakfish','Body greenish grey above and silvery below. Back with small spots forming undulating dotted lines. Pelvic fins and anal fin yellowish. Other fins pale, sometimes with a yellowish tinge. Inside of gill cover (dark, visible externally). Mouth large, oblique, lower jaw projecting. Upper jaw with a pair of large canine-like teeth at tip. Chin without barbels or pores.  Snout with only 1 marginal pore. Gas bladder with a pair of nearly straight, horn-like appendages. Soft portion of dorsal fin covered with small scales up to 1/2 of fin height. Weakfish are members of the drum family, Sciaenidae; other familiar members of this family include spot, Atlantic croaker, black drum, channel bass, and spotted seatrout. Fishes of this family produce a drumming or croaking sound by contracting special muscles around the swim bladder. \u00a0Note:\u00a0The East Carolina University (ECU) Sciaenid Acoustics Research Team has identified at least two types of weakfish sounds.  Males make a purring sound by drumming their swim bladders and an aggregation of spawning weakfish can sound like static.  These sounds can be heard at the ECU Sciaenid Acoustics Research Team website:\u00a0http://personal. acoustics-lab.example/member/drumming. html\u200b','weakfish_bg.jpg','weakfish_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Weakfish',9)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Walleye','The walleye is named after its large opaque and almost blind-looking eye. The large reflective surface of its eyes give the walleye a sight advantage over other fish, allowing them to find prey during the night. The walleye has a dark green or olive-green back, light brownish yellow sides, and a white belly. The back is crossed with five to twelve narrow dark bands. The walleye has two dorsal fins, the first having a dark spot at the posterior base of the fin. The lower lobe of the caudal fin and the anal fin are white at the tip. \u200b','walleye_bg.jpg','walleye_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Walleye',10)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Tiger Muskie','In general, identifying the muskellunge from the hybrid is fairly easy, though it can be more difficult with some individuals. The tiger muskie is named for the prominent light-colored, branching bars on a dark blue-green background; some of the light-colored pattern continues across the back. Muskellunge, on the other hand, have much less prominent, non-branching, dark bars on an olive to tan background with no pattern across the back. Chin pores, located on the right and left bottom surface of the lower jaw, will usually number 6 or 7, up to 10, per side on muskellunge. Chin pores on tiger muskie number 5 or 6 per side. \u200b','tiger_muskie_bg.jpg','tiger_muskie_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Tiger Muskie',11)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Striped Burrfish','body is yellow to brown above and white to yellow below (although sometimes black) with numerous black or dusky-brown stripes and several large black ocelli;numerous short, thick spines cover the head and body;jaws and teeth modified into short beak; andiridescent blue-green pupils. \u200b','striped_burrfish_bg.jpg','striped_burrfish_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Striped Burrfish',12)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Striped Bass','Striped bass is a silvery fish that gets its name from the seven or eight dark, continuous stripes along the side of its body. The body is compressed. Dorsal fins\u00a0are well separated,Caudal fin\u00a0is forked, olive green, blue, or black dorsally. \u200b','striped_bass_bg.jpg','striped_bass_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Striped Bass',13)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Spotted Seatrout','Spotted seatrout are dusky gray on top fading to silver at the belly. The upper body is marked with numerous dark spots which extend into the dorsal and tail fins. The dorsal and tail fins of the spotted seatrout are pale yellowish green. Spotted sea trout have a pair of enlarged canine teeth in their upper jaw and the lower jaw is projecting, as in a weakfish. \u200b','spotted_seatrout_bg.jpg','spotted_seatrout_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Spotted Seatrout',14)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Spot','Spot have 12-15 dusky oblique bars on their upper side. They have a distinct dusky to black spot just behind the top of the gill opening on their body. Tail fin distinctly forked. Body rather deep and compressed. Mouth small and inferior. \u200b','spot_bg.jpg','spot_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Spot',15)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Spiny Dogfish Shark','slender with a depressed head and pointed snout;dorsal side is gray to brown and ventral side is pale gray to white;iridescent blue-green coloration in pupilswhite spots on body;single spine in front of each of their two dorsal;second dorsal fin is smaller than the first but has a larger spine; anddogfish do not have an anal fin. \u200b','spiny_dogfish_shark_bg.jpg','spiny_dogfish_shark_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Spiny Dogfish Shark',16)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Smallmouth Bass','The best characteristic to distinguish a smallmouth from a largemouth bass is the position of the maxillary, or large flap at the posterior end of the upper jaw. With the fish''s mouth closed, the maxillary will reach, but not obviously extend beyond the eye.  Hence the name smallmouth. In largemouth bass the maxillary always extends past the back edge of the eye. Smallmouth bass are typically brown, bronze, or tan in general color. Smallmouth bass also have dark vertical bars which are usually green or gray in color. In the largemouth bass you would see dark lateral band. \u200b','smallmouth_bass_bg.jpg','smallmouth_bass_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Smallmouth Bass',17)";
        db.execSQL(sql);
        // Combines both kinds of quoting: doubled single quotes for herring''s and escaped double
        // quotes around river herring. Each doubled quote must stay paired or the SQL literal ends
        // early and the statement fails.
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Alewife and Blueback Herring','Alewife and blueback herring are collectively termed \"river herring\" and can be difficult to distinguish from one another. Both alewife and blueback herring are silvery in color and have a series of scutes (modified scales that are spiny and keeled) along their belly. The dorsal surface is bronze in color for alewife herring and deep bluish green for blueback herring. Alewife herring are more strongly compressed, and their bodies are less elongated. Alewife herring have larger eyes than blueback herring. The most distinguishing characteristic of these species is the color of their peritoneum or the lining of the abdominal cavity. An alewife herring''s peritoneum is pale with dusky spots. A blueback herring''s peritoneum is black to dusky in color. \u200b','river_herring_bg.jpg','river_herring_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Alewife and Blueback Herring',18)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Red Drum','General coloration is iridescent silvery-gray overall, with a coppery cast that is usually darker on the back and upper sides. One (or more) black ocellar spots on the upper sides near the base of the tail. Chin without barbells. Inferior horizontal mouth. Body elongate and robust. Dorsal fin continuous but deeply notched, with 10 spines in the anterior portion and with 1 spine and 23-25 soft rays in the posterior portion. \u200b','red_drum_bg.jpg','red_drum_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Red Drum',19)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Rainbow Trout','Rainbow coloration varies widely.  The same batch of rainbows grown at two different hatcheries can have noticeably different color intensities and patterns. For the most part, Maryland rainbows have a greenish silver back and a silver sides with a faint red band that travel the length of the lateral line. They are heavily spotted along the sides and top to include the dorsal and tail fins. \u200b','rainbow_trout_bg.jpg','rainbow_trout_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Rainbow Trout',20)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Northern Pike','The northern pike is an elongated fish. A dorsal region that is bluish-green to gray in color distinguishes Northern pike from other members of the pike family (chain pickerel, redfin pickerel, and muskellunge). Their sides having irregular rows of yellow or gold bean-shaped spots. They also have fully scaled cheeks and five sensory pores on each side of the ventral surface of the lower jaw. The mouth is duck-bill shaped and is lined with many sharp canine teeth. \u200b','northern_pike_bg.jpg','northern_pike_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Northern Pike',21)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Monkfish','The species is easily recognized because of its large spiny head and wide mouth filled with fang-like teeth. Monkfish have very broad, depressed heads (head is as wide as the fish is long)They have enormous mouths with long, sharp teeth. Monkfish have a modified spine called an \"esca. \"This spine is quite mobile and can be angled forward so it can dangle in front of the fish''s mouth and be wiggled like bait to lure its prey. \u200b','monkfish_bg.jpg','monkfish_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Monkfish',22)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Menhaden','Menhaden are silvery in color with a distinct black shoulder spot behind their gill opening. They have a variable number of smaller spots on their sides. Like shad and herring, they possess a series of scutes along their belly. Their bodies are moderately compressed. Their caudal fin is deeply forked. Menhaden fins lack spines. \u200b','menhaden_bg.jpg','menhaden_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Menhaden',23)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Longnose Gar','Longnose gar are large, cylindrical fish with a long beak-like nose and rounded tail. Their hard, diamond-shaped (rhombic) scales create a very effective armor against most predators. The coloration of longnose gar varies.  Typically, the upper side is gray to olive while the lower side is white or silvery. Gar often have large black spots on their sides and fins with a wide dusky brown midlateral stripe running from nose to tail. \u200b','longnose_gar_bg.jpg','longnose_gar_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Longnose Gar',24)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Largemouth Bass','Largemouth Bass can be recognized by the lower jaw which extends past the back edge of the eye. It is dark green above with silvery sides and belly. A dark stripe runs across its body. \u200b','largemouth_bass_bg.jpg','largemouth_bass_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Largemouth Bass',25)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Hickory Shad','The dorsal surface is gray-green in color. A dusky shoulder spot may be followed by several faint spots. Hickory shad have sharp, saw-like scales or \"scutes\" along the belly. The lower jaw juts out further than the upper jaw, a key identifying feature. \u200b','hickoryshad_bg.jpg','hickoryshad_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Hickory Shad',26)";
        db.execSQL(sql);
        // The name value keeps a trailing space, 'Summer Flounder ', so an exact match on name
        // must include that space.
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Summer Flounder ','This left-eyed flatfish has both eyes on the left side of its body when viewed from above with the dorsal, or top fin, up. The \"eyed\" side of this fish is scattered with 10 to 14 eye-like spots which blend in with the ocean floor. Its belly or underside is white. \u200b','summer_flounder_bg.jpg','summer_flounder_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Summer Flounder',27)";
        db.execSQL(sql);
        // Also stored with a trailing space, 'Common carp ', and with a lowercase second word,
        // unlike most names.
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Common carp ','There are two barbels on each side of the mouth.  No other species that closely resembles the carp has these barbels. The carp''s body is robust, deep and thick, and arched toward the dorsal fin. Carp have a lengthy dorsal fin, with nearly 20 soft rays.  The dorsal fin extends well along the back, and the fin edge is high in the front and straight in back. The tail fin is forked and is often a \"reddish\" color. The first dorsal and anal fin spines are serrated. The typical carp''s back is olive-brown to reddish brown, with the sides becoming silvery-bronze, brassy, or olive-gold.  The belly is yellow or yellow-white.  Most carp are bronze-gold to golden yellow on the sides and yellowish white on the belly. Lower fins are often reddish. Carp have a thick leathery appearance. Carp have very large dark-edged scales with a dark spot at the base. Their pharyngeal \"teeth,\" located in the throat, are adapted for crushing.  The larger ones look like human molars. Most carp are heavily scaled, but two genetic mutants show either few, extremely large scales (the \"mirror carp\") or no scales at all (the \"leather carp\"). \u200b','common_carp_bg.jpg','common_carp_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Common Carp',28)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Chain Pickerel','The chain pickerel is distinguished from its relatives, the Northern Pike and Muskellunge, by its prominent chain-like markings on a contrasting lighter green background. Chain pickerel are fully scaled on both cheek and gill cover. They are characterized by a slender body, which is somewhat compressed and deepest near the middle. Head is large, naked, and depressed above. Chain pickerel have a conspicuous dark bar beneath each eye and the pupil of the eye is yellow. The snout is long, broad, and roundedLarge mouth and a sharp set of teeth. Dark upper side interrupted by light vertical bars. The large dorsal fin is located way back towards the caudal fin, which is forked. \u200b','chain_pickerel_bg.jpg','chain_pickerel_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Chain Pickerel',29)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'White Catfish','White catfish are members of the bullhead catfish family, Ictaluridae. White catfish are the smallest of the large North American catfish species. The White catfish has white chin barbels, which distinguish it from other species.  There are four pairs of barbels (\"whiskers\") around the mouth, two on the chin, one at the angle of the mouth, and one behind the nostril. White catfish lack scales and possess an adipose fin, as well as a single, often serrated spine in the dorsal and pectoral fins. White catfish are bluish-gray on their back and sides and white underneath.  Their tail is moderately forked and they have a noticeably broad head, large mouth and stout body and are smaller in size than channel catfish. \u200b','white_catfish_bg.jpg','white_catfish_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=White Catfish',30)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Channel Catfish','Channel catfish are members of the bullhead catfish family, Ictaluridae, and are a freshwater species that are commonly found in estuarine waters. Channel catfish are long slender fish with barbels on the chin that look like long black whiskers.  There are four pairs of barbels around the mouth, two on the chin, one at the angle of the mouth, and one behind the nostril. Channel catfish lack scales and possess an adipose fin, as well as a single, often serrated spine in the dorsal and pectoral fins. The channel catfish is generally gray to greenish-gray on the upper part of its slender body, silver to white on its lower half and belly and has a deeply forked tail.  Small adults and juveniles have black or dusky spots on their body. Channel catfish typically possess an anal fin with 24 to 30 rays. \u200b','channel_catfish_bg.jpg','channel_catfish_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Channel Catfish',31)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Blue Catfish','Blue catfish are members of the bullhead catfish family, Ictaluridae.  Increasing numbers of blue catfish are being found in the tidal Potomac River. Catfish are long slender fish with barbels on the chin that look like long black whiskers.  There are four pairs of barbels around the mouth, two on the chin, one at the angle of the mouth, and one behind the nostril. Blue catfish lack scales and possess an adipose fin, as well as a single, serrated spine in the dorsal and pectoral fins. The blue catfish is generally slate blue on the back to silvery/white on its underside and has a deeply forked tail. The number of anal fin rays is 30 to 35. The eyes of the blue catfish are placed in the lower half of the head. \u200b','blue_catfish_bg.jpg','blue_catfish_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Blue Catfish',32)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Brown Trout','Brown trout vary greatly in appearance. Generally, they are olive green to brown on top shading to a creamy, golden-yellow on the sides and an off white along the belly. Most brown trout are covered with black spots along their sides, back and dorsal fin with each spot surrounded by a light halo. Frequently, the spots near the lateral line are red. Unlike brook and rainbow trout, the tails of brown trout have few if any spots. \u200b','brown_trout_bg.jpg','brown_trout_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Brown Trout',33)";
        db.execSQL(sql);
        // Shortest description in the set; nothing in the table limits or pads description length.
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Brook Trout','Cream colored spots on a dark background.','brook_trout_bg.jpg','brook_trout_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Brook Trout',34)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Bluegill','Bluegills have small mouths and an oval shaped body deep and highly compressed. The fish is olive green on the upper body and light yellow on its belly. Blue and purple\u00a0iridescence\u00a0on cheek. Dark bands run up and down from the back fading into the belly. A dark blue or black \"ear\" on an extension of the gill cover. A prominent dark blotch at the base of the dorsal fin, close to the tailBreeding males may have more blue and orange coloration on their flanks\u200b','bluegill_bg.jpg','bluegill_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Bluegill',35)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Bluefish','Bluefish get their name from their color.  The fish are a greenish blue with silvery sides and a white belly. Bluefish have a pointed snout and large mouth. The lower jaw of a bluefish sticks out past the upper jaw. Bluefish have a sturdy compressed body, a large head, and pointed, razor sharp triangular teeth. Note the black blotch at base of\u00a0pectoral fin. Bluefish are the only members of the family, Pomatomidae, and are closely related to jacks, pompanos, and roosterfish. \u200b','bluefish_bg.jpg','bluefish_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Bluefish',36)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Black Sea Bass','Black sea bass are members of the Family Serranidae or true sea basses and groupers. They are typically large-mouthed, bottom dwellers that are bluish black in color with light spots that form longitudinal stripes. Their scales are relatively large and their dorsal fin is continuous, but notched with 10 slender spines. \u200b','black_sea_bass_bg.jpg','black_sea_bass_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Black Sea Bass',37)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Black Drum','Black drum are gray or black colored with a high arched back. They get their common name from a large and elaborate swim bladder that, by using special muscles, can resonate to produce croaking or drumming sounds. These fish have 10-14 sensory chin barbels that they use to detect bottom-dwelling prey. They can crush these items by using their cobblestone-like teeth, or pharyngeal tooth plates. Black drum are long-lived, with fish from age 7 to 57 years old observed in Chesapeake Bay. \u200b','black_drum_bg.jpg','black_drum_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Black Drum',38)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Atlantic Sturgeon','Sturgeon can be characterized by having an arched back with one row of bony plates or scutes. Their head is down sloped. The eye is small. The bottom of their snout has four barbels or whiskers. Their mouth is located on the underside of their head. These fish are brownish olive in color on top, grading to pinkish tan on their sides, to white on bottom. They are mostly cartilaginous; therefore, typical scales are absent. \u200b','atlantic_sturgeon_bg.jpg','atlantic_sturgeon_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Atlantic Sturgeon',39)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'Atlantic Croaker','Chin with 3-5 pairs of small barbells and 5 pores. Caudal fin double concave. Body is elongate and somewhat compressed. Dorsal fin deeply notched, with 10 spines in the anterior portion and 1 spine and 26-30 soft rays in the posterior portion. Upper dorsal side with numerous brassy spots that from wavy bars (less distinct in large individuals). \u200b','atlantic_croaker_bg.jpg','atlantic_croaker_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Atlantic Croaker',40)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'American Gizzard Shad','The back and body of the Gizzard shad are often dark and black. Gizzard shad are characterized by their inferior, sub-terminal, toothless mouth and thick-walled, gizzard-like stomach. The body is short and compressed from side to side in adults. Scales small, thin, and somewhat irregular, without rough spines and absent on the head and back between the operculum and the dorsal fin. A dark spot behind gill opening. The last dorsal ray is formed into a long filament.  As with other species of the genus\u00a0Dorosoma,\u00a0such as threadfin shad, the filament length varies greatly with age.  The filament is absent in young fish, but begins to grow after two inches and continues to grow until the fish becomes fully mature at eight inches. Gizzard shad produce excess slime, similar to the American eel, and also have a noticeable strong \"fishy\" smell. \u200b','american_gizzard_shad_bg.jpg','american_gizzard_shad_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=American Gizzard Shad',41)";
        db.execSQL(sql);
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'American Shad','A large and distinctive shoulder spot may be followed \u200bby several faint spots. American shad also have sharp saw-like scales or \"scutes\" along the belly. The lower jaw does not extend further than upper jaw. ','american_shad_bg.jpg','american_shad_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=American Shad',42)";
        db.execSQL(sql);
        // Last row, _id 43; the ids run from 1 to 43 in insert order, one per statement.
        sql = "INSERT INTO \"" + TABLE_FISH + "\" VALUES ( 'American Eel','Some people think an eel looks like a snake, but if you look closely you will see that it has fins. The American eel has pectoral fins and a very long, continuous fin which is the dorsal fin, anal fin, and tail fin combined. Head rather long. Eyes small and placed well forward on head. Lips thick. Adults usually white or light-colored below and yellow to olive green above, but coloration is variable. Lower jaw longer than upper. \u200b','american_eel_bg.jpg','american_eel_sm.jpg','http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=American Eel',43)";
        db.execSQL(sql);

    }

    // Drops and recreates the counties and zones table, inserts its rows,
    // adds the land type column and applies the later corrections.
    private void updateCountyZones(SQLiteDatabase db)
    {


        // Drops the whole table on each call, so rows are rebuilt from the statements below every
        // time onCreate runs, and any earlier change to this table is replaced.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COUNTYZONE);

        // Six columns here; the first 265 INSERTs below give six positional values to match, and
        // land_type joins only after them.
        String CREATE_COUNTYZONE_TABLE = "CREATE TABLE " + TABLE_COUNTYZONE + "("
                + TABLE_COUNTYZONE_ID + " INTEGER PRIMARY KEY,"
                + TABLE_COUNTYZONE_COUNTYNUMBER + " INTEGER,"
                + TABLE_COUNTYZONE_NAME + " TEXT,"
                + TABLE_COUNTYZONE_ZONEID + " TEXT,"
                + TABLE_COUNTYZONE_ZONETODISPLAY + " TEXT,"
                + TABLE_COUNTYZONE_ORDERTODISPLAY+ " INTEGER"+")";
        db.execSQL(CREATE_COUNTYZONE_TABLE);

        // Values are id, county_number, county_name, zone_id, zone_to_display and
        // order_to_display. Each county block ends with zone 888, Other, at order 9999; all of
        // those rows are removed by the delete near the end of this method.
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(1,1192,'ALLEGANY','230','Northwest',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(2,1192,'ALLEGANY','231','West Central',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(3,1192,'ALLEGANY','232','East Central',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(4,1192,'ALLEGANY','233','East',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(5,1192,'ALLEGANY','234','Southwest',50)");
        // The apostrophe in Dan's Mountain is doubled for the SQL literal and stored as a single
        // one.
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(6,1192,'ALLEGANY','240','Dan''s Mountain WMA',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(7,1192,'ALLEGANY','241','Warrior Mountain WMA',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(8,1192,'ALLEGANY','242','Green Ridge SF',80)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(9,1192,'ALLEGANY','243','Billmeyer WMA',90)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(10,1192,'ALLEGANY','244','Rocky Gap SP',100)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(11,1192,'ALLEGANY','245','Belle Grove WMA',110)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(12,1192,'ALLEGANY','246','Sideling Hill WMA',120)");
        // Zone 888 repeats in every county under a different id, so a statement filtered by
        // zone_id='888' touches all of these rows at once, not only this county's.
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(13,1192,'ALLEGANY','888','Other',9999)");
        // Each county's rows share one county_number, here 1193 for the next block; the numbers
        // run from 1192 to 1214 in the order the counties appear.
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(14,1193,'ANNE ARUNDEL','420','North of RT 50',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(15,1193,'ANNE ARUNDEL','421','South of RT 50 - West of Rt 2',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(16,1193,'ANNE ARUNDEL','422','South of RT 50 - East of Rt 2',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(17,1193,'ANNE ARUNDEL','424','Davidsonville Receiver Station',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(18,1193,'ANNE ARUNDEL','425','Fort Meade - Patuxent',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(19,1193,'ANNE ARUNDEL','426','Anne Arundel County Managed Hunts',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(20,1193,'ANNE ARUNDEL','427','Smithsonian',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(21,1193,'ANNE ARUNDEL','888','Other',9999)");
        // order_to_display steps by 10 within a county, which leaves room for rows added later at
        // values such as 45, 75 or 125 to sort between existing ones.
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(22,1194,'BALTIMORE','330','North',10)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(23,1194,'BALTIMORE','331','West Central',20)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(24,1194,'BALTIMORE','332','East',30)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(25,1194,'BALTIMORE','333','Southwest',40)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(26,1194,'BALTIMORE','334','Central (Baltimore Suburbs)',50)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(27,1194,'BALTIMORE','340','Pretty Boy Watershed',60)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(28,1194,'BALTIMORE','341','Liberty Watershed',70)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(29,1194,'BALTIMORE','342','Loch Raven Reservoir',80)");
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
        // Zone ids are not tied to one range per county: CARROLL uses 310 to 319 and also 630 to
        // 635.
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
        // CHARLES likewise mixes ranges, 490 to 492 for its first rows and 395 to 409 for the
        // named areas.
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
        // The name Tridelphia/Rocky Gorge appears under HOWARD as 604, under MONTGOMERY as 447 and
        // in a reservoir form as 489 under PRINCE GEORGE'S; rows are told apart by zone_id, not by
        // display name.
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
        // Stored as PRINCE GEORGE'S; the doubled quote is only SQL escaping, so later statements
        // must double it the same way to match.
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

        // Rows from 255 on are added after the main list and use order_to_display values between
        // existing ones; for example Cheltenham WMA at 45 sorts between its county's rows at 40
        // and 50.
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(255,1193,'ANNE ARUNDEL','428','Crownsville CWMA',80)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(256,1207,'PRINCE GEORGE''S','478','Cheltenham WMA',45)");
        db.execSQL("INSERT INTO \""+ TABLE_COUNTYZONE + "\" VALUES(257,1204,'HOWARD','418','Howard County',80)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(258,1206,'MONTGOMERY','640','Montgomery County ',120)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(259,1206,'MONTGOMERY','655','Montgomery County ',130)");

        // Rows 260 and 261 both carry zone 404, at orders 125 and 180. The delete by id 261 near
        // the end of this method leaves only the row at 125, between Chapel Point SP at 120 and
        // Cedarville SF at 130.
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(260,1199,'CHARLES','404','Nanjemoy Creek WMA',125)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(261,1199,'CHARLES','404','Nanjemoy Creek WMA',180)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(262,1202,'GARRETT','228','Cunningham Swamp WMA',140)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(263,1195,'CALVERT','458','Biscoe Gray Heritage Farm CWMA',75)");
        // zone_id is given here as the unquoted number 477; the column's TEXT affinity stores it
        // as the text '477', so the update with zone_id='477' further down still matches it.
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(264,1207,'PRINCE GEORGE''S',477,'Gardner Road Park CWMA', 43)");
        db.execSQL("INSERT INTO \"" + TABLE_COUNTYZONE + "\" VALUES(265,1209,'ST. MARY''S',468,'Historic St. Mary''s City CWMA', 85)");


        // Adds land_type after all six-value inserts. The table was created just above without it,
        // so this ALTER never meets an existing column; every row inserted so far holds NULL there
        // until the UPDATEs below set it.
        db.execSQL("alter table  \"" + TABLE_COUNTYZONE + "\" add " + TABLE_COUNTYZONE_LANDTYPE+" int(1)");
        // Each county gets a run of updates that set land_type 1 for the zones listed first in its
        // block and 2 for the named areas after them and for zone 888. For ALLEGANY, zones 230 to
        // 234 get 1 and 240 to 246 plus 888 get 2. A zone_id with no row matches nothing.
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
        // This update, like the matching one in each county group, sets land_type 2 on all 23 rows
        // with zone 888 at once, so each later repeat finds the value already set.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // ANNE ARUNDEL: zones 420 to 422 get 1; 424 to 427 and 888 get 2.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='420'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='421'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='422'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='424'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='425'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='426'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='427'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // BALTIMORE: zones 330 to 334 get 1; 340 to 347 and 888 get 2.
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


        // CALVERT: zones 450 to 453 get 1; 455, 456, 457, 459 and 888 get 2.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='450'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='451'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='452'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='453'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='455'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='456'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='457'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='459'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // CAROLINE: zones 520 and 521 get 1; 525 to 527 and 888 get 2.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='520'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='521'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='525'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='526'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='527'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // CARROLL: zones 310 to 312 get 1; 314 to 319, 630 to 635 and 888 get 2.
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


        // CECIL: zones 350 to 352 get 1; 360 to 367 and 888 get 2.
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


        // CHARLES: zones 490 to 492 get 1; 395 to 403, 405 to 409 and 888 get 2. Zone 404 is set
        // with the added rows further down.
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


        // DORCHESTER: zones 530 to 535 get 1; 540 to 545 and 888 get 2.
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


        // FREDERICK: zones 270 to 274 get 1; 280 to 286 and 888 get 2.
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


        // GARRETT: zones 210 to 214 get 1; 220 to 227 and 888 get 2. Zone 228 is set with the
        // added rows further down.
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


        // HARFORD: zones 320 and 321 get 1; 325 to 329 and 888 get 2.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='320'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='321'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='325'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='326'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='327'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='328'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='329'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // HOWARD: zones 410 to 412 get 1; 415 to 417, 604 and 888 get 2.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='410'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='411'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='412'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='415'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='416'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='417'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='604'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // KENT: zones 370 and 371 get 1; 375, 376, 378 and 888 get 2.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='370'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='371'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='375'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='376'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='378'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // MONTGOMERY: zones 430 to 433 get 1; 440 to 444, 447, 625 and 888 get 2.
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


        // PRINCE GEORGE'S: zones 470 to 473 get 1; 479 to 489 and 888 get 2.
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


        // QUEEN ANNE'S: zones 380 to 382 get 1; 390, 391 and 888 get 2.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='380'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='381'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='382'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='390'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='391'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // ST. MARY'S: zones 460 and 461 get 1; 462 to 467, 469 and 888 get 2.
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


        // SOMERSET: zones 590 to 592 get 1; 500, 501, 503 to 508 and 888 get 2.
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


        // TALBOT: zones 510 and 511 get 1; 515 and 888 get 2.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='510'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=1 where "+TABLE_COUNTYZONE_ZONEID+"='511'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='515'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='888'");


        // WASHINGTON: zones 250 to 252 get 1; 260 to 269 and 888 get 2.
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


        // WICOMICO: zones 550 to 552 get 1; 554 to 559 and 888 get 2.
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


        // WORCESTER: zones 570 to 572 get 1; 580 to 586, 700 and 888 get 2.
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


        // The rows inserted as ids 255 to 265 all get land_type 2 here; none of them falls in the
        // first, land_type 1 run of its county.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='428'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='478'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='418'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='640'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='655'");
        // The filter is on zone_id, not id, so this one statement sets both rows for zone 404, ids
        // 260 and 261, before id 261 is deleted below.
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='404'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='404'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='228'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='458'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='477'");
        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set "+TABLE_COUNTYZONE_LANDTYPE+"=2 where "+TABLE_COUNTYZONE_ZONEID+"='468'");


        // Deletes by zone_id after land_type is set. The numbers are unquoted, and SQLite applies
        // zone_id's TEXT affinity to them, so 347 matches the stored '347'. Removing 888 takes all
        // 23 Other rows; 365 is removed here and added back under a new name as id 272 further
        // down.
        db.execSQL("delete from counties_zones where zone_id in (347,318, 631,365,888)");
        // Removes the second zone 404 row by its id, leaving only id 260.
        db.execSQL("delete from counties_zones where id=261");
        // These two updates keep the zone ids and change only the display text; onUpgrade repeats
        // them after onCreate, by which time they match rows already changed here.
        db.execSQL("update counties_zones set zone_to_display='Howard County Managed Hunt Only' where zone_id=418");
        db.execSQL("update counties_zones set zone_to_display='Montgomery County Managed Hunt Only' where zone_id in (640,655)");

        // From here on, inserts name their columns, land_type included, since the table now has
        // seven columns; a positional insert with six values would throw.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (266, 1206, 'MONTGOMERY', 445, 'Islands of the Potomac WMA', 95, 2)");

        // Second round of deletes. Three of these zones return below with new ids and names, 396
        // as id 273, 408 as id 277 and 226 as id 276, and those rows remain because the deletes
        // run first; 409 is not added back.
        db.execSQL("delete from counties_zones where zone_id in (396,408,409,226)");
        // Renames change only zone_to_display; id, zone_id, order and land_type stay as set above.
        db.execSQL("update counties_zones set zone_to_display='Nanjemoy WMA' where zone_id=398");
        db.execSQL("update counties_zones set zone_to_display='Flag Pond CWMA' where zone_id=456");
        db.execSQL("update counties_zones set zone_to_display='Cherrington CWMA' where zone_id=443");
        db.execSQL("update counties_zones set zone_to_display='Aquasco Farms CWMA' where zone_id=480");
        // Elm''s is stored as Elm's, with one apostrophe.
        db.execSQL("update counties_zones set zone_to_display='Elm''s CWMA' where zone_id=466");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (267, 1195, 'CALVERT', 454, 'Parkers Creek WMA', 40, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (268, 1207, 'PRINCE GEORGE''S', 476, 'Belt Woods NEA', 41, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (269, 1209, 'ST. MARY''S', 600, 'Myrtle Point Park CWMA', 100, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (270, 1192, 'ALLEGANY', 247, 'McCoole Fishery Management Area', 130, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (271, 1201, 'FREDERICK', 287, 'Urbana Fishery Management Area', 131, 2)");
        // Zone 365 was deleted above; this row reuses that zone_id under CECIL with a new name at
        // order 95.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (272, 1198, 'CECIL', 365, 'Bohemia River State Park', 95, 2)");
        // Reuses zone 396 for CHARLES at order 55, after the delete just above removed the old
        // row.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (273, 1199, 'CHARLES', 396, 'Popes Creek Wildlife Management Area', 55, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (274, 1202, 'GARRETT', 229, 'Wolf Den Run State Park', 150, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (275, 1194, 'BALTIMORE', 348, 'North Point State Park', 140, 2)");
        // Zone 226 returns with order 121 instead of its earlier 120.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (276, 1202, 'GARRETT', 226, '4H Center', 121, 2)");
        // Zone 408 returns at order 159 instead of its earlier 160.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (277, 1199, 'CHARLES', 408, 'Blossom Point Field Test Facility', 159, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (278, 1208, 'QUEEN ANNE''S', 392, 'Browns Branch WMA', 60, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (279, 1193, 'ANNE ARUNDEL', 429, 'Sandy Point State Park', 80, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (280, 1207, 'PRINCE GEORGE''S', 474, 'Merkle NRMA', 38, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (281, 1207, 'PRINCE GEORGE''S', 475, 'Queen Anne Bridge Road CWMA', 39, 2)");
        // Zone 560 is filed under WICOMICO with county_number 1213.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (282, 1213, 'WICOMICO', 560, 'Blackwater National Wildlife Refuge', 100, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (283, 1193, 'ANNE ARUNDEL', 423, 'Fort Meade Army Installation', 35, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (284, 1207, 'PRINCE GEORGE''S', 710, 'Marlboro Natural Area CMWA', 160, 2)");
        // ids go from 284 to 288 here; id is the primary key, so each value only has to be unused,
        // and a repeat would throw.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (288, 1193, 'ANNE ARUNDEL', 607, 'Severn Run NEA', 90, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (289, 1202, 'GARRETT', 218, 'Sang Run SP', 55, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (290, 1202, 'GARRETT', 219, 'Youghiogheny NEA', 57, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (291, 1193, 'ANNE ARUNDEL', 608, 'Patapsco Valley State Park', 100, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (292, 1193, 'ANNE ARUNDEL', 609, 'Holly Beach Farm NRMA', 110, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (293, 1195, 'CALVERT', 611, 'Hughes Tree Farm CWMA', 200, 2)");
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (294, 1205, 'KENT', 379, 'Cypress Branch State Park', 60, 2)");
        // Re-running this method succeeds with these fixed ids only because the table was dropped
        // at its start; no statement checks whether a row already exists.
        db.execSQL("insert into counties_zones (id, county_number, county_name, zone_id, zone_to_display, order_to_display, land_type) values (295, 1209, 'ST. MARY''S', 610, 'Saint Clements State Park', 110, 2)");

        db.execSQL("UPDATE \"" + TABLE_COUNTYZONE + "\"  set " + TABLE_COUNTYZONE_LANDTYPE + "=2 where " + TABLE_COUNTYZONE_ZONEID + "='134'");

    }

    /**
     * Called by the helper when the stored version is below DB_VERSION. onCreate runs first,
     * rebuilding the fish and county-zone tables and creating any missing tables, and the blocks
     * after it apply one-time changes chosen by the version being left.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs on every upgrade whatever the old version, so the reference tables always end up
        // matching the current statements in onCreate.
        onCreate(db);
        // Runs only when the upgrade crosses from version 3 or lower to 4 or higher. An install at
        // 2 upgrading to 51 runs this block and the next; one at 5 runs only the next; one at 10
        // runs neither and gets only onCreate.
        if (oldVersion <= 3 && newVersion >= 4) {
            // These lookups updates match rows by id; an id missing from lookups matches nothing
            // and raises no error.
            db.execSQL("update lookups set display='Female Deer or Antlerless Buck' where id=9");
            // These counties_zones statements repeat ones at the end of updateCountyZones; since
            // onCreate has just run, the rows they delete are already gone and the display text is
            // already set.
            db.execSQL("delete from counties_zones where zone_id in (347,318, 631,365,888)");
            db.execSQL("delete from counties_zones where id=261");
            db.execSQL("update counties_zones set zone_to_display='Howard County Managed Hunt Only' where zone_id=418");
            db.execSQL("update counties_zones set zone_to_display='Montgomery County Managed Hunt Only' where zone_id in (640,655)");
            db.execSQL("update lookups set display = 'Sika Deer' where id = 5");
            db.execSQL("update lookups set display = 'Vertical Bow' where id = 1");
            // Moves rows 16, 6 and 21 to the context value killtype_off; the next statement moves
            // rows 17 and 4 to killmethod_shotgun.
            db.execSQL("update lookups set context = 'killtype_off' where id = 16");
            db.execSQL("update lookups set context = 'killtype_off' where id = 6");
            db.execSQL("update lookups set context = 'killtype_off' where id = 21");
            db.execSQL("update lookups set context = 'killmethod_shotgun' where id in (17, 4)");
            // If lookups was created by addQuestJournal, order_id already exists, SQLite rejects
            // this ALTER, and the catch lets the block continue to the updates that fill the
            // column.
            try {
                db.execSQL("alter table lookups add column order_id integer");
            } catch (SQLException e) {
                // the column may already exist
            }
            // Sets one series of order_id values, 1 to 9 for ids 19, 18, 3, 1, 2, 20, 21, 4 and 17
            // in that order.
            db.execSQL("update lookups set order_id = 1 where id = 19");
            db.execSQL("update lookups set order_id = 2 where id = 18");
            db.execSQL("update lookups set order_id = 3 where id = 3");
            db.execSQL("update lookups set order_id = 4 where id = 1");
            db.execSQL("update lookups set order_id = 5 where id = 2");
            db.execSQL("update lookups set order_id = 6 where id = 20");
            db.execSQL("update lookups set order_id = 7 where id = 21");
            db.execSQL("update lookups set order_id = 8 where id = 4");
            db.execSQL("update lookups set order_id = 9 where id = 17");
            // A second series restarts at 1 for ids 14, 5, 15 and 6.
            db.execSQL("update lookups set order_id = 1 where id = 14");
            db.execSQL("update lookups set order_id = 2 where id = 5");
            db.execSQL("update lookups set order_id = 3 where id = 15");
            db.execSQL("update lookups set order_id = 4 where id = 6");
            // insert new type for deer and turkey
            db.execSQL("insert into lookups (id,context,value,display, typeValue, DNRCodeValue, order_id) values (26,'harvesttype','D','Deer','DEER', null, 1)");
            // No existence check guards these inserts, and lookups has no key on id, so only the
            // version condition keeps them from adding duplicate rows. DNRCodeValue has text
            // affinity, so the unquoted 5 is stored as the text '5', while row 26 stores NULL.
            db.execSQL("insert into lookups (id,context,value,display, typeValue, DNRCodeValue, order_id) values (27,'harvesttype','T','Turkey','TURKEY', 5, 2)");

            // Adds land_type and three crop damage columns to tblGameCheck; addQuestJournal's
            // CREATE statement lists the same four column names.
            db.execSQL("alter table tblGameCheck add land_type char(1)");
            db.execSQL("alter table tblGameCheck add crop_damage varchar(5)");
            db.execSQL("alter table tblGameCheck add crop_damage_permit_number varchar(40)");
            db.execSQL("alter table tblGameCheck add crop_damage_shooter_code varchar(3)");

        }
        // Runs for upgrades that cross from version 8 or lower to 9 or higher.
        if (oldVersion <= 8 && newVersion >= 9) {
            // Adds an Other kill method as id 35 with order_id 999, higher than every order_id set
            // in the block above.
            db.execSQL("insert into lookups(id,context,value,display,typeValue,DNRCodeValue,order_id) values(35,'killmethod','O','Other','','10',999)");
        }
    }

}

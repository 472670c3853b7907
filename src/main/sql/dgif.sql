-- The SQL that makes src/main/assets/dgif.sql, the SQLite database the app copies on first start
-- (DataBaseHelper.createDataBase). It holds what the app reads and its own code does not create:
-- the counties that SelectCounty and SelectCountyTrail list, and the lookup rows the harvest
-- report reads. Rebuild it with:
--   rm -f src/main/assets/dgif.sql && python3 -c "import sqlite3,sys; c=sqlite3.connect(sys.argv[1]); c.executescript(open(sys.argv[2]).read()); c.commit()" src/main/assets/dgif.sql src/main/sql/dgif.sql
PRAGMA user_version = 51;

CREATE TABLE counties (county TEXT);
INSERT INTO counties VALUES ('ALLEGANY'), ('ANNE ARUNDEL'), ('BALTIMORE'), ('CALVERT'), ('CAROLINE'),
  ('CARROLL'), ('CECIL'), ('CHARLES'), ('DORCHESTER'), ('FREDERICK'), ('GARRETT'), ('HARFORD'),
  ('HOWARD'), ('KENT'), ('MONTGOMERY'), ('PRINCE GEORGE''S'), ('QUEEN ANNE''S'), ('ST. MARY''S'),
  ('SOMERSET'), ('TALBOT'), ('WASHINGTON'), ('WICOMICO'), ('WORCESTER');

CREATE TABLE lookups (id INTEGER ,context CHAR(50) ,value CHAR(50) ,display CHAR(50) , typeValue char(10), DNRCodeValue char(5), order_id integer);
INSERT INTO lookups (id, context, value, display, typeValue, DNRCodeValue, order_id) VALUES
  (26, 'harvesttype', 'D', 'Deer', 'DEER', NULL, 1),
  (27, 'harvesttype', 'T', 'Turkey', 'TURKEY', '5', 2),
  (14, 'killtype', 'W', 'Whitetail Deer', 'DEER', '1', 1),
  (5, 'killtype', 'S', 'Sika Deer', 'DEER', '2', 2),
  (15, 'killtype', 'F', 'Fallow Deer', 'DEER', '3', 3),
  (6, 'killtype_off', 'E', 'Elk', 'ELK', '4', 4),
  (16, 'killtype_off', 'B', 'Black Bear', 'BEAR', '6', NULL),
  (19, 'killmethod', 'R', 'Rifle', '', '1', 1),
  (18, 'killmethod', 'S', 'Shotgun', '', '2', 2),
  (3, 'killmethod', 'M', 'Muzzleloader', '', '3', 3),
  (1, 'killmethod', 'V', 'Vertical Bow', '', '4', 4),
  (2, 'killmethod', 'C', 'Crossbow', '', '5', 5),
  (20, 'killmethod', 'H', 'Handgun', '', '6', 6),
  (21, 'killtype_off', 'A', 'Air Gun', '', '7', 7),
  (4, 'killmethod_shotgun', 'SL', 'Shotgun - Slug', '', '8', 8),
  (17, 'killmethod_shotgun', 'BS', 'Shotgun - Buckshot', '', '9', 9),
  (35, 'killmethod', 'O', 'Other', '', '10', 999),
  (7, 'deersex', 'A', 'Antlered Buck', '', 'A', 1),
  (8, 'deersex', 'B', 'Button Buck', '', 'B', 2),
  (9, 'deersex', 'F', 'Female Deer or Antlerless Buck', '', 'F', 3);

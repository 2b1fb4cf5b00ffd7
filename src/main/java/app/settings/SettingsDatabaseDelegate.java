/*
 * Room open delegate for a version 1 schema with one table, settings, keyed by a text id and
 * holding a BLOB content and a text updatedAt, all NOT NULL. It creates and drops that table and
 * hands each opened connection to the generated database class. On open it checks the table read
 * from disk against the expected layout.
 */
package app.settings;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.selvalio.android.data.SettingsDatabase_Impl;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.HashMap;
import java.util.HashSet;

public final class SettingsDatabaseDelegate extends RoomOpenDelegate {
  public final SettingsDatabase_Impl database;
  
  public SettingsDatabaseDelegate(SettingsDatabase_Impl database) {
    // Passes version 1 plus the identity hash and legacy hash that Room compares with
    // room_master_table; the first hash must equal the one written in createAllTables.
    super(1, "ea089ff3b62af38e2412c064899b7f55", "6a873f276a33ded5f789a8074e6827ac");
    this.database = database;
  }
  
  @Override
  public final void createAllTables(SQLiteConnection connection) {
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `settings` (`id` TEXT NOT NULL, `content` BLOB NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea089ff3b62af38e2412c064899b7f55')");
  }
  
  @Override
  public final void dropAllTables(SQLiteConnection connection) {
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `settings`");
  }
  
  @Override
  public final void onCreate(SQLiteConnection connection) {}
  
  @Override
  public final void onOpen(SQLiteConnection connection) {
    this.database.initializeDatabase(connection);
  }
  
  @Override
  public final void onPreMigrate(SQLiteConnection connection) {}
  
  @Override
  public final void onPostMigrate(SQLiteConnection connection) {
    DBUtil.dropFtsSyncTriggers(connection);
  }
  
  @Override
  public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
    HashMap<Object, Object> columns = new HashMap<Object, Object>(3);
    // Column arguments are name, type, not-null, primary-key position (1 for id, 0 for the rest),
    // default value and creation source. Any change here must be mirrored in the CREATE TABLE
    // statement, or validation fails.
    TableInfo.Column column = new TableInfo.Column("id", "TEXT", true, 1, null, 1);
    columns.put("id", column);
    column = new TableInfo.Column("content", "BLOB", true, 0, null, 1);
    columns.put("content", column);
    column = new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1);
    columns.put("updatedAt", column);
    HashSet<Object> foreignKeys = new HashSet<Object>(0);
    HashSet<Object> indices = new HashSet<Object>(0);
    TableInfo expected = new TableInfo("settings", (HashMap) columns, (HashSet) foreignKeys, (HashSet) indices);
    TableInfo found = TableInfo.read(connection, "settings");
    // A mismatch returns an invalid result whose message shows both the expected and the found
    // table layout.
    if (!expected.equals(found))
      return new RoomOpenDelegate.ValidationResult(false, "settings(com.selvalio.android.data.SettingsRecord).\n Expected:\n" + expected + "\n Found:\n" + found); 
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}

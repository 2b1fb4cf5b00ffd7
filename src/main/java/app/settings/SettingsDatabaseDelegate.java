package app.settings;

import app.database.TableColumn;
import app.database.TableSchema;
import app.db.DbConnection;
import app.sql.SqlStatements;
import app.support.DatabaseSchemaDelegate;
import app.triggers.TriggerHelper;
import app.validation.MigrationCheck;

import com.selvalio.android.data.SettingsDatabase_Impl;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema delegate for the single `settings` table at schema version 1.
 */
public final class SettingsDatabaseDelegate extends DatabaseSchemaDelegate {
  public final SettingsDatabase_Impl database;
  
  public SettingsDatabaseDelegate(SettingsDatabase_Impl database) {
    // The first hash must equal the one inserted into room_master_table in createAllTables; change
    // both together with the schema.
    super(1, "ea089ff3b62af38e2412c064899b7f55", "6a0858992399c7ba722c8d3c8e494764");
    this.database = database;
  }
  
  @Override
  public final void createAllTables(DbConnection connection) {
    SqlStatements.execute(connection, "CREATE TABLE IF NOT EXISTS `settings` (`id` TEXT NOT NULL, `content` BLOB NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
    SqlStatements.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps exactly one identity row, id 42, even when creation runs again.
    SqlStatements.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea089ff3b62af38e2412c064899b7f55')");
  }
  
  @Override
  public final void dropAllTables(DbConnection connection) {
    SqlStatements.execute(connection, "DROP TABLE IF EXISTS `settings`");
  }
  
  @Override
  public final void onCreate(DbConnection connection) {}
  
  @Override
  public final void onOpen(DbConnection connection) {
    this.database.initializeDatabase(connection);
  }
  
  @Override
  public final void onPreMigrate(DbConnection connection) {}
  
  @Override
  public final void onPostMigrate(DbConnection connection) {
    TriggerHelper.ensureTriggers(connection);
  }
  
  /**
   * The expected columns mirror the CREATE TABLE statement: three NOT NULL columns with `id` as
   * primary key. Any mismatch fails with both schemas in the message.
   */
  @Override
  public final MigrationCheck validateMigration(DbConnection connection) {
    HashMap<Object, Object> columns = new HashMap<Object, Object>(3);
    TableColumn column = new TableColumn(1, 1, "id", "TEXT", null, true);
    columns.put("id", column);
    column = new TableColumn(0, 1, "content", "BLOB", null, true);
    columns.put("content", column);
    column = new TableColumn(0, 1, "updatedAt", "TEXT", null, true);
    columns.put("updatedAt", column);
    HashSet<Object> foreignKeys = new HashSet<Object>(0);
    HashSet<Object> indices = new HashSet<Object>(0);
    TableSchema expected = new TableSchema("settings", columns, foreignKeys, indices);
    TableSchema found = y1_2.o(connection, "settings");
    if (!expected.equals(found))
      return new MigrationCheck("settings(com.selvalio.android.data.SettingsRecord).\n Expected:\n" + expected + "\n Found:\n" + found, false); 
    return new MigrationCheck(null, true);
  }
}

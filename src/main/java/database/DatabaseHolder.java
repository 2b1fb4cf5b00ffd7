package database;

import sqlitedb.Database;

// Room's internal holder of the open database, which the merged CallbackLambda's library case names:
// database is the one last opened.
public final class DatabaseHolder {
    public Database database;
}

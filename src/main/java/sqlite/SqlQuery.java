package sqlite;

/** A query's SQL and how it binds its arguments to a program. */
public interface SqlQuery {
    String getSql();

    void bindTo(SqlProgram program);
}

package main.framework.sql;

import java.sql.SQLException;

/**
 * The query runs once, in the constructor; the getters only report its stored outcome.
 */
public class Query {
    protected String lastSql;
    protected int rowaffected = 0;
    protected Object key = null;

    /**
     * Execute a query through the SQLConnection from Connection name
     *
     * @param sql The sql query
     * @param con The connection name we going to execute 'sql'
     * @throws SQLException When we have an error in our query or our execution
     */
    protected Query(String sql, String con) throws SQLException, ConnectionException {
        this.lastSql = sql;
        // exec must return at least two elements: the affected-row count, then the key.
        Object[] result = SQLConnectionBuilder.getConnection(con).exec(this.lastSql);
        // Parsed via toString so any numeric type works; a non-numeric count throws
        // NumberFormatException.
        this.rowaffected = Integer.parseInt(result[0].toString());
        this.key = result[1];
    }

    /***
     * get the last query
     * @return the last query executed
     */
    public String lastquery() {
        return this.lastSql;
    }

    /**
     * The number of rows affected by the last 'exec'
     *
     * @return the rows affected by the execution
     */
    public int affectedRows() {
        return rowaffected;
    }

    /**
     * get the key returned by the execution
     *
     * @return The key returned by the execution
     */
    public Object key() {
        return key;
    }
}

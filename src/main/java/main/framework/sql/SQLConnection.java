package main.framework.sql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class SQLConnection {
    protected Connection connection;

    /**
     * Wrap an open connection
     *
     * @param connection The open jdbc connection
     */
    protected SQLConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * Execute a sql statement
     *
     * @param sql The sql statement
     * @return the rows affected and the first generated key, or null when there is none
     * @throws SQLException When we have an error in our query or our execution
     */
    public Object[] exec(String sql) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            // executeUpdate counts affected rows while also asking the driver for generated keys.
            int rows = statement.executeUpdate(sql, Statement.RETURN_GENERATED_KEYS);
            // Keys are read inside the statement's block because closing the statement closes its
            // key ResultSet.
            try (ResultSet keys = statement.getGeneratedKeys()) {
                // Only the first column of the first key row is kept; with no key row the second
                // slot is null.
                return new Object[]{rows, keys.next() ? keys.getObject(1) : null};
            }
        }
    }

    /**
     * Execute a select, closing the ResultSet closes its statement too
     *
     * @param sql The select query
     * @return The open ResultSet of the select
     * @throws SQLException When there's an error at the query execution
     */
    public ResultSet execSelect(String sql) throws SQLException {
        Statement statement = connection.createStatement();
        // The caller must close the returned ResultSet, which then also closes this statement.
        statement.closeOnCompletion();
        return statement.executeQuery(sql);
    }
}

package main.framework.sql;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectResult {
    protected String lastSql;
    protected String con;

    /**
     * Only stores the SQL; nothing runs until map() or result() is called.
     */
    protected SelectResult(String sql, String con)  {
        this.lastSql = sql;
        this.con = con;
    }

    /**
     * get the last Select Query
     *
     * @return The last Select Query executed
     */
    public String getLastQuery() {
        return lastSql;
    }


    /**
     * create a list of maps, one per row, keyed by column name
     *
     * @return A list of maps, each map is a row on this result
     * @throws SQLException When there's an error on query, or with results
     */
    public List<Map<String, Object>> map() throws SQLException, ConnectionException {
        // Each call runs the query again, so rows reflect the database at call time.
        ResultSet r = SQLConnectionBuilder.getConnection(con).execSelect(this.getLastQuery());

        List<Map<String, Object>> results = new ArrayList<>();
        // No rows gives an empty list, never null.
        while (r.next()) {
            ResultSetMetaData meta = r.getMetaData();
            Map<String, Object> colums = new HashMap<>();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                // Keyed by column name, so two columns with the same name collapse into one entry,
                // the later value winning.
                colums.put(meta.getColumnName(i), r.getObject(i));
            }
            results.add(colums);
        }
        r.close();
        return results;
    }

    /**
     * get the result select
     *
     * @throws SQLException When there's an error at the query execution
     * @return The result of this select query
     */
    public ResultSet result() throws SQLException, ConnectionException {
        // Runs the query again on every call; the caller owns the returned ResultSet and must
        // close it.
        return SQLConnectionBuilder.getConnection(con).execSelect(this.getLastQuery());
    }
}

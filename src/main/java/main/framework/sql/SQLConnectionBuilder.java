package main.framework.sql;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class SQLConnectionBuilder {
    /**
     * One connection per name, shared by every caller in the process.
     */
    private static final Map<String, SQLConnection> connections = new HashMap<>();

    /**
     * Open a connection and keep it by name
     *
     * @param name The connection name
     * @param url The jdbc url of the database
     * @param user The user of the database
     * @param password The password of the user
     * @throws SQLException When the connection can't be opened
     */
    public static void addConnection(String name, String url, String user, String password) throws SQLException {
        // The connection opens here, and a repeated name replaces the one kept before.
        connections.put(name, new SQLConnection(DriverManager.getConnection(url, user, password)));
    }

    /**
     * get a connection by name
     *
     * @param name The connection name
     * @return The SQLConnection kept under 'name'
     * @throws ConnectionException When no connection has that name
     */
    public static SQLConnection getConnection(String name) throws ConnectionException {
        SQLConnection connection = connections.get(name);
        // An unknown name fails here, naming it, instead of giving null to the caller.
        if (connection == null)
            throw new ConnectionException("No connection named '" + name + "'");
        return connection;
    }
}

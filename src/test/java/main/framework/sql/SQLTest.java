/*
 * Tests Query, SelectResult and SQLConnectionBuilder against a live PostgreSQL. A class-level
 * setup registers the connection test and recreates sqltest. One test inserts and updates rows,
 * then reads them back both as a list of maps and through the ResultSet. Another checks that
 * looking up an unregistered name fails.
 */
package main.framework.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs against the local PostgreSQL that .ci/run starts
 */
public class SQLTest {
    @BeforeClass
    public static void connect() throws Exception {
        SQLConnectionBuilder.addConnection("test", "jdbc:postgresql://localhost:5432/backend", "backend", "backend");
        new Query("drop table if exists sqltest", "test");
        new Query("create table sqltest (id serial primary key, name varchar(20), age int)", "test");
    }

    @Test
    public void queryKeepsRowsAffectedAndKeyAndSelectReadsThem() throws Exception {
        Query insert = new Query("insert into sqltest (name, age) values ('a', 1)", "test");
        assertEquals(1, insert.affectedRows());
        assertEquals(1, insert.key());
        assertEquals(2, new Query("insert into sqltest (name, age) values ('b', 2)", "test").key());
        // Both inserted rows exist at this point, and the update has no where clause, so it
        // touches 2 rows.
        assertEquals(2, new Query("update sqltest set age = 5", "test").affectedRows());

        SelectResult select = new SelectResult("select name, age from sqltest order by id", "test");
        List<Map<String, Object>> rows = select.map();
        assertEquals(2, rows.size());
        assertEquals("a", rows.get(0).get("name"));
        // Ordered by id, the second row is b, whose age the update changed from 2 to 5.
        assertEquals(5, rows.get(1).get("age"));
        // The three next calls show the result holds exactly the rows a and b, in id order.
        try (ResultSet result = select.result()) {
            assertTrue(result.next());
            assertEquals("a", result.getString("name"));
            assertTrue(result.next());
            assertEquals("b", result.getString("name"));
            assertFalse(result.next());
        }
    }

    @Test(expected = ConnectionException.class)
    public void unknownConnectionThrows() throws Exception {
        // The name was never put into the connection map, so getConnection finds null and throws.
        SQLConnectionBuilder.getConnection("never added");
    }
}

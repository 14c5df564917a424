/*
 * Fixes the exact SQL text the fragment builders produce. Where begins with a space and joins
 * conditions with and or or, and LIKE wraps the value in percent signs. Strings are quoted with
 * inner quotes doubled, and Columns, Set and Values list their items separated by commas.
 */
package main.framework.sql.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModelsTest {
    @Test
    public void whereJoinsConditionsWithTheirOperators() {
        assertEquals(" where a = 1", new Where().where("a", 1).getWhere());
        assertEquals(" where a = 1 and b = 2 or c like '%x%'",
                new Where().where("a", 1).where("b", 2, Operators.EQUALS).orWhere("c", "x", Operators.LIKE).getWhere());
        // The first condition takes no connector, even when it uses LIKE.
        assertEquals(" where c like '%x%' or d = 3",
                new Where().where("c", "x", Operators.LIKE).orWhere("d", 3, Operators.EQUALS).getWhere());
    }

    @Test
    public void whereQuotesStringsAndWritesNull() {
        // The char 'x' is quoted like a string, and a null value is written as lowercase null.
        assertEquals(" where a = 'O''Hara' and b = null and c = 'x'",
                new Where().where("a", "O'Hara").where("b", null).where("c", 'x').getWhere());
    }

    @Test
    public void fragmentsListTheirItems() {
        assertEquals("a, b, c", new Columns().column("a").column("b").column("c").getColums());
        // Set writes NULL in uppercase, while Where and Values write null in lowercase.
        assertEquals("a = 'it''s', b = 2, c = NULL", new Set().set("a", "it's").set("b", 2).set("c", null).getSet());
        assertEquals("(a, b, c) values ('it''s', 2, null)",
                new Values().value("a", "it's").value("b", 2).value("c", null).getValue());
    }
}

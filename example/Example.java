/*
 * Drives the SQL helpers end to end against a local PostgreSQL. It registers the connection main,
 * recreates the person table, inserts three rows built with Values, and updates one row with Set
 * and Where. It then selects with Columns and a Where that joins a like condition and an equals
 * condition. Each Query and SelectResult names the connection registered on the first line of
 * main.
 */
import main.framework.sql.Query;
import main.framework.sql.SQLConnectionBuilder;
import main.framework.sql.SelectResult;
import main.framework.sql.models.Columns;
import main.framework.sql.models.Operators;
import main.framework.sql.models.Set;
import main.framework.sql.models.Values;
import main.framework.sql.models.Where;

/**
 * A caller of the library: inserts, updates and selects on the README's local PostgreSQL
 */
public class Example {
    public static void main(String[] args) throws Exception {
        SQLConnectionBuilder.addConnection("main", "jdbc:postgresql://localhost:5432/backend", "backend", "backend");
        // Dropping and recreating the table means each run starts empty, with the serial id
        // restarting at 1.
        new Query("drop table if exists person", "main") {};
        new Query("create table person (id serial primary key, name varchar(50), age int)", "main") {};

        Values[] people = {
            new Values().value("name", "Ana").value("age", 30),
            new Values().value("name", "Bob").value("age", 25),
            new Values().value("name", "O'Hara").value("age", null)
        };
        for (Values person : people) {
            // As ModelsTest expects, getValue yields text like (name, age) values ('O''Hara',
            // null), with the inner quote doubled and the null written as a literal.
            Query insert = new Query("insert into person " + person.getValue(), "main") {};
            System.out.println(insert.lastquery() + " -> rows " + insert.affectedRows() + ", key " + insert.key());
        }

        Set set = new Set().set("age", 41);
        Where byName = new Where().where("name", "O'Hara");
        // getWhere begins with a space and getSet does not, so the where clause can follow the set
        // list directly.
        Query update = new Query("update person set " + set.getSet() + byName.getWhere(), "main") {};
        System.out.println(update.lastquery() + " -> rows " + update.affectedRows());

        Columns columns = new Columns().column("id").column("name").column("age");
        // This builds where name like '%n%' or age = 25: Ana matches the like, Bob matches the
        // age, and O'Hara, now 41, matches neither.
        Where where = new Where().where("name", "n", Operators.LIKE).orWhere("age", 25, Operators.EQUALS);
        SelectResult select = new SelectResult("select " + columns.getColums() + " from person" + where.getWhere() + " order by id", "main") {};
        System.out.println(select.getLastQuery());
        System.out.println(select.map());
    }
}

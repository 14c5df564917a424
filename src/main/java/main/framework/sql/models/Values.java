/*
 * Collects column names and literal values in two parallel comma-separated strings, which getValue
 * renders as "(a, b) values (1, 'x')".
 */
package main.framework.sql.models;

import com.sun.istack.NotNull;

public class Values {
    private String tables = "";
    private String values = "";

    public String getValue(){
        return "("+tables + ") values ("+values+")";
    }
    public Values value(@NotNull String key, Object value){
        // Null becomes a bare null; strings and chars are quoted with inner quotes doubled, so
        // it's becomes 'it''s'.
        if(value == null)
            value = new StringBuilder("null");
        if(value instanceof String || value instanceof Character) // Char and String quoting
            value = new StringBuilder("'"+value.toString().replace("'", "''")+"'");
        if(tables.equals("")){
            tables = key;
            values = value.toString();
        }else{
            tables = tables + ", "+key;
            values = values + ", "+ value.toString();
        }
        return this;
    }
}

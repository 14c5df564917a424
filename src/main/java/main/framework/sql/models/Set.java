package main.framework.sql.models;

public class Set {
    private String update = "";

    /**
     *
     * @return The 'update' string
     */
    public String getSet(){
        return update;
    }

    /**
     * Set a column with value
     * @param key the column
     * @param value a value to set
     * @return this same class
     */
    public Set set(String key,Object value){
        // NULL is wrapped in a StringBuilder so the quoting check below leaves it unquoted.
        if(value == null)
            value = new StringBuilder("NULL");
        if(value instanceof String || value instanceof Character) { // Char and String quoting
            // Single quotes are doubled, so it's becomes 'it''s'; numbers and other objects go in
            // unquoted via toString.
            value = new StringBuilder("'"+value.toString().replace("'", "''")+"'");
        }
        if(update.equals(""))
            update = key + " = "+value;
        else
            update = update + ", "+key + " = "+value;
        return this;
    }
}

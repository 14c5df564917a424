/*
 * Accumulates column names into one comma-separated string through chained column calls.
 */
package main.framework.sql.models;

public class Columns {
    private String columns = "";
    /**
     *
     * @return the 'colums' string
     */
    public String getColums(){
        return columns;
    }
    public Columns column(String columnname){
        // An empty string means no column yet, so no leading comma: "a", then "a, b".
        if(columns.equals(""))
            columns = columnname;
        else
            columns = columns + ", "+columnname;
        return this;
    }
}

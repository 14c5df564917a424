package main.framework.sql.models;

/**
 * Conditions are joined without parentheses, so SQL precedence applies: and binds tighter than or.
 */
public class Where {
    private String where = "";
    public String getWhere(){
        return where;
    }

    /**
     * this method makes really where 'this'
     * @param colum the 'item' in our sql
     * @param value the value we want to compare
     * @param andORor should be 'and' or 'or'
     * @param operator the operator used to compare the 'value' and the 'item' in our sql
     * @return this same class
     */
    private Where wherethis(String colum,Object value,String andORor,String ... operator){
        if(value == null){ // prepare to execute null
            value = new StringBuilder("null");
        }else if(value instanceof String || value instanceof Character){ // Char and String quoting
            // Only String and Character are quoted, with single quotes doubled; other values go in
            // unquoted via toString.
            value = new StringBuilder("'"+value.toString().replace("'", "''")+"'");
        }
        // The first condition opens with " where ", so the result can be appended straight after a
        // table name; later ones are prefixed by andORor.
        if(where.equals("")) { //First param
            if(operator.length != 1) // Don't have an operator then use the equal
                where = " where " + colum + " = " + value.toString();
            else // Have an operator then use the right
                where = " where " + colum + " " + operator[0] + " " + value.toString();
        } else {
            if(operator.length != 1) // Don't have an operator then use the equal
                where = where + " " + andORor + " " + colum + " = " + value.toString();
            else // Have an operator then use the right
                where = where + " "+ andORor + " " + colum + " " + operator[0] + " " + value.toString();
        }
        return this;
    }

    /**
     * This method makes a same Sql where with the given operator, the connection is and.
     * LIKE wraps the value in '%'.
     *
     * @param colum The colum we going to compare
     * @param value The value compare to colum
     * @param operator The operator used to compare
     * @return this same class
     */
    public Where where(String colum,Object value,Operators operator){
        // A null operator throws NullPointerException here.
        if(operator.equals(Operators.LIKE)) {
            // The percent signs are added before quoting, so value x becomes '%x%'.
            return wherethis(colum,"%" + value + "%","and",operator.operator());
        }else {
            return wherethis(colum, value, "and",operator.operator());
        }
    }

    /**
     * This method makes a same Sql where, default operator is EQUALS and the connection is and.
     *
     * @param colum The colum we going to compare
     * @param value The value compare to colum
     * @return this same class
     */
    public Where where(String colum,Object value){
        return wherethis(colum, value, "and",Operators.EQUALS.operator());
    }

    /**
     * This method makes a same Sql 'or' where with the given operator.
     * LIKE wraps the value in '%'.
     *
     * @param colum The colum we going to compare
     * @param value The value compare to colum
     * @param operator The operator used to compare
     * @return this same class
     */
    public Where orWhere(String colum,Object value,Operators operator) {
        // Same LIKE wrapping as where(), but the condition is joined with or.
        if(operator.equals(Operators.LIKE)) {
            return wherethis(colum, "%" + value + "%","or",operator.operator());
        }else {
            return wherethis(colum, value, "or", operator.operator());
        }
    }
}

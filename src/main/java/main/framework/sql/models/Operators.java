package main.framework.sql.models;

public enum Operators {
    /**
     * The text is written between column and value in the where clause.
     */
    EQUALS("="),
    LIKE("like");

    private final String operator;

    Operators(String operator) {
        this.operator = operator;
    }

    /**
     *
     * @return the operator as written in the sql
     */
    public String operator() {
        return operator;
    }
}

/*
 * Checked exception that carries only a message, handed to Exception's constructor.
 */
package main.framework.sql;

public class ConnectionException extends Exception{
    public ConnectionException(String msg){
        super(msg);
    }
}

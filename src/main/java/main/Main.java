/*
 * Shows that a second put on an existing HashMap key replaces its value, so main prints 10.
 */
package main;

import java.util.HashMap;

public class Main {

    public static Object teste(){
        return "a";
    }
    public static void main(String args[]){
        HashMap<String, Integer> teste = new HashMap<>();
        teste.put("teste",3);
        teste.put("teste",10);
        System.out.println(teste.get("teste"));
    }
}

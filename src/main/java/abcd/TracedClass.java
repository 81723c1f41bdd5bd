/*
 * Holds a class's id, its container's id and a user-code flag.
 */
package abcd;

/**
 * Ids of a traced class: its own, its container's, and whether it is the user's code.
 */
public @interface TracedClass {
    long clazz();

    long container();

    boolean user();
}

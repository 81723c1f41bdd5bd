/*
 * Holds a traced method's or constructor's long id; retention is default.
 */
package abcd;

/**
 * Id of a traced method or constructor.
 */
public @interface TracedMethod {
    long method();
}

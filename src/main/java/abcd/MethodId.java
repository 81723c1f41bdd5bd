/*
 * Holds the long id of a traced method or constructor.
 */
package abcd;

/**
 * Id of a traced method or constructor.
 */
public @interface MethodId {
    long method();
}

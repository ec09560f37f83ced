/*
 * Declares an empty public class with no fields or methods.
 */
package app.splash.listener;

public class TaskParams {
}

/*
 * Empty class with no members, state or behaviour.
 */
package app.ui.movie;

public class ErrorCodeMap {
}

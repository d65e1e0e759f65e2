/*
 * Enumerates failure categories, from HTTP and socket errors to permissions.
 */
package app.ui.movie;

public enum ErrorType {
    HTTP_CLIENT,
    HTTP_UNAUTHORIZED,
    SOCKET_TIMEOUT,
    IO,
    UN_EXPECTED,
    HTTP_SERVER,
    REFRESH_TOKEN_EXPIRED,
    NOT_PERMISSION
}

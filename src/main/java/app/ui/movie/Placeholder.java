package app.ui.movie;

/**
 * Holds no members; it serves only as a type name in a screen's toolbar config.
 */
public class Placeholder {
}

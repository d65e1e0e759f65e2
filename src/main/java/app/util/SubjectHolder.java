package app.util;

import f.b.p;

/**
 * Holds a shared p instance that is created when the holder is constructed.
 */

public class SubjectHolder {

    public static SubjectHolder instance;


    public static p subject;

    /**
     * Each construction replaces the static subject, so earlier holders of the old one stop
     * sharing it.
     */
    public SubjectHolder() {
        subject = p.y();
    }

}

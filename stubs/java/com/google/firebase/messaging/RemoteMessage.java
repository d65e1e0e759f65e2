// Stand-in for Firebase Messaging's RemoteMessage: a push message whose notification part is read
// from the bundle keys "title" and "body".
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    /** The notification part, or null when the bundle has neither a title nor a body. */
    public Notification getNotification() {
        String title = bundle.getString("title");
        String body = bundle.getString("body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}

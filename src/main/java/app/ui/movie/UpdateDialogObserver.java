/*
 * Firebase listener that reads a ConfigUrl snapshot and shows an update dialog on the main
 * activity when the snapshot's update code exceeds 4. The dialog's yes button opens the app's
 * store page. The dialog and its title, message and button views are built once and cached on the
 * activity, then refilled on each later data change. The shown title and message are also pushed
 * to the activity's view model through its messages subject.
 */
package app.ui.movie;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.model.ConfigUrl;
import com.sollelio.classicmoviesfree.ui.home.MainActivity;

public class UpdateDialogObserver implements ValueEventListener {

    public final MainActivity activity;

    public UpdateDialogObserver(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Read cancellations are ignored, and no dialog is shown.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void onDataChange(DataSnapshot data) {
        // Ask the user to update when the config carries a newer update code
        if (data.exists()) {
            ConfigUrl config = data.getValue(ConfigUrl.class);
            // The snapshot may map to null. Otherwise the code must be above 4: an update code of
            // 5 shows the dialog, while 4 does not.
            if (config != null && 4 < config.getUpdateCode()) {
                String title = activity.getString(R.string.notify);
                String message = this.activity.getString(R.string.notify_update);
                // Views are looked up only when the dialog is first built, so later changes reuse
                // them.
                if (activity.dialog == null) {
                    activity.dialog = UpdateHelper.createUpdateDialog(activity);
                    activity.titleView = activity.dialog.findViewById(R.id.tv_title);
                    activity.messageView = activity.dialog.findViewById(R.id.tv_msg);
                    activity.yesButton = activity.dialog.findViewById(R.id.btn_yes);
                }
                activity.titleView.setVisibility(View.VISIBLE);
                activity.titleView.setText(title);
                activity.messageView.setText(message);
                // An empty message hides the message view instead of leaving a blank line.
                if (TextUtils.isEmpty(message)) {
                    activity.messageView.setVisibility(View.GONE);
                } else {
                    activity.messageView.setVisibility(View.VISIBLE);
                }
                activity.yesButton.setOnClickListener(this::openStore);
                // Pass the shown texts to every subscriber still active
                activity.viewModel.messages.onNext(Pair.create(title, message));
                // Avoids calling show again on a dialog that is already visible.
                if (!activity.dialog.isShowing()) {
                    activity.dialog.show();
                }
            }
        }
    }

    public void openStore(View v) {
        final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object

        // Tries the store app's market scheme first. If no activity handles it, the code falls
        // back to the web page for the same package.
        try {
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName));
            activity.startActivity(viewIntent);
        } catch (ActivityNotFoundException anfe) {
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + appPackageName));
            activity.startActivity(viewIntent);
        }
    }
}

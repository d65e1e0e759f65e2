package app.ui.movie;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.sollelio.classicmoviesfree.R;

import io.reactivex.FlowableEmitter;

/**
 * Helpers of the store update: the update manager, its update info, and the update dialog.
 */
public final class UpdateHelper {

    private UpdateHelper() {
    }

    public static AppUpdateManager createUpdateManager(Context context) {
        return AppUpdateManagerFactory.create(context);
    }

    /**
     * Emits the store's update info and completes, or emits the store's failure.
     */
    public static void emitUpdateInfo(AppUpdateManager manager, FlowableEmitter emitter) {
        manager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    emitter.onNext(info);
                    emitter.onComplete();
                })
                .addOnFailureListener(emitter::onError);
    }

    /**
     * The update dialog, with its tv_title, tv_msg and btn_yes views; not shown yet.
     */
    public static Dialog createUpdateDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_update);
        return dialog;
    }
}

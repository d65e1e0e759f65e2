package com.sollelio.classicmoviesfree.ui.splashscreen;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.model.ConfigUrl;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;

/**
 * Splash screen. It reads the "config" node into Realm and, after 4 seconds, plays a
 * spring-then-slide exit animation.
 */
public class SplashActivity extends AppCompatActivity {


    @BindView(R.id.relative_layout)
    public RelativeLayout relativeLayout;

    public Handler handler = new Handler();

    public SpringForce spring;

    public Realm realm;

    public DatabaseReference ref;

    public ValueEventListener configListener;

    /**
     * Save config url to realm database
     *
     * @param config : Config url from firebase server
     */
    public void saveConfig(ConfigUrl config) {

        // put data to local database
        ConfigUrl configUrl = new ConfigUrl();
        // The stored config always has id 1, so copyOrUpdate overwrites one row instead of adding
        // rows.
        configUrl.setId(1);
        // null stands for a cancelled read, an absent node or a value that could not be converted;
        // the fixed values below are stored instead.
        if (config == null) {
            configUrl.setBaseUrl("https://script.google.com/macros/s/");
            configUrl.setEndPointClassic("YOUR_CLASSIC_SCRIPT_ID");
            configUrl.setEndPointAction("YOUR_ACTION_SCRIPT_ID");
            configUrl.setEndPointRomantic("YOUR_ROMANCE_SCRIPT_ID");
            configUrl.setEndPointOther("YOUR_OTHER_SCRIPT_ID");
            configUrl.setEndPointSearch("YOUR_SEARCH_SCRIPT_ID");
        } else {
            configUrl = config;
            // The id from the server is replaced so the same row is overwritten.
            configUrl.setId(1);
        }

        // Effectively final copy, so the lambda can capture it.
        ConfigUrl savedConfig = configUrl;
        realm.executeTransaction(transactionRealm -> transactionRealm.copyOrUpdate(savedConfig));
    }

    /**
     * Splash animation
     */
    public void startSplashAnimation() {
        // The spring rests at 0 degrees. Starting at 80 with damping 0.2, it swings past 0 several
        // times before settling. The pivot at 0,0 rotates the layout around its top-left corner.
        spring = new SpringForce(0);
        relativeLayout.setPivotX(0);
        relativeLayout.setPivotY(0);
        SpringAnimation animation = new SpringAnimation(relativeLayout, SpringAnimation.ROTATION);
        animation.setSpring(spring
                .setDampingRatio(0.2f)
                .setStiffness(50));
        animation.setStartValue(80);
        // Once the spring settles, the layout moves right by half the screen width and down by a
        // full screen height, taking it off screen. SplashExitListener handles the end.
        animation.addEndListener((animation1, canceled, value, velocity) -> {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            float height = displayMetrics.heightPixels;

            float width = displayMetrics.widthPixels;

            relativeLayout.animate()
                    .setStartDelay(1)
                    .translationXBy(width / 2.0f)
                    .translationYBy(height)
                    .setListener(new SplashExitListener(this))
                    .setInterpolator(new DecelerateInterpolator(1f))
                    .start();
        });
        animation.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setStatusBarColor(ContextCompat.getColor(SplashActivity.this, R.color.colorBlack));
        View decor = getWindow().getDecorView();
        // Clears the light-status-bar flag so the status bar icons stay light on the black bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        /*
        To subscribe to an existing topic, complete the following steps:
        1. Create an instance of the FirebaseMessaging class
        2. Call the subscribeToTopic method, specifying the topic.
         */
        FirebaseMessaging.getInstance().subscribeToTopic("AllDevices");

        // Bound after setContentView so relativeLayout can be found.
        ButterKnife.bind(this);

        // get config from firebase database
        ref = FirebaseDatabase.getInstance().getReference("config");

        // Opened before the listener is added because its callbacks write through saveSchedule;
        // closed in onDestroy, where the listener is removed.
        realm = Realm.getDefaultInstance();

        configListener = ref.addValueEventListener(new ValueEventListener() {

            @Override
            public void onCancelled(DatabaseError error) {

                // save default config to realm
                saveConfig(null);

            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // check for empty data
                if (snapshot.exists()) {

                    // convert data to config url object
                    ConfigUrl configUrl = snapshot.getValue(ConfigUrl.class);

                    // check converted config
                    if (configUrl != null) {
                        saveConfig(configUrl);
                    } else {
                        saveConfig(null);
                    }
                } else {
                    saveConfig(null);
                }
            }
        });

        // Fixed delay of 4000 ms, whether or not the config has arrived.
        handler.postDelayed(this::startSplashAnimation, 4000);
    }


    @Override
    public void onDestroy() {
        // Neither a late config nor the exit animation reaches this screen once it is gone.
        ref.removeEventListener(configListener);
        handler.removeCallbacksAndMessages(null);
        // close realm instance for this thread
        if (!realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}

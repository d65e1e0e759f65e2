/*
 * Full-screen activity that plays the film URL of a MovieInfo passed under "DATA" through pvVideo.
 * onCreate builds the player field from new components plus a lazily created, shared j_2.a, and
 * registers this activity in player.c.h. It then builds a source from the URL with a user-agent
 * string, swaps it in for any previous source and queues it on a handler. onDestroy tears the same
 * objects down in a fixed order: it waits for f.y_2, drops pending handler messages, then releases
 * the surface and the source. The x.a callbacks mostly forward to static methods of w, while e
 * drives the progress bar, toasts and finishing from the playback state.
 */
package com.sollelio.classicmoviesfree.ui.player;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import b.i.a.a.d0;
import b.i.a.a.e0;
import b.i.a.a.g_2;
import b.i.a.a.i_2;
import b.i.a.a.j0.e_2;
import b.i.a.a.j_2;
import b.i.a.a.l;
import b.i.a.a.m0.o;
import b.i.a.a.m0.q;
import b.i.a.a.m0.y;
import b.i.a.a.n;
import b.i.a.a.o0.c_2;
import b.i.a.a.q0.d_2;
import b.i.a.a.q0.k_2;
import b.i.a.a.q0.m;
import b.i.a.a.q0.p;
import b.i.a.a.r0.a0;
import b.i.a.a.t;
import b.i.a.a.u;
import b.i.a.a.w;
import b.i.a.a.x;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.model.MovieInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Each single-letter override except e passes its arguments, with this activity, to a static
 * method of w.
 */
public class PlayerVideoActivity extends AppCompatActivity implements x.a {
    @BindView(R.id.pvVideo)
    public PlayerView pvVideo;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    public MovieInfo movie;
    public d0 player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player_video);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        if (getIntent() != null) {
            movie = (MovieInfo) getIntent().getSerializableExtra("DATA");
        }
        c_2 trackSelector = new c_2();
        g_2 loadControl = new g_2();
        i_2 renderersFactory = new i_2(this);
        d_2 bandwidthMeter;
        // Shared bandwidth meter, created once on first use
        synchronized (j_2.class) {
            // j_2.a is static, so every instance of this activity reuses the one object. The lock
            // on j_2.class keeps two threads from both seeing null and creating two of them.
            if (j_2.a == null) {
                k_2.b_2 builder = new k_2.b_2();
                Long initialEstimate = builder.b_4.get(a0.x(builder.a));
                // If builder.b_4 has no entry for the key a0.x(builder.a), the entry under key 0
                // is used instead.
                Long estimate = initialEstimate == null ? builder.b_4.get(0) : initialEstimate;
                j_2.a = new k_2(estimate, builder.c, builder.d, null);
            }
            bandwidthMeter = j_2.a;
        }
        player = new d0(this,
                renderersFactory,
                trackSelector,
                loadControl,
                null,
                bandwidthMeter,
                new b.i.a.a.f0.a.a_2(),
                a0.v());
        pvVideo.setPlayer(player);
        player.L();
        // Adds this activity, as an x.a, to player.c.h.
        player.c.h.add(this);
        String appName = getString(R.string.app_name);
        // Stays "?" if the package lookup throws NameNotFoundException.
        String applicationVersionName = "?";
        try {
            String applicationPackageName = getPackageName();
            PackageInfo pInfo = getPackageManager().getPackageInfo(applicationPackageName, 0);
            applicationVersionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing
        }
        // For an app named Foo with version 1.2 on Android 9, this gives "Foo/1.2 (Linux;Android
        // 9) ExoPlayerLib/2.9.6".
        String userAgent = appName + "/" + applicationVersionName
                + " (Linux;Android " + Build.VERSION.RELEASE
                + ") ExoPlayerLib/2.9.6";
        m dataSourceFactory = new m(this, userAgent);
        p parseFactory = new p();
        // Requires a MovieInfo under "DATA", since movie is read here unconditionally.
        Uri nUri = Uri.parse(movie.getFilmUrl());
        b.i.a.a.m0.k_2 nVideoSource = new o(nUri, dataSourceFactory, new e_2(), parseFactory, null, 1048576, null, null);

        // Detach the previous media source before attaching the new one
        player.L();
        q previousSource = player.A;
        // Skipped when player.A holds no earlier source.
        if (previousSource != null) {
            previousSource.e(player.m);
            b.i.a.a.f0.a collector = player.m;
            if (collector == null) throw null;
            // The loop walks a copy of collector.f.a, so it stays valid even if O changes that
            // list.
            ArrayList<b.i.a.a.f0.a.b_2> tmp = new ArrayList<>(collector.f.a);
            Iterator<b.i.a.a.f0.a.b_2> it = tmp.iterator();
            while (it.hasNext()) {
                b.i.a.a.f0.a.b_2 entry = it.next();
                collector.O(entry.c, entry.a);
            }
        }
        player.A = nVideoSource;
        nVideoSource.g(player.d_4, player.m);
        b.i.a.a.g0.j_2 defaultTrackSelector = player.n;
        boolean playWhenReady = player.k();
        // Starts at 1. It becomes -1 only when defaultTrackSelector.a_4 is set and player.k()
        // returned false. When a_4 is null it stays 1 and a(true) is not called.
        int playerCommand = 1;
        if (defaultTrackSelector.a_4 != null) {
            if (!playWhenReady) {
                playerCommand = -1;
            } else if (defaultTrackSelector.d_4 != 0) {
                defaultTrackSelector.a(true);
            }
        }
        player.K(player.k(), playerCommand);
        // Reset the player state and start preparing the new source
        l defaultExoPlayer = player.c;
        defaultExoPlayer.s = null;
        defaultExoPlayer.u_2 = 0;
        defaultExoPlayer.v = 0;
        defaultExoPlayer.w = 0;
        q.a dummyMediaPeriodId = defaultExoPlayer.t_2.d(defaultExoPlayer.n, defaultExoPlayer.a_4);
        e0 ole = e0.a_4;
        y nova = y.f;
        b.i.a.a.o0.i_2 selectorResult = defaultExoPlayer.b_4;
        t initialInfo = new t(ole, null, dummyMediaPeriodId, 0, -9223372036854775807L, 2, false, nova, selectorResult, dummyMediaPeriodId, 0, 0, 0);
        defaultExoPlayer.p = true;
        defaultExoPlayer.o++;
        // The message carries arg1 1, arg2 1 and the new source as obj. sendToTarget queues it on
        // the handler in f.i.a, so it is handled on that handler's thread rather than inside this
        // call.
        defaultExoPlayer.f.i.a.obtainMessage(0, 1, 1, nVideoSource).sendToTarget();
        defaultExoPlayer.I(initialInfo, false, 4, 1, false, false);
        player.e(true);
    }

    @Override
    public void onDestroy() {
        // Teardown runs after the superclass's own onDestroy.
        super.onDestroy();
        d0 exoPlayer = player;
        b.i.a.a.g0.j_2 defaultTrackSelector = exoPlayer.n;
        if (defaultTrackSelector.a_4 != null) {
            defaultTrackSelector.a(true);
        }
        l defaultExoPlayer = exoPlayer.c;
        if (defaultExoPlayer == null) {
            throw null;
        }
        int identityHashCode = System.identityHashCode(defaultExoPlayer);
        String version = "ExoPlayerLib/2.9.6";
        String device = a0.e;
        // Logs at info level under the tag ExoPlayerImpl, with the player's identity hash in hex,
        // the library version, a0.e and n.b().
        Log.i("ExoPlayerImpl", "Release " + Integer.toHexString(identityHashCode) + " [" + version + "] [" + device + "] [" + n.b() + "]");
        b.i.a.a.m defaultExoPlayerInternal = defaultExoPlayer.f;
        // Holds f's monitor. If y_2 is still false, it sends c(7) through f.i and waits. wait()
        // gives up the lock until notified, and the loop rechecks y_2 after every wakeup, so
        // onDestroy blocks until y_2 is true.
        synchronized (defaultExoPlayerInternal) {
            if (!defaultExoPlayerInternal.y_2) {
                defaultExoPlayerInternal.i.c(7);
                boolean interrupted = false;
                while (!defaultExoPlayerInternal.y_2) {
                    try {
                        defaultExoPlayerInternal.wait();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                // An interrupt during the wait does not end the loop early. It is recorded, and
                // the thread's interrupt flag is set again afterwards so callers can still see it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // A null token removes every pending callback and message on handler e.
        defaultExoPlayer.e.removeCallbacksAndMessages((Object) null);
        exoPlayer.F();
        Surface surface = exoPlayer.q;
        if (surface != null) {
            // The surface is released only when exoPlayer.r is true, but q is cleared either way.
            if (exoPlayer.r) {
                surface.release();
            }
            exoPlayer.q = null;
        }
        // Detaches the source stored in onCreate from m and drops it, so A is null after teardown.
        q mediaSource = exoPlayer.A;
        if (mediaSource != null) {
            mediaSource.e(exoPlayer.m);
            exoPlayer.A = null;
        }
        exoPlayer.l.b(exoPlayer.m);
        exoPlayer.B = Collections.emptyList();
    }

    @Override
    public void c() {
        w.f(this);
    }

    @Override
    public void f(boolean flag) {
        w.a(this, flag);
    }

    @Override
    public void g(int value) {
        w.d(this, value);
    }

    @Override
    public void k(e0 timeline, Object manifest, int reason) {
        w.h(this, timeline, manifest, reason);
    }

    @Override
    public void m(int value) {
        w.e(this, value);
    }

    @Override
    public void o(ExoPlaybackException error) {
        w.c(this, error);
    }

    @Override
    public void u(y trackGroups, b.i.a.a.o0.g_2 selections) {
        w.i(this, trackGroups, selections);
    }

    @Override
    public void w(boolean flag) {
        w.g(this, flag);
    }

    @Override
    public void y(u playbackParameters) {
        w.b(this, playbackParameters);
    }

    @Override
    public void e(boolean playWhenReady, int playbackState) {
        // playWhenReady is not consulted. States 1 to 4 toast, show or hide the progress bar, or
        // finish, and any other value shows the generic error toast.
        switch (playbackState) {
            case 1:
                Toast.makeText(this, R.string.video_not_found, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                progress_bar.setVisibility(View.GONE);
                break;
            case 2:
                progress_bar.setVisibility(View.VISIBLE);
                break;
            case 4:
                finish();
                break;
            default:
                Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

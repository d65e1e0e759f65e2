package app.common.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.ui.movie.Placeholder;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the MVVM screens: sets the layout, binds its views, obtains the presenter and then
 * runs the screen's steps in order: readIntentData, populateViews, bindListeners, onViewReady.
 */
public abstract class BaseActivity<P extends ViewModel> extends AppCompatActivity {

    public P presenter;

    /**
     * Subscriptions of the screen, disposed when it is destroyed.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutId();

    public abstract Class<P> getPresenterClass();

    /**
     * A toolbar to use as the action bar, or null to keep the theme's.
     */
    public abstract Pair<Toolbar, Placeholder> getToolbarConfig();

    public abstract void readIntentData(Intent intent);

    public abstract void populateViews();

    public abstract void bindListeners();

    public abstract void onViewReady();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        Pair<Toolbar, Placeholder> toolbarConfig = getToolbarConfig();
        if (toolbarConfig != null) {
            setSupportActionBar(toolbarConfig.first);
        }
        readIntentData(getIntent());
        populateViews();
        bindListeners();
        onViewReady();
    }

    public P createPresenter() {
        return ViewModelProviders.of(this).get(getPresenterClass());
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}

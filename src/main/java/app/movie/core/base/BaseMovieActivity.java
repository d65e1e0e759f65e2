package app.movie.core.base;

import androidx.lifecycle.ViewModel;

import app.common.core.ui.BaseActivity;

/**
 * The MVVM base for screens that read their presenter as viewModel.
 */
public abstract class BaseMovieActivity<P extends ViewModel> extends BaseActivity<P> {

    public P viewModel;

    @Override
    public P createPresenter() {
        return viewModel = super.createPresenter();
    }
}

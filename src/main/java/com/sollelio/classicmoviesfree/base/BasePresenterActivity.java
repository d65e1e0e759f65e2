package com.sollelio.classicmoviesfree.base;

import androidx.lifecycle.ViewModel;

import app.common.core.ui.BaseActivity;

/**
 * The MVVM base under the name the search screen uses.
 */
public abstract class BasePresenterActivity<P extends ViewModel> extends BaseActivity<P> {
}

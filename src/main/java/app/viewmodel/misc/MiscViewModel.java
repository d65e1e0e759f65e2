/*
 * Adds nothing of its own; all behaviour comes from MovieViewModel.
 */
package app.viewmodel.misc;

import app.ui.movie.MovieViewModel;

public class MiscViewModel extends MovieViewModel {
}

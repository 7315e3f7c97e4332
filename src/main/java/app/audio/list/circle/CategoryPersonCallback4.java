/*
 * Relays the outcome of a category person request to CategoryPersonViewModel. A success goes to
 * postSuccess, a thrown failure goes to postFailure, and an HTTP error code with its body goes to
 * postHttpError.
 */
package app.audio.list.circle;

import b2.m0;

import app.audio.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;

/**
 * Forwards the results of a category person request to {@link CategoryPersonViewModel}
 */
public final class CategoryPersonCallback4 implements ApiResponseListener {

    /**
     * The one view model that receives all three outcomes; it is set once in the constructor and
     * never replaced.
     */
    public final CategoryPersonViewModel viewModel;

    public CategoryPersonCallback4(CategoryPersonViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data, String message) {
        CategoryPersonResponse categoryPersonResponse = (CategoryPersonResponse) data;
        CategoryPersonViewModel.postSuccess(this.viewModel, categoryPersonResponse, message);
    }

    @Override
    public void onFailure(Throwable throwable) {
        CategoryPersonViewModel.postFailure(this.viewModel, throwable);
    }

    @Override
    public void onError(int code, m0 errorBody) {
        CategoryPersonViewModel.postHttpError(this.viewModel, code, errorBody);
    }
}

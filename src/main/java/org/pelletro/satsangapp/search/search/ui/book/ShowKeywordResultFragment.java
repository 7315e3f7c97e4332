/*
 * Shows the passages of one book that match the current keyword. The book id and thumbnails come
 * from the fragment arguments. When the activity is created, the fragment reads those arguments,
 * sets the title and records the id in ReaderState.currentId, then sets up a KeywordContentAdapter
 * on the recycler view. It shows contentList if it already holds entries. Otherwise, and only when
 * the internet is available, it sends a content search for that book and observes the reply
 * through a LiveData. getCachedView and updateVisibility manage the list and the progress bar as
 * the results arrive.
 */
package org.pelletro.satsangapp.search.search.ui.book;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.audio.util.AppUtils;
import app.audio.util.EncryptionUtil;
import app.audio.util.ReaderState;
import app.search.api.RetryCallback;
import app.search.api.SearchApiService;
import app.search.api.ServiceHolder;
import app.search.book.BookSearchViewModel;
import app.search.book.ContentKeywordSearchObserver;
import app.search.book.KeywordResultObserver;
import app.search.keyword.adapter.KeywordContentAdapter;
import app.audio.download.LinearSpacingItemDecoration;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.pelletro.satsangapp.utility.common.model.book.BookContentData;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

public final class ShowKeywordResultFragment extends v1.n.d.m {

  public BookSearchViewModel bookSearchViewModel;
  public KeywordContentAdapter keywordResultAdapter;
  // Views already looked up by id
  public HashMap viewCache;
  /**
   * -1 means no "bookId" argument was given; that value is still copied into ReaderState.currentId
   * and used in the request.
   */
  public long bookId = -1L;
  /**
   * Passed to the adapter's constructor; a missing or null argument becomes an empty string.
   */
  public String thumbnails = "";
  /**
   * This list outlives the view because onDestroyView clears only the view cache; when it is
   * non-empty, it is shown again without a network request.
   */
  public List<BookContentData> contentList = new ArrayList<>();

  @Override
  public void onActivityCreated( Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle arguments = this.getArguments();
    this.bookId = arguments != null ? arguments.getLong("bookId", -1L) : -1L;
    Bundle thumbnailArguments = this.getArguments();
    String thumbnailsValue;
    if (thumbnailArguments != null) {
      thumbnailsValue = thumbnailArguments.getString("thumbnails", "");
      if (thumbnailsValue == null) {
        thumbnailsValue = "";
      }
    } else {
      thumbnailsValue = "";
    }

    this.thumbnails = thumbnailsValue;
    Bundle dataArguments = this.getArguments();
    if (dataArguments != null) {
      dataArguments.getString("searchKeywordBookDataStr", "");
    }

    FragmentActivity activity = this.getActivity();
    AppCompatActivity appCompatActivity;
    if (activity instanceof AppCompatActivity) {
      appCompatActivity = (AppCompatActivity)activity;
    } else {
      appCompatActivity = null;
    }

    if (appCompatActivity != null) {
      BookData currentBook = ReaderState.currentBook;
      String title;
      // The title comes from the current book when that book and its title exist, and from
      // ReaderState.currentTitle otherwise.
      if (currentBook == null || (title = currentBook.getTitle()) == null) {
        title = ReaderState.currentTitle;
      }

      appCompatActivity.setTitle(title);
    }

    ReaderState.currentId = this.bookId;
    ViewModel viewModel = (new ViewModelProvider(this)).get(BookSearchViewModel.class);
    this.bookSearchViewModel = (BookSearchViewModel) viewModel;
    FragmentActivity hostActivity = this.getActivity();
    if (hostActivity != null) {
      ActionBar actionBar = ((AppCompatActivity) hostActivity).getSupportActionBar();
      if (actionBar != null) {
        actionBar.hide();
      }

      String thumbnailsUrl = this.thumbnails;
      // The adapter is built only when there is a host activity; without one, the null checks
      // below throw UninitializedPropertyAccessException once the adapter is needed.
      this.keywordResultAdapter = new KeywordContentAdapter(thumbnailsUrl);
    }

    RecyclerView recyclerView = (RecyclerView)this.getCachedView(app.client.shared.search.R.id.keyword_search_result_show_all_recycler_view);
    if (recyclerView != null) {
      Context context = recyclerView.getContext();
      // The spacing dimension is truncated to whole pixels by the int cast.
      int spaceInPixels = (int)context.getResources().getDimension(app.client.shared.design.R.dimen._10sdp);
      recyclerView.addItemDecoration(new LinearSpacingItemDecoration(1, spaceInPixels, true));
      this.E0();
      // Orientation 1 is vertical, and false keeps the item order unreversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 1, false));
      KeywordContentAdapter adapter = this.keywordResultAdapter;
      if (adapter == null) {
        throw new UninitializedPropertyAccessException("lateinit property keywordResultAdapter has not been initialized");
      }

      recyclerView.setAdapter(adapter);
    }

    if (this.contentList.size() > 0) {
      KeywordContentAdapter adapter = this.keywordResultAdapter;
      if (adapter == null) {
        throw new UninitializedPropertyAccessException("lateinit property keywordResultAdapter has not been initialized");
      }

      adapter.submitList(this.contentList);
      adapter.notifyDataSetChanged();
      this.updateVisibility("keyword_book", this.contentList.size());
    } else if (AppUtils.Companion.isInternetAvailable()) {
      if (this.bookSearchViewModel == null) {
        throw new UninitializedPropertyAccessException("lateinit property bookSearchViewModel has not been initialized");
      }

      long currentBookId = this.bookId;
      String keyword = ReaderState.currentTitle;
      if (keyword == null) {
        keyword = "";
      }

      v1.q.r liveData = new v1.q.r();
      ContentKeywordSearchObserver listener = new ContentKeywordSearchObserver(liveData);
      // The book id is put into the path template, with case ignored when matching "{book_id}";
      // for example, id 42 gives "search/ebooks/keyword/42", which is then prefixed and hashed
      // below.
      String path = StringsKt.replace("search/ebooks/keyword/{book_id}", "{book_id}", String.valueOf(currentBookId), true);
      // The shared service is created once and kept in ServiceHolder for later searches; the lock
      // is the Kotlin class object of SearchApiService.
      if (ServiceHolder.service == null) {
        synchronized (Reflection.getOrCreateKotlinClass(SearchApiService.class)) {
          ServiceHolder.service = SearchApiService.ServiceFactory.INSTANCE.createService();
        }
      }

      SearchApiService searchApiService = ServiceHolder.service;
      if (searchApiService == null) {
        throw new UninitializedPropertyAccessException("lateinit property searchApiService has not been initialized");
      }

      // The request is authenticated with the SHA-1 of the API path
      StringBuilder builder = new StringBuilder();
      builder.append("_ExampleOrg_/sb/v1/");
      builder.append(path);
      String api = EncryptionUtil.INSTANCE.SHA1(builder.toString());
      // The book id and keyword are sent alongside the hashed path. The listener is wrapped in a
      // RetryCallback and puts the reply into liveData.
      searchApiService.searchBookContentByKeyword(api, currentBookId, keyword).enqueue(new RetryCallback<>(listener, 0, 2));
      // The reply reaches this fragment only through this observer, which is bound to the C0()
      // lifecycle and handed this fragment.
      liveData.observe(C0(), new KeywordResultObserver<>(this));
    }
  }

  /**
   * Returns null when the fragment has no view. A failed lookup stores null, and null counts as a
   * miss, so that id is searched again on the next call.
   */
  public View getCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      View rootView = this.getView();
      if (rootView == null) {
        return null;
      }

      view = rootView.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    // Clearing the cache stops a rebuilt layout from getting views that belonged to the destroyed
    // one.
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  /**
   * For example, a count of 5 gives VISIBLE, hides a showing progress bar and shows the list. A
   * count of 0 gives GONE, hides the list and leaves the progress bar untouched.
   */
  public final void updateVisibility(String flag, int count) {
    int visibility = count > 0L ? View.VISIBLE : View.GONE;
    if (visibility == View.VISIBLE) {
      ProgressBar progressBar = (ProgressBar)this.getCachedView(app.client.shared.search.R.id.keyword_search_result_show_all_progress_bar);
      if (progressBar != null && progressBar.getVisibility() == 0) {
        progressBar = (ProgressBar)  getCachedView(app.client.shared.search.R.id.keyword_search_result_show_all_progress_bar);
        if (progressBar != null) {
          progressBar.setVisibility(View.GONE);
        }
      }
    }

    // The list is shown or hidden only when the flag equals "keyword_book"; with any other flag
    // only the progress bar can change.
    if (flag.hashCode() == -1590222977) {
      if (flag.equals("keyword_book")) {
        RecyclerView recyclerView = (RecyclerView)this.getCachedView(app.client.shared.search.R.id.keyword_search_result_show_all_recycler_view);
        if (recyclerView != null) {
          recyclerView.setVisibility(visibility);
        }
      }
    }

  }

  @Override
  public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
    // Passing false leaves attaching the inflated layout to the container to the fragment
    // machinery.
    return inflater.inflate(app.client.shared.search.R.layout.fragment_show_keyword_result, container, false);
  }
}

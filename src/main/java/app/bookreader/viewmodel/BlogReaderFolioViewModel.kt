package app.bookreader.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The blog reader page's view model. The page loads its blog itself, so it holds no state.
 */
class BlogReaderFolioViewModel : ViewModel()

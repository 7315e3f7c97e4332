/*
 * Runs the database load, then the book fetch, in that order.
 */
package app.book.allbooks

internal suspend fun AllBooksFragment.observeData() {
    getAllBooksDataFromDB()
    launchBooksFetch()
}

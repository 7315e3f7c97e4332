/*
 * Runs only the database load, without starting a book fetch.
 */
package app.book.allbooks

internal suspend fun AllBooksFragment.observeWait() {
    getAllBooksDataFromDB()
}

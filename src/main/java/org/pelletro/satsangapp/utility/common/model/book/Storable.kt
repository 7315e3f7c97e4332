/*
 * Holds the iv, key and salt strings together as one value.
 */
package org.pelletro.satsangapp.utility.common.model.book

data class Storable(val iv: String, val key: String, val salt: String)

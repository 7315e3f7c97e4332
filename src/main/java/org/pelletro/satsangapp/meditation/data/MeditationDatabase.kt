/*
 * Abstract database that exposes a meditation data-access object and keeps a shared, mutable
 * instance field that starts as null.
 */
package org.pelletro.satsangapp.meditation.data

import L0.u_2
import dao.MeditationDataAccess

abstract class MeditationDatabase : u_2() {

    companion object {
        // Shared database instance
        @JvmField
        var instance: MeditationDatabase? = null
    }

    abstract fun meditationDao(): MeditationDataAccess
}

/*
 * Gives the audio books screen access to recently played data by opening the shared audio database
 * on first use and keeping its recently played DAO.
 */
package app.audio.books.ui;

import android.app.Application;

import org.pelletro.satsangapp.audio.data.AudioDatabase;

import app.recentlyplayed.dao2.RecentlyPlayedDao;

import r1.y.c.j;

import v1.w.k;

public final class AudioBooksViewModel extends v1.q.a {
    public RecentlyPlayedDao audioDao;

    public AudioBooksViewModel(Application application) {
        super(application);
        j.f(application, "application");
        j.f(application, "context");
        // The database singleton is built once, on the file "master-app-audio.db" with migrations
        // 1 to 2 and 2 to 3; later view models reuse AudioDatabase.instance.
        if (AudioDatabase.instance == null) {
            k.a builder = v1.b.k.k.e.w(application, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.MIGRATION_1_2);
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{AudioDatabase.MIGRATION_2_3},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase audioDatabase = AudioDatabase.instance;
        if (audioDatabase != null) {
            this.audioDao = audioDatabase.recentlyPlayedDao();
        } else {
            j.m("database");
            throw null;
        }
    }
}

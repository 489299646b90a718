/*
 * Concrete database for the single drafted_logos table. It supplies an invalidation tracker for
 * that table, an open helper built with schema callbacks, and a lazily created
 * DraftedLogoDao_Impl. The callbacks create the table along with a master table holding a hash
 * string, drop the table, and compare the table on disk against the expected three columns. When
 * they differ, the comparison returns a failure message listing the expected and found
 * descriptions.
 */
package com.example.logoiconmaker.logosDatabase;

import androidx.room.InvalidationTracker;

import dao.DraftedLogoDao;
import dao.DraftedLogoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import s1.h_2;

public final class LogoMakerDatabaseHelperClass_Impl extends LogoMakerDatabaseHelperClass {
  /**
   * Volatile so the unlocked first read in getDraftedLogoDao sees a fully constructed DAO.
   */
  public volatile DraftedLogoDao _draftedLogoDao;

  @Override
  public InvalidationTracker e() {
    // No shadow tables and no views exist, so both maps are empty and only drafted_logos is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "drafted_logos");
  }

  @Override
  public w1.c_2 f(s1.a_2 config) {
    final h_2 _openCallback = new h_2(config, new h_2.a_2(1) {
      @Override
      public void a(w1.b_2 _db) {
        // The columns are an auto-increment integer key, nullable text logoJson, and a non-null
        // integer isSelected.
        _db.s("CREATE TABLE IF NOT EXISTS `drafted_logos` (`draftedLogoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logoJson` TEXT, `isSelected` INTEGER NOT NULL)");
        _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row. The stored string is the
        // same first string passed to the helper at the end of this method.
        _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df041df6b9a46f9e256f8dbcfcba4b30')");
      }

      @Override
      public void b(w1.b_2 _db) {
        // Drops the table first, then passes the database to b of each entry in h, in list order.
        _db.s("DROP TABLE IF EXISTS `drafted_logos`");
        if (LogoMakerDatabaseHelperClass_Impl.this.h != null) {
          for (int _i = 0, _size = LogoMakerDatabaseHelperClass_Impl.this.h.size(); _i < _size; _i++) {
            LogoMakerDatabaseHelperClass_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(w1.b_2 _db) {
        if (LogoMakerDatabaseHelperClass_Impl.this.h != null) {
          for (int _i = 0, _size = LogoMakerDatabaseHelperClass_Impl.this.h.size(); _i < _size; _i++) {
            LogoMakerDatabaseHelperClass_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(w1.b_2 _db) {
        // Stores the opened database in field a and calls m with it before any entry in h receives
        // c.
        LogoMakerDatabaseHelperClass_Impl.this.a = _db;
        LogoMakerDatabaseHelperClass_Impl.this.m(_db);
        if (LogoMakerDatabaseHelperClass_Impl.this.h != null) {
          for (int _i = 0, _size = LogoMakerDatabaseHelperClass_Impl.this.h.size(); _i < _size; _i++) {
            LogoMakerDatabaseHelperClass_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(w1.b_2 _db) {
      }

      @Override
      public void f(w1.b_2 _db) {
        // Delegates entirely to u1.c_2.a with the database.
        u1.c_2.a(_db);
      }

      @Override
      public h_2.b_2 g(w1.b_2 _db) {
        // Three column entries, one for each column in the CREATE TABLE statement above.
        final HashMap<String, u1.f_2.a_2> _columnsDraftedLogos = new HashMap<String, u1.f_2.a_2>(3);
        _columnsDraftedLogos.put("draftedLogoId", new u1.f_2.a_2("draftedLogoId", "INTEGER", true, 1, null, 1));
        _columnsDraftedLogos.put("logoJson", new u1.f_2.a_2("logoJson", "TEXT", false, 0, null, 1));
        _columnsDraftedLogos.put("isSelected", new u1.f_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<u1.f_2.b_2> _foreignKeysDraftedLogos = new HashSet<u1.f_2.b_2>(0);
        final HashSet<u1.f_2.d_2> _indicesDraftedLogos = new HashSet<u1.f_2.d_2>(0);
        final u1.f_2 _infoDraftedLogos = new u1.f_2("drafted_logos", _columnsDraftedLogos, _foreignKeysDraftedLogos, _indicesDraftedLogos);
        final u1.f_2 _existingDraftedLogos = u1.f_2.a(_db, "drafted_logos");
        // Any difference, such as a missing isSelected column, returns false along with the
        // expected and found descriptions.
        if (!_infoDraftedLogos.equals(_existingDraftedLogos)) {
          return new h_2.b_2(false, "drafted_logos(com.example.logoiconmaker.logosDatabase.DraftLogoModel).\n"
                  + " Expected:\n" + _infoDraftedLogos + "\n"
                  + " Found:\n" + _existingDraftedLogos);
        }
        return new h_2.b_2(true, null);
      }
    }, "df041df6b9a46f9e256f8dbcfcba4b30", "bd5874197d3373e1820484bceb69540b");
    final w1.c_2.b_2 _config = w1.c_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    return config.a.a(_config);
  }

  @Override
  public DraftedLogoDao getDraftedLogoDao() {
    // The fast path reads without locking. Only the first creation synchronizes on this database,
    // and the repeated null check inside ensures a single DAO.
    if (_draftedLogoDao != null) {
      return _draftedLogoDao;
    } else {
      synchronized(this) {
        if(_draftedLogoDao == null) {
          _draftedLogoDao = new DraftedLogoDao_Impl(this);
        }
        return _draftedLogoDao;
      }
    }
  }
}

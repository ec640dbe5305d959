/*
 * Backs EventsDatabase on SQLite through Room. It supplies an open helper that creates, checks and
 * opens the file, change tracking over both tables, a way to empty them, and one lazily made DAO
 * of each kind. The delegate creates both tables on a fresh file, compares the layout it finds
 * with the expected one on open, and passes each lifecycle step to any registered callbacks. Every
 * column is NOT NULL TEXT, and each table is keyed by id.
 */
package com.renlatra.sdk.eventproducer.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.renlatra.sdk.eventproducer.events.EventsDao;
import com.renlatra.sdk.eventproducer.events.EventsDao_Impl;
import com.renlatra.sdk.eventproducer.monitoring.MonitoringDao;
import com.renlatra.sdk.eventproducer.monitoring.MonitoringDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDatabase_Impl extends EventsDatabase {
  // Volatile, so the unlocked first read in eventsDao() sees either null or a DAO fully built by
  // another thread, never a half-built one.
  private volatile EventsDao _eventsDao;

  private volatile MonitoringDao _monitoringDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The columns follow EventEntity. The headers map is kept as TEXT once MapConverter has
        // turned it into a string, and every column is NOT NULL because no entity field is
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `headers` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The monitoring row's three count maps are stored the same way, as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `monitoring` (`id` TEXT NOT NULL, `consentFilteredEvents` TEXT NOT NULL, `validationFailedEvents` TEXT NOT NULL, `storingFailedEvents` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The value written here is the same string passed to RoomOpenHelper below, which checks
        // the stored one against it on open. The two must only ever change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e1448d81a83ea4ec59e14c2feee4e04')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This is the destructive path: all queued events and monitoring counts are gone before
        // any callback hears of it.
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `monitoring`");
        // The callback list may be null, so it is read once and checked before the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and change tracking is set up before the callbacks run, so a
        // callback that queries through this database finds it ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected layout of the events table. Each column gives its name, SQL type, NOT NULL flag
        // and place in the primary key: 1 for id and 0 for the rest. There are no defaults,
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("headers", new TableInfo.Column("headers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        // TableInfo.read returns the layout actually in the file. Any difference, such as a
        // missing column or a changed type, gives a failed result carrying both layouts, and the
        // open fails. Events is checked first, so a monitoring mismatch shows only once events
        // matches.
        final TableInfo _existingEvents = TableInfo.read(db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.renlatra.sdk.eventproducer.events.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsMonitoring = new HashMap<String, TableInfo.Column>(4);
        _columnsMonitoring.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoring.put("consentFilteredEvents", new TableInfo.Column("consentFilteredEvents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoring.put("validationFailedEvents", new TableInfo.Column("validationFailedEvents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonitoring.put("storingFailedEvents", new TableInfo.Column("storingFailedEvents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonitoring = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonitoring = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonitoring = new TableInfo("monitoring", _columnsMonitoring, _foreignKeysMonitoring, _indicesMonitoring);
        final TableInfo _existingMonitoring = TableInfo.read(db, "monitoring");
        if (!_infoMonitoring.equals(_existingMonitoring)) {
          return new RoomOpenHelper.ValidationResult(false, "monitoring(com.renlatra.sdk.eventproducer.monitoring.MonitoringEntity).\n"
                  + " Expected:\n" + _infoMonitoring + "\n"
                  + " Found:\n" + _existingMonitoring);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e1448d81a83ea4ec59e14c2feee4e04", "6e3ca7a68f9851bd7792b8cb2f1b6f11");
    // The file name comes from the builder config, which DatabaseModule sets to events_database.
    // The RoomOpenHelper above acts as the callback of whatever SQLite helper the factory
    // produces.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so change tracking covers only events and monitoring.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","monitoring");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so the tables are emptied together or, if either
      // delete fails, not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `monitoring`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs only after the transaction ends. A full WAL checkpoint moves pending changes
      // into the main file, then VACUUM shrinks it. SQLite cannot vacuum inside a transaction, so
      // VACUUM is skipped while an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // EventsDao_Impl reports no outside converters, because it creates its own MapConverter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MonitoringDao.class, MonitoringDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so both the spec set and the migration list stay empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EventsDao eventsDao() {
    // Double-checked creation. The usual path returns the cached DAO without locking, and the
    // second null check inside the lock stops two racing threads from each making one, so a
    // database hands out a single EventsDao.
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  @Override
  public MonitoringDao monitoringDao() {
    // Same pattern. Having a single MonitoringDao matters because its @Synchronized methods lock
    // on that one instance.
    if (_monitoringDao != null) {
      return _monitoringDao;
    } else {
      synchronized(this) {
        if(_monitoringDao == null) {
          _monitoringDao = new MonitoringDao_Impl(this);
        }
        return _monitoringDao;
      }
    }
  }
}

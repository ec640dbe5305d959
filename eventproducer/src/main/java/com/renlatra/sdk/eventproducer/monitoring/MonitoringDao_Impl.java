/*
 * Implements the monitoring DAO with Room: it writes one MonitoringEntity into the monitoring
 * table and reads the first row back. Its three map-valued fields pass through one shared
 * MapConverter. The converter turns them into strings when binding the insert and back into maps
 * when reading the cursor, so the two directions must stay symmetric. The insertion adapter is
 * built once in the constructor and reused by every insert.
 */
package com.renlatra.sdk.eventproducer.monitoring;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlatra.sdk.eventproducer.utils.MapConverter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MonitoringDao_Impl extends MonitoringDao {
  // Database used for the transaction and the query; it is also handed to the insertion adapter.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MonitoringEntity> __insertionAdapterOfMonitoringEntity;

  // A single converter instance serves both bind and the read path, so both sides use the same
  // string format for each map.
  private final MapConverter __mapConverter = new MapConverter();

  public MonitoringDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter prepares its statement from createQuery and calls bind with each entity before
    // executing it.
    this.__insertionAdapterOfMonitoringEntity = new EntityInsertionAdapter<MonitoringEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, if the row would break the table's key or another unique constraint,
        // SQLite deletes the clashing row and inserts this one. Saving an existing id again
        // therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `monitoring` (`id`,`consentFilteredEvents`,`validationFailedEvents`,`storingFailedEvents`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MonitoringEntity entity) {
        // Placeholders 1 to 4 follow the column order in createQuery, and changing one without the
        // other would store values in the wrong columns. A null id or a null converted string is
        // bound as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = __mapConverter.fromIntStringMap(entity.getConsentFilteredEvents());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __mapConverter.fromIntStringMap(entity.getValidationFailedEvents());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __mapConverter.fromIntStringMap(entity.getStoringFailedEvents());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
      }
    };
  }

  @Override
  protected void insertMonitoringEntity(final MonitoringEntity monitoringEntity) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in a transaction that is marked successful only if insert returns without
    // throwing. endTransaction in finally then commits in that case and rolls back otherwise.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonitoringEntity.insert(monitoringEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected MonitoringEntity getMonitoringEntity() {
    // At most one row is read, even if several are stored.
    final String _sql = "SELECT * FROM monitoring LIMIT 1";
    // The query takes zero bind arguments, and the pooled query object is given back by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name before any row is read, and a missing column throws
      // here instead of data being read from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConsentFilteredEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "consentFilteredEvents");
      final int _cursorIndexOfValidationFailedEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "validationFailedEvents");
      final int _cursorIndexOfStoringFailedEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "storingFailedEvents");
      final MonitoringEntity _result;
      // On an empty table moveToFirst returns false and the method returns null, so callers must
      // handle a missing entity.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Map<String, Integer> _tmpConsentFilteredEvents;
        final String _tmp;
        // Each map column is read as a nullable string and only then passed to toIntStringMap, so
        // a SQL NULL reaches the converter as null.
        if (_cursor.isNull(_cursorIndexOfConsentFilteredEvents)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConsentFilteredEvents);
        }
        _tmpConsentFilteredEvents = __mapConverter.toIntStringMap(_tmp);
        final Map<String, Integer> _tmpValidationFailedEvents;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfValidationFailedEvents)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfValidationFailedEvents);
        }
        _tmpValidationFailedEvents = __mapConverter.toIntStringMap(_tmp_1);
        final Map<String, Integer> _tmpStoringFailedEvents;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStoringFailedEvents)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStoringFailedEvents);
        }
        _tmpStoringFailedEvents = __mapConverter.toIntStringMap(_tmp_2);
        // Arguments go in the order id, consent-filtered, validation-failed, storing-failed,
        // matching the insert columns.
        _result = new MonitoringEntity(_tmpId,_tmpConsentFilteredEvents,_tmpValidationFailedEvents,_tmpStoringFailedEvents);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Because this runs in finally, the cursor is closed and the statement released on success,
      // on a null result and when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Runs the SQL for the MonitorProxySpanPb table through a SqlDriver: it inserts rows, deletes and
 * selects them by sets of uuids, and lists every row's metadata oldest first. Reads return
 * SQLDelight Query objects that build each row either through a caller's mapper or into
 * MonitorProxySpanPb or AllRecordMetadataOrderedByTimestamp values. Both writes call notifyQueries
 * with the table name, so live queries listening on that table re-run.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.monitorlogsystem.data.monitorProxySpanPb.AllRecordMetadataOrderedByTimestamp
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class MonitorProxySpanPbQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Cursor columns 0 to 3 follow the SELECT order in SelectByUuidsQuery, and the !! calls throw if
   * any column comes back null.
   */
  public fun <T : Any> selectByUuids(uuid: Collection<String>, mapper: (
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) -> T): Query<T> = SelectByUuidsQuery(uuid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  public fun selectByUuids(uuid: Collection<String>): Query<MonitorProxySpanPb> = selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    MonitorProxySpanPb(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  /**
   * Selects no protobuf_data, so listing metadata does not read the blobs. Columns arrive as uuid,
   * size_bytes, timestamp, which matches the mapper's parameter order.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(-1_316_735_642, arrayOf("MonitorProxySpanPb"), driver, "MonitorProxySpanPb.sq", "allRecordMetadataOrderedByTimestamp", """
  |SELECT uuid, size_bytes, timestamp
  |FROM MonitorProxySpanPb
  |ORDER BY timestamp ASC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  public fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> = allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
    AllRecordMetadataOrderedByTimestamp(
      uuid,
      size_bytes,
      timestamp
    )
  }

  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    // The four placeholders are bound by zero-based index, in column order.
    driver.execute(569_525_446, """
        |INSERT INTO MonitorProxySpanPb(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ? ,?)
        """.trimMargin(), 4) {
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    notifyQueries(569_525_446) { emit ->
      emit("MonitorProxySpanPb")
    }
  }

  public fun deleteByUuids(uuid: Collection<String>) {
    // For three uuids this yields three placeholders in parentheses, bound to indexes 0, 1 and 2
    // below.
    val uuidIndexes = createArguments(count = uuid.size)
    // Passes no statement identifier because the SQL text changes with the collection size.
    driver.execute(null, """
        |DELETE FROM MonitorProxySpanPb
        |WHERE uuid IN $uuidIndexes
        """.trimMargin(), uuid.size) {
          uuid.forEachIndexed { index, uuid_ ->
              bindString(index + 0, uuid_)
          }
        }
    notifyQueries(-622_553_303) { emit ->
      emit("MonitorProxySpanPb")
    }
  }

  /**
   * Keeps the uuid collection and rebuilds its placeholder list on every execute. Listeners attach
   * to the table name, so any insert or delete in this class re-runs the query.
   */
  private inner class SelectByUuidsQuery<out T : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("MonitorProxySpanPb", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("MonitorProxySpanPb", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
      |SELECT uuid, protobuf_data, timestamp, size_bytes
      |FROM MonitorProxySpanPb
      |WHERE uuid IN $uuidIndexes
      |ORDER BY timestamp ASC
      """.trimMargin(), mapper, uuid.size) {
        uuid.forEachIndexed { index, uuid_ ->
            bindString(index + 0, uuid_)
        }
      }
    }

    override fun toString(): String = "MonitorProxySpanPb.sq:selectByUuids"
  }
}

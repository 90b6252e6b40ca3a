/*
 * Runs the SQL for a table of stored spans: inserting rows keyed by uuid, reading chosen rows or
 * the oldest rows' metadata in timestamp order, summing their sizes, and deleting by uuid or
 * deleting all. Each read returns a SQLDelight Query whose mapper turns a cursor row into either
 * the caller's type or the table's row class. The inner query classes register their listeners on
 * the driver under the table name, and every write then calls notifyQueries with that name, so
 * observed queries run again. Statements with a uuid IN list build their placeholders per call
 * from the collection's size.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.batchDispatcherProxySpanPb.OldestRecordMetadata
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Queries of the BatchDispatcherProxySpanPb table (schema in BatchDispatcherDbImpl); every value is bound as a parameter.
 */
public class BatchDispatcherProxySpanPbQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Rows come back oldest first.
   */
  public fun <R : Any> selectByUuids(uuid: Collection<String>, mapper: (
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) -> R): Query<R> = SelectByUuidsQuery(uuid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  /**
   * Maps each row into the table's generated row class, keeping the SQL's oldest-first order.
   */
  public fun selectByUuids(uuid: Collection<String>): Query<BatchDispatcherProxySpanPb> =
      selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    BatchDispatcherProxySpanPb(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  /**
   * Metadata of the [limit] oldest records, without their protobuf_data.
   */
  public fun <R : Any> oldestRecordMetadata(limit: Long, mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> R): Query<R> = OldestRecordMetadataQuery(limit) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  /**
   * Gives the caller at most limit rows of uuid, size and timestamp, and no blob column, for
   * example to pick the oldest records to drop.
   */
  public fun oldestRecordMetadata(limit: Long): Query<OldestRecordMetadata> =
      oldestRecordMetadata(limit) { uuid, size_bytes, timestamp ->
    OldestRecordMetadata(
      uuid,
      size_bytes,
      timestamp
    )
  }

  /**
   * Sum of size_bytes over all records; 0 for an empty table.
   */
  public fun getTotalBytes(): Query<Long> = Query(413547941, arrayOf("BatchDispatcherProxySpanPb"), driver, "BatchDispatcherProxySpanPb.sq",
      "getTotalBytes", "SELECT COALESCE(SUM(size_bytes), 0) FROM BatchDispatcherProxySpanPb") { cursor ->
    cursor.getLong(0)!!
  }

  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    // The fixed identifier lets the driver reuse the prepared statement, because this SQL text
    // never changes.
    driver.execute(-1917112012,
        """
        |INSERT INTO BatchDispatcherProxySpanPb(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          // SQLDelight bind indices start at 0, so the four binds match the four placeholders in
          // order.
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    // Notifies the listeners on this table, so an observed getTotalBytes or select query runs
    // again after the insert.
    notifyQueries(-1917112012) { emit ->
      emit("BatchDispatcherProxySpanPb")
    }
  }

  public fun deleteByUuids(uuid: Collection<String>) {
    // Builds one placeholder per uuid, so the SQL text depends on the collection's size.
    val uuidIndexes = createArguments(count = uuid.size)
    // A null identifier keeps this statement out of the driver's cache by id, because its text
    // changes with the number of uuids.
    driver.execute(null, """
    |DELETE FROM BatchDispatcherProxySpanPb
    |WHERE uuid IN $uuidIndexes
    """.trimMargin(), uuid.size) {
      // Binds each uuid at its own position, in the collection's iteration order.
      uuid.forEachIndexed { index, uuid_ ->
          bindString(index, uuid_)
      }
    }
    notifyQueries(-341871015) { emit ->
      emit("BatchDispatcherProxySpanPb")
    }
  }

  public fun deleteAllRecords() {
    // Takes no arguments, so it binds nothing and the parameter count is 0.
    driver.execute(-687376858, "DELETE FROM BatchDispatcherProxySpanPb", 0)
    notifyQueries(-687376858) { emit ->
      emit("BatchDispatcherProxySpanPb")
    }
  }

  /**
   * Keeps the uuid collection and rebuilds the IN list on every execute, so a re-run after a
   * notification reads with the same uuids.
   */
  private inner class SelectByUuidsQuery<out R : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> R,
  ) : Query<R>(mapper) {
    /**
     * Registers under the table name that every write here emits, so any insert or delete on the
     * table reaches this listener.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("BatchDispatcherProxySpanPb", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BatchDispatcherProxySpanPb", listener = listener)
    }

    /**
     * Rows come back in ascending timestamp order; for example, timestamps 9, 2 and 5 come back as
     * 2, 5, 9.
     */
    override fun <Q> execute(mapper: (SqlCursor) -> QueryResult<Q>): QueryResult<Q> {
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null,
          """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM BatchDispatcherProxySpanPb
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
                bindString(index, uuid_)
            }
          }
    }

    override fun toString(): String = "BatchDispatcherProxySpanPb.sq:selectByUuids"
  }

  private inner class OldestRecordMetadataQuery<out R : Any>(
    public val limit: Long,
    mapper: (SqlCursor) -> R,
  ) : Query<R>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("BatchDispatcherProxySpanPb", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BatchDispatcherProxySpanPb", listener = listener)
    }

    /**
     * LIMIT is bound as a parameter; for example, limit 2 over timestamps 7, 1 and 4 returns the
     * rows with timestamps 1 and 4.
     */
    override fun <Q> execute(mapper: (SqlCursor) -> QueryResult<Q>): QueryResult<Q> =
        driver.executeQuery(953395907,
            """
            |SELECT uuid, size_bytes, timestamp
            |FROM BatchDispatcherProxySpanPb
            |ORDER BY timestamp ASC
            |LIMIT ?
            """.trimMargin(), mapper, 1) {
              bindLong(0, limit)
            }

    override fun toString(): String = "BatchDispatcherProxySpanPb.sq:oldestRecordMetadata"
  }
}

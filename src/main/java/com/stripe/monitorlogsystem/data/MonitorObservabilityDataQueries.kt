/*
 * Runs the SQL for the MonitorObservabilityData table: insert, read full rows or metadata in
 * timestamp order, and delete by uuid. Reads return Query objects whose mapper turns cursor
 * columns into the caller's type. Overloads without a mapper build the data classes. Writes then
 * notify the table's listeners so live queries re-run.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.monitorlogsystem.data.monitorObservabilityData.AllRecordMetadataOrderedByTimestamp
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class MonitorObservabilityDataQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position in SELECT order and forced non-null with !!, so a NULL in any
   * column throws when that row is mapped.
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

  public fun selectByUuids(uuid: Collection<String>): Query<MonitorObservabilityData> =
      selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    MonitorObservabilityData(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  /**
   * Mapper parameters follow SELECT order (uuid, size_bytes, timestamp), not the entity's field
   * order; a row ("a", 100, 5) maps to size_bytes 100 and timestamp 5.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(489263365, arrayOf("MonitorObservabilityData"), driver,
      "MonitorObservabilityData.sq", "allRecordMetadataOrderedByTimestamp",
      """
      |SELECT uuid, size_bytes, timestamp
      |FROM MonitorObservabilityData
      |ORDER BY timestamp ASC
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  public fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> =
      allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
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
    driver.execute(2101056711,
        """
        |INSERT INTO MonitorObservabilityData(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ? ,?)
        """.trimMargin(), 4) {
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    // Runs after the insert so listeners on the table re-query and see the new row.
    notifyQueries(2101056711) { emit ->
      emit("MonitorObservabilityData")
    }
  }

  public fun deleteByUuids(uuid: Collection<String>) {
    // One placeholder per uuid, e.g. three uuids give (?, ?, ?), so the SQL text changes with the
    // collection size.
    val uuidIndexes = createArguments(count = uuid.size)
    // A null identifier is passed because the statement text varies with the count, so it is not
    // cached as a single prepared statement.
    driver.execute(null, """
    |DELETE FROM MonitorObservabilityData
    |WHERE uuid IN $uuidIndexes
    """.trimMargin(), uuid.size) {
      // Each uuid binds to its iteration index; for ["a", "b"], "a" binds to 0 and "b" to 1.
      uuid.forEachIndexed { index, utuid ->
          bindString(index, utuid)
      }
    }
    notifyQueries(-1318947832) { emit ->
      emit("MonitorObservabilityData")
    }
  }

  private inner class SelectByUuidsQuery<out T : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on the table name, so any write that notifies MonitorObservabilityData reaches
     * this query's listeners.
     */
    override fun addListener(listener: Listener) {
      driver.addListener(*arrayOf("MonitorObservabilityData"), listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener(*arrayOf("MonitorObservabilityData"), listener = listener)
    }

    /**
     * Rebuilds the placeholders from the current collection size on every execution, binds them as
     * deleteByUuids does, and returns matches by ascending timestamp.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null,
          """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM MonitorObservabilityData
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, autouuid ->
                bindString(index, autouuid)
            }
          }
    }

    override fun toString(): String = "MonitorObservabilityData.sq:selectByUuids"
  }
}

/*
 * Builds the SimpleSQLiteQuery objects that the DAO bases pass to Room's @RawQuery methods. A
 * statement head such as SELECT * FROM `table` is followed by QueryParts joined with spaces, and
 * the parts' bound values are collected in the same order so that each ? meets its value.
 * Condition parts come first; orderBy and limit make Tail parts that must follow them, because
 * where() puts WHERE at the front only when a condition precedes the first Tail.
 */
package com.selvevik.db.dao.base

import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * A table a DAO reads and writes; the query builders below take its name and primary key.
 */
interface Table {
    fun getTableName(): String
    fun getPrimaryKey(): String
}

/**
 * A piece of SQL with the values bound to its placeholders, in order.
 */
open class QueryPart(val sql: String, val args: List<Any> = emptyList())

sealed class Order(val column: String, val direction: String)

class OrderASC(column: String) : Order(column, "ASC")

class OrderDESC(column: String) : Order(column, "DESC")

private fun name(column: String) = "`$column`"

private fun name(dao: Table, column: String) = "`${dao.getTableName()}`.`$column`"

/**
 * Each part is appended after one space and its args are added in turn, so the final array lines
 * up with the placeholders read left to right.
 */
private fun query(head: String, parts: Array<out QueryPart>): SimpleSQLiteQuery {
    val sql = StringBuilder(head)
    val args = mutableListOf<Any>()
    parts.forEach {
        sql.append(' ').append(it.sql)
        args.addAll(it.args)
    }
    return SimpleSQLiteQuery(sql.toString(), args.toTypedArray())
}

// Conditions placed before the first ORDER BY or LIMIT part go after WHERE.
private fun where(parts: Array<out QueryPart>): Array<QueryPart> {
    // Only parts before the first Tail count, e.g. equal("a", 1), limit(5) give WHERE `a` = ?
    // LIMIT ? with args [1, 5], while limit(5) alone gets no WHERE.
    val conditions = parts.takeWhile { it !is Tail }
    return if (conditions.isEmpty()) arrayOf(*parts)
    else arrayOf(QueryPart("WHERE"), *parts)
}

/**
 * Marks ORDER BY and LIMIT pieces so that where() can tell them apart from conditions.
 */
private class Tail(sql: String, args: List<Any> = emptyList()) : QueryPart(sql, args)

fun Table.select(vararg parts: QueryPart): SimpleSQLiteQuery =
        query("SELECT * FROM ${name(getTableName())}", parts)

@JvmName("selectOf")
fun select(dao: Table, vararg parts: QueryPart): SimpleSQLiteQuery = dao.select(*parts)

fun Table.selectWhere(vararg parts: QueryPart): SimpleSQLiteQuery = select(*where(parts))

@JvmName("selectWhereOf")
fun selectWhere(dao: Table, vararg parts: QueryPart): SimpleSQLiteQuery = dao.selectWhere(*parts)

fun Table.selectById(id: Long): SimpleSQLiteQuery = selectWhere(equal(getPrimaryKey(), id))

@JvmName("selectByIdOf")
fun selectById(dao: Table, id: Long): SimpleSQLiteQuery = dao.selectById(id)

/**
 * All columns of both tables, every row of the first kept even without a match in the second.
 */
fun selectLeftJoin(table: String, key: String, joinedTable: String, joinedKey: String): SimpleSQLiteQuery =
        SimpleSQLiteQuery("SELECT * FROM ${name(table)} LEFT JOIN ${name(joinedTable)}" +
                " ON ${name(table)}.${name(key)} = ${name(joinedTable)}.${name(joinedKey)}")

/**
 * Without parts every row of the table is deleted.
 */
fun Table.delete(vararg parts: QueryPart): SimpleSQLiteQuery =
        query("DELETE FROM ${name(getTableName())}", where(parts))

@JvmName("deleteOf")
fun delete(dao: Table, vararg parts: QueryPart): SimpleSQLiteQuery = dao.delete(*parts)

fun equal(column: String, value: Any): QueryPart = equal(column, "=", value)

/**
 * operator goes into the SQL as written and only value is bound, e.g. equal("date", ">", 10) gives
 * `date` > ? with [10].
 */
fun equal(column: String, operator: String, value: Any): QueryPart =
        QueryPart("${name(column)} $operator ?", listOf(value))

fun equal(dao: Table, column: String, value: Any): QueryPart = equal(dao, column, "=", value)

fun equal(dao: Table, column: String, operator: String, value: Any): QueryPart =
        QueryPart("${name(dao, column)} $operator ?", listOf(value))

/**
 * value is wrapped in % on both sides, so it matches anywhere within the column text.
 */
fun like(column: String, value: String): QueryPart = QueryPart("${name(column)} LIKE ?", listOf("%$value%"))

fun like(dao: Table, column: String, value: String): QueryPart =
        QueryPart("${name(dao, column)} LIKE ?", listOf("%$value%"))

/**
 * Adds one ? per value, and the values themselves are bound as text.
 */
fun whereIn(column: String, values: List<String>): QueryPart =
        QueryPart("${name(column)} IN (${values.joinToString(",") { "?" }})", values)

fun and(): QueryPart = QueryPart("AND")

@Suppress("UNUSED_PARAMETER")
fun and(dao: Table): QueryPart = and()

fun or(): QueryPart = QueryPart("OR")

@Suppress("UNUSED_PARAMETER")
fun or(dao: Table): QueryPart = or()

/**
 * Groups conditions in parentheses so they bind together against the ones around them.
 */
fun assembly(vararg parts: QueryPart): QueryPart = QueryPart(
        parts.joinToString(" ", "(", ")") { it.sql },
        parts.flatMap { it.args })

@Suppress("UNUSED_PARAMETER")
fun assembly(dao: Table, vararg parts: QueryPart): QueryPart = assembly(*parts)

fun orderBy(vararg orders: Order): QueryPart =
        Tail("ORDER BY " + orders.joinToString(", ") { "${name(it.column)} ${it.direction}" })

@Suppress("UNUSED_PARAMETER")
fun orderBy(dao: Table, vararg orders: Order): QueryPart = orderBy(*orders)

/**
 * count is bound as an argument rather than written into the SQL.
 */
fun limit(count: Int): QueryPart = Tail("LIMIT ?", listOf(count))

@Suppress("UNUSED_PARAMETER")
fun limit(dao: Table, count: Int): QueryPart = limit(count)

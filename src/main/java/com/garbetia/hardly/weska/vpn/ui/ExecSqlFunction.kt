/*
 * Runs a fixed SQL statement on a given SupportSQLiteDatabase and returns null as its result.
 */
package com.garbetia.hardly.weska.vpn.ui

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase

class ExecSqlFunction(private val sql: String) :
    Function<SupportSQLiteDatabase, Any> {
    override fun apply(input: SupportSQLiteDatabase): Any? {
        input.execSQL(sql)
        return null
    }
}

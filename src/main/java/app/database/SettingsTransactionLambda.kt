/*
 * Wraps a settings-database block in a SettingsTransactionBlock and hands it, with the read-only
 * flag, to the database's connection pool through k().
 */
package app.database

import R1.b_2
import Y1.a_2
import com.selvalio.android.data.SettingsDatabase_Impl

class SettingsTransactionLambda(
    val block: (a_2) -> Any?,
    val database: SettingsDatabase_Impl,
    val recreateIfNeeded: Boolean,
    val readOnly: Boolean
) {
    suspend fun invoke(): Any? {
        // True only when recreateIfNeeded is set and m() or n() reports false.
        val needsRecreate = (!this.database.m() || !this.database.n()) && this.recreateIfNeeded
        val lambda = SettingsTransactionBlock(
            block = this.block,
            database = this.database,
            needsRecreate = needsRecreate,
            readOnly = this.readOnly
        )
        val connectionPool = this.database.d.g as b_2
        return connectionPool.k(this.readOnly, lambda)
    }
}

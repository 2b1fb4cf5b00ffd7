package B1

import com.google.common.base.Supplier

/** Supplies the number it was made with on every get(); the player setup names its event log with it. */
class ValueSupplier(private val value: Int) : Supplier<Int> {
    override fun get(): Int = value
}

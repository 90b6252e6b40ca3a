/*
 * Groups mutable one-value boxes through which a callee can hand a value back. The Int and Boolean
 * holders turn a null from the base get into 0 or false.
 */
package ca.dalrerix.agnos.sdk.ola.utils

class Holders {

    class SingleObjectHolder<T>(o: T? = null) : _SingleObjectHolder<T>(o) {
        public override fun get() = super.get()
        public fun set(o: T) { _set(o) }
    }

    class RawIntHolder(value: Int) : _SingleObjectHolder<Int>(value) {
        public fun set(value: Int) {
            _set(value)
        }

        override fun get(): Int {
            return super.get() ?: 0
        }
    }

    class RawBoolHolder(value: Boolean) : _SingleObjectHolder<Boolean>(value) {
        override fun get(): Boolean {
            return super.get() ?: false
        }

        public fun set(value: Boolean)  {
            _set(value)
        }
    }

}

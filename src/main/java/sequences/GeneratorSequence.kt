/*
 * Builds a lazy sequence whose first element comes from getInitialValue and each later element
 * from getNextValue applied to the previous one; it stops at the first null.
 */
package sequences

class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextItem: T? = null
        // Trace: a new iterator starts at -2; hasNext computes the initial value and sets 1 or 0;
        // next returns it and sets -1, so the following call applies getNextValue.
        private var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 continue
        private fun calcNext() {
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }
        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            return nextItem.also { nextState = -1 } as T
        }
        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}

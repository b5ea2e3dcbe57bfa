/*
 * Stores a coroutine context as a chain in which each node holds one element and points left to
 * the rest, with the innermost left being a single element. get searches from the outermost node
 * inward, fold visits from the innermost outward, and minusKey rebuilds only the part of the chain
 * above the removed element. equals compares sizes and then looks up each of this chain's elements
 * in the other, so two chains with the same elements in a different order are equal.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val element: Element, val left: CoroutineContext) :
    CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        // A loop rather than recursion keeps stack depth constant on long chains; the first match
        // from the outside wins.
        var current: CombinedContext = this
        while (true) {
            val found = current.element.get(key)
            if (found != null) return found
            val next = current.left
            if (next !is CombinedContext) return next.get(key)
            current = next
        }
    }

    /**
     * Folding left first means the innermost element is applied first, so for left A and element B
     * the operation sees A, then B.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        val remaining: CoroutineContext
        // Only the outermost match is removed; dropping this node leaves the left part unchanged.
        element[key]?.let { return left }
        remaining = left.minusKey(key)
        return when {
            // Returning this when nothing was removed avoids allocating a node and keeps reference
            // identity.
            remaining === left -> this
            // For a chain [A, B], removing A's key leaves EmptyCoroutineContext on the left, so B
            // alone is returned rather than a node wrapping an empty context.
            remaining === EmptyCoroutineContext -> element
            else -> CombinedContext(
                element,
                remaining
            )
        }
    }

    // Number of elements in this chain; the innermost combined context holds two
    private fun size(): Int {
        var current: CombinedContext = this
        var size = 2
        while (true) {
            current = current.left as? CombinedContext ?: return size
            size++
        }
    }

    // Equal when both chains have the same size and the other one holds every element of this one
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // Equal sizes plus every element of this being found in other means other holds no extra
        // elements.
        if (other.size() != size()) {
            return false
        }

        var current: CombinedContext = this
        while (true) {
            val item = current.element
            // Lookup is by key, so each key can match only one element of other.
            if (other[item.key] != item) {
                return false
            }
            val next = current.left
            if (next !is CombinedContext) {
                val last = next as Element
                return other[last.key] == last
            }
            current = next
        }
    }

    override fun hashCode(): Int {
        // Summing hash codes does not depend on element order, which fits equals ignoring order.
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        // For elements A then B the fold produces "A, B", so the result is "[A, B]".
        return "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
    }
}

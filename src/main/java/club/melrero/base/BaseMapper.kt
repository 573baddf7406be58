package club.melrero.base

/**
 * Base model mapping
 * F - from type
 * T - to type
 */
abstract class BaseMapper<F, T> {
    /**
     * Maps [F] to [T].
     *
     * @param from to map.
     * @return mapped [T].
     */
    abstract fun map(from: F): T
}
